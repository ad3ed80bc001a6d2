/*
 * Exposes the TY channel through MZUserAdapter. Constructing it initializes the shared
 * TIANYUYOUSDK with the activity and MZSDK's parameters, and login, exit and submitExtraData are
 * passed on to that instance.
 */
package com.evletix.mzsdk.tianyuyou;

import android.app.Activity;
import android.util.Log;

import com.evletix.mzsdk.MZSDK;
import com.evletix.mzsdk.MZUserAdapter;
import com.evletix.mzsdk.UserExtraData;
import com.evletix.mzsdk.utils.Arrays;

public class TIANYUYOUUser extends MZUserAdapter{
	/**
	 * isSupportMethod reports true only for these names.
	 */
	private String[] supportedMethods = { "login","exit","submitExtraData" };
	private Activity context;
	
	public TIANYUYOUUser(Activity context){
		this.context = context;
		TIANYUYOUSDK.getInstance().initSDK(context, MZSDK.getInstance().getSDKParams());
	}

	@Override
	public boolean isSupportMethod(String method) {
		return Arrays.contain(this.supportedMethods, method);
	}

	@Override
	public void login() {
		Log.d("YYH", "CALL LOGIN");
		TIANYUYOUSDK.getInstance().login();
	}

	@Override
	public void exit() {
		TIANYUYOUSDK.getInstance().exit();
	}

	@Override
	public void submitExtraData(UserExtraData extraData) {
		TIANYUYOUSDK.getInstance().submitExtraData(extraData);
	}
	
}
