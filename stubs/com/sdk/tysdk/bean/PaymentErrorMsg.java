// Stand-in for the channel SDK's payment error answer.
package com.sdk.tysdk.bean;

public class PaymentErrorMsg extends ErrorMsg {
	public double money;

	public PaymentErrorMsg(int code, String msg, double money) {
		super(code, msg);
		this.money = money;
	}
}
