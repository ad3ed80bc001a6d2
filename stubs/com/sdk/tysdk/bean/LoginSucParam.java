// Stand-in for the channel SDK's login answer.
package com.sdk.tysdk.bean;

public class LoginSucParam {
	public String mem_id;
	public String user_token;
}
