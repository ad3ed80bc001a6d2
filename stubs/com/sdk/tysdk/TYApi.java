// Stand-in for the channel's sign-in and billing SDK: signs in a local member, logs what it is handed, takes no payment.
package com.sdk.tysdk;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.sdk.tysdk.bean.*;
import com.sdk.tysdk.interfaces.*;

import java.util.UUID;

import org.json.JSONObject;

public class TYApi {
	private static final String TAG = "TYSDK";
	private final String memberId = UUID.randomUUID().toString().substring(0, 8);
	private TYParam param;

	public void initSDK(Activity activity, TYParam param, boolean option, InitSDKListener listener) {
		if (TextUtils.isEmpty(param.TY_APPID) || TextUtils.isEmpty(param.TY_CLIENTID) || TextUtils.isEmpty(param.TY_CLIENTKEY)) {
			Log.e(TAG, "initSDK: TY_APPID, TY_CLIENTID and TY_CLIENTKEY are needed");
			return;
		}
		this.param = param;
		listener.onSuccess();
	}

	public void Login(Activity activity, OnLoginListener listener, NeedLogoutCallBack logoutCallBack) {
		if (param == null) {
			listener.loginError(new ErrorMsg(1, "login before a successful initSDK"));
			return;
		}
		LoginSucParam login = new LoginSucParam();
		login.mem_id = memberId;
		login.user_token = UUID.randomUUID().toString();
		listener.loginSuccess(login, new RealNameInfo());
	}

	public void showFloatView(Activity activity) { Log.d(TAG, "showFloatView " + activity); }
	public void removeFloatView(Activity activity) { Log.d(TAG, "removeFloatView " + activity); }
	public void setInfo(Activity activity, JSONObject info) { Log.d(TAG, "setInfo " + info); }

	public void Pay(Activity activity, TYPayParam pay, OnPaymentListener listener) {
		Log.d(TAG, "Pay money=" + pay.money + " roleid=" + pay.roleid + " serverid=" + pay.serverid
				+ " product=" + pay.productname + " attach=" + pay.attach);
		listener.paymentError(new PaymentErrorMsg(2, "not paid: this stand-in takes no payment", pay.money));
	}

	public void LogOut(Activity activity, UserLoginOutFinishCallBack callBack) {
		Log.d(TAG, "LogOut " + activity);
		callBack.LoginOut();
	}
}
