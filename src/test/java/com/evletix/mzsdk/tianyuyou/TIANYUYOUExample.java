/*
 * Runs one whole host session against the channel plug-in under Robolectric: settings go onto the
 * MZSDK singleton, an Activity is built, and the user logs in, reports a new role and a level-up,
 * buys 60 gems, stops and exits. Nothing is asserted, and the Android log copied to System.out is
 * the only result.
 */
package com.evletix.mzsdk.tianyuyou;

import android.app.Activity;

import com.evletix.mzsdk.*;

import java.util.Properties;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Does the host's part. exit() ends the process. */
@RunWith(RobolectricTestRunner.class)
public class TIANYUYOUExample {
	/**
	 * TIANYUYOUUserTest reads these exact values back in its assertions, so changing one here
	 * means changing the matching expectation there.
	 */
	static SDKParams settings() {
		Properties settings = new Properties();
		settings.setProperty("debug", "1");
		settings.setProperty("TY_APPID", "10086");
		settings.setProperty("TY_CLIENTID", "client-1");
		settings.setProperty("TY_CLIENTKEY", "key-1");
		settings.setProperty("MZ_APPID", "2001");
		settings.setProperty("MZ_APPKEY", "appkey-1");
		settings.setProperty("MZ_CHANNEL", "88");
		settings.setProperty("MZ_SDK_VERSION_CODE", "3");
		return new SDKParams(settings);
	}

	@Test
	public void run() {
		ShadowLog.stream = System.out;
		MZSDK.getInstance().setSDKParams(settings());
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		TIANYUYOUUser user = new TIANYUYOUUser(activity);
		MZSDK.getInstance().onResume();
		user.login();
		user.submitExtraData(new UserExtraData(2, "r1", "Hero", "1", 7, "S7", 0, ""));
		user.submitExtraData(new UserExtraData(4, "r1", "Hero", "2", 7, "S7", 50, "3"));
		TIANYUYOUSDK.getInstance().pay(activity, new PayParams("gem60", "Gems", "60 gems", 1234, "order-1", "ext-1"));
		MZSDK.getInstance().onStop();
		user.exit();
	}
}
