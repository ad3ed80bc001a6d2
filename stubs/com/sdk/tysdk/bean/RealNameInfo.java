// Stand-in for the channel SDK's real-name answer.
package com.sdk.tysdk.bean;

public class RealNameInfo {
	private String realName, realNameID;

	public String getRealName() { return realName; }
	public String getRealNameID() { return realNameID; }
}
