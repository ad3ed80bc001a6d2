// Stand-in for the channel SDK's pay request.
package com.sdk.tysdk.bean;

public class TYPayParam {
	public String roleid;
	public String serverid;
	public String productname;
	public String productdesc;
	public String attach;
	public String remark;
	public double money;
}
