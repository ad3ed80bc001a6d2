// Stand-in for MZSDK, the host framework that loads channel plug-ins: keeps its settings and logs what the plug-in reports.
package com.evletix.mzsdk;

import android.os.Bundle;
import android.util.Log;

import com.evletix.mzsdk.utils.PhoneUtils;

public class MZSDK {
	private static final String TAG = "MZSDK";
	private static MZSDK instance;
	private final Bundle metaData = new Bundle();
	private final PhoneUtils phoneUtils = new PhoneUtils();
	private SDKParams sdkParams;
	private ActivityCallbackAdapter activityCallback = new ActivityCallbackAdapter();

	public static MZSDK getInstance() {
		if (instance == null) {
			instance = new MZSDK();
		}
		return instance;
	}

	public void setSDKParams(SDKParams sdkParams) { this.sdkParams = sdkParams; }
	public SDKParams getSDKParams() { return sdkParams; }
	public int getAppID() { return Integer.parseInt(sdkParams.getString("MZ_APPID")); }
	public String getAppKey() { return sdkParams.getString("MZ_APPKEY"); }
	public int getSDKChannel() { return Integer.parseInt(sdkParams.getString("MZ_CHANNEL")); }
	public int getSDKVersionCode() { return Integer.parseInt(sdkParams.getString("MZ_SDK_VERSION_CODE")); }
	/** The game's manifest meta-data, filled by the host. */
	public Bundle getMetaData() { return metaData; }
	public PhoneUtils getPhoneUtils() { return phoneUtils; }
	public void setActivityCallback(ActivityCallbackAdapter activityCallback) { this.activityCallback = activityCallback; }
	public void onResume() { activityCallback.onResume(); }
	public void onStop() { activityCallback.onStop(); }

	public void onInitSuccess(InitResult result) { Log.d(TAG, "onInitSuccess " + result); }
	public void onLoginSuccess(String result) { Log.d(TAG, "onLoginSuccess " + result); }
	public void onLoginFail(int code, String msg) { Log.d(TAG, "onLoginFail code=" + code + " msg=" + msg); }
	public void onPaySuccess(PayResult result) { Log.d(TAG, "onPaySuccess " + result); }
	public void onPayFail(int code, String msg) { Log.d(TAG, "onPayFail code=" + code + " msg=" + msg); }
}
