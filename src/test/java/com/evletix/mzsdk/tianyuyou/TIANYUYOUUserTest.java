/*
 * Tests the plug-in against a recording channel. Before each test, reflection puts a fresh Channel
 * into TYFactory's static api, so every channel call from the user and TIANYUYOUSDK lands there.
 * Each test then answers as the channel by invoking the listeners it captured. It reads what the
 * host received from the last log line tagged MZSDK.
 */
package com.evletix.mzsdk.tianyuyou;

import static org.junit.Assert.*;

import android.app.Activity;

import com.evletix.mzsdk.*;
import com.sdk.tysdk.*;
import com.sdk.tysdk.bean.*;
import com.sdk.tysdk.interfaces.*;

import java.lang.reflect.Field;

import org.json.JSONObject;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class TIANYUYOUUserTest {
	/** Records what the channel is handed; the tests give its answers. */
	static class Channel extends TYApi {
		TYParam param;
		Activity shown, removed, loggedOut;
		OnLoginListener login;
		NeedLogoutCallBack forcedLogout;
		JSONObject info;
		TYPayParam pay;
		OnPaymentListener payment;

		/**
		 * Calls super so the base init check still runs and fires onSuccess, which produces the
		 * onInitSuccess report the first test expects.
		 */
		@Override public void initSDK(Activity a, TYParam p, boolean o, InitSDKListener l) { param = p; super.initSDK(a, p, o, l); }
		/**
		 * Captures the listeners without answering, so a test must call user.login() before it
		 * uses login or forcedLogout, or they are null.
		 */
		@Override public void Login(Activity a, OnLoginListener l, NeedLogoutCallBack n) { login = l; forcedLogout = n; }
		@Override public void showFloatView(Activity a) { shown = a; }
		@Override public void removeFloatView(Activity a) { removed = a; }
		@Override public void setInfo(Activity a, JSONObject i) { info = i; }
		@Override public void Pay(Activity a, TYPayParam p, OnPaymentListener l) { pay = p; payment = l; }
		@Override public void LogOut(Activity a, UserLoginOutFinishCallBack c) { loggedOut = a; }
	}

	private final Channel channel = new Channel();
	private Activity activity;
	private TIANYUYOUUser user;

	@Before
	public void startAsTheHost() throws Exception {
		// Must come before the user is built, since construction already calls initSDK, and
		// getTYApi only makes its own TYApi while api is null.
		Field api = TYFactory.class.getDeclaredField("api");
		api.setAccessible(true);
		api.set(null, channel);
		MZSDK.getInstance().setSDKParams(TIANYUYOUExample.settings());
		// MZSDK is one shared singleton, so meta-data such as ZMSCREORIEN set in one test would
		// otherwise leak into the next.
		MZSDK.getInstance().getMetaData().clear();
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		user = new TIANYUYOUUser(activity);
	}

	/** The last report that reached the host. */
	private static String toHost() {
		java.util.List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("MZSDK");
		return logs.get(logs.size() - 1).msg;
	}

	@Test
	public void initHandsTheChannelTheHostsSettings() {
		assertEquals("10086", channel.param.TY_APPID);
		assertEquals("client-1", channel.param.TY_CLIENTID);
		assertEquals("key-1", channel.param.TY_CLIENTKEY);
		assertEquals("onInitSuccess InitResult(false)", toHost());
	}

	@Test
	public void floatViewFollowsTheInitActivity() {
		MZSDK.getInstance().onResume();
		assertSame(activity, channel.shown);
		MZSDK.getInstance().onStop();
		assertSame(activity, channel.removed);
	}

	@Test
	public void loginSuccessHandsTheHostTheEncodedAccount() throws Exception {
		user.login();
		LoginSucParam account = new LoginSucParam();
		account.mem_id = "member-7";
		account.user_token = "token-7";
		channel.login.loginSuccess(account, new RealNameInfo());
		assertSame(activity, channel.shown);
		// The host gets "onLoginSuccess " followed by Base64 of the account JSON, and
		// substring(15) drops that 15-character prefix. The JSON is compared as text, so key order
		// matters. zmuid matches because makeZmUid keeps its first value.
		assertEquals(("{'app':{'appid':2001,'appkey':'appkey-1','sdkid':88,'zmuid':'" + MZSDK.getInstance().getPhoneUtils().makeZmUid()
				+ "'},'sdk':{'channlesdkver':3,'user_token':'token-7','mem_id':'member-7'}}").replace('\'', '"'),
				new String(java.util.Base64.getDecoder().decode(toHost().substring(15)), "UTF-8"));
	}

	@Test
	public void loginFailureGoesToTheHostOrOnlyToAToast() {
		user.login();
		channel.login.loginError(new ErrorMsg(5, "denied"));
		// The channel's code 5 is replaced by -1, while its message is passed on.
		assertEquals("onLoginFail code=-1 msg=denied", toHost());
		MZSDK.getInstance().getMetaData().putString("ZMSCREORIEN", "1");
		// With ZMSCREORIEN set to "1", the failure only shows as a toast, and the host's last
		// report stays the earlier one.
		channel.login.loginError(new ErrorMsg(5, "refused"));
		assertEquals("refused", ShadowToast.getTextOfLatestToast());
		assertEquals("onLoginFail code=-1 msg=denied", toHost());
	}

	@Test
	public void forcedLogoutFinishesTheActivity() {
		user.login();
		channel.forcedLogout.onLoginOut();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void roleCreatedAndLevelUpGoToTheChannelWithTheirTime() throws Exception {
		// Times are in seconds, and the delta of 2 allows for the clock moving on during the call.
		long now = System.currentTimeMillis() / 1000;
		user.submitExtraData(new UserExtraData(2, "r1", "Hero", "1", 7, "S7", 0, ""));
		assertEquals(now, channel.info.getLong("rolectime"), 2);
		assertEquals("", channel.info.getString("rolelevelimtime"));
		assertEquals("1", channel.info.getString("vip"));
		user.submitExtraData(new UserExtraData(4, "r1", "Hero", "2", 7, "S7", 0, ""));
		assertEquals("", channel.info.getString("rolectime"));
		assertEquals(now, channel.info.getLong("rolelevelimtime"), 2);
		// Cleared so that assertNull proves data type 3 made no setInfo call at all.
		channel.info = null;
		user.submitExtraData(new UserExtraData(3, "r1", "Hero", "2", 7, "S7", 0, ""));
		assertNull(channel.info);
	}

	@Test
	public void payAsksInYuanForTheLastRoleAndReportsTheAnswer() {
		// Pay is expected to use the last submitted role, giving roleid r9 and serverID 12 as
		// text.
		user.submitExtraData(new UserExtraData(1, "r9", "Hero", "1", 12, "S12", 0, ""));
		PayParams gems = new PayParams("gem60", "Gems", "60 gems", 1234, "order-1", "ext-1");
		TIANYUYOUSDK.getInstance().pay(activity, gems);
		// The price is in cents: 1234 / 100 gives 12.34.
		assertEquals(12.34, channel.pay.money, 0);
		assertEquals("r9", channel.pay.roleid);
		assertEquals("12", channel.pay.serverid);
		assertEquals("order-1", channel.pay.attach);
		channel.payment.paymentSuccess(new PaymentCallbackInfo());
		assertEquals("onPaySuccess PayResult(extension=ext-1 productID=gem60 productName=Gems)", toHost());
		// Runs the base Pay, which always answers paymentError with code 2. This checks that a
		// failure reaches the host as -1, with the channel's code and message inside.
		new TYApi().Pay(activity, channel.pay, channel.payment);
		assertTrue(toHost().startsWith("onPayFail code=-1 msg=code=2 msg=not paid"));
		// Germany writes decimals with a comma, so getting 12.34 here shows that the cents-to-yuan
		// conversion does not go through locale-formatted text.
		java.util.Locale.setDefault(java.util.Locale.GERMANY);
		TIANYUYOUSDK.getInstance().pay(activity, gems);
		assertEquals(12.34, channel.pay.money, 0);
	}

	@Test
	public void exitAsksTheChannelToLogOutTheInitActivity() {
		user.exit();
		assertSame(activity, channel.loggedOut);
	}

	@Test
	public void supportsLoginExitAndRoleDataOnly() {
		assertTrue(user.isSupportMethod("login"));
		assertTrue(user.isSupportMethod("exit"));
		assertTrue(user.isSupportMethod("submitExtraData"));
		assertFalse(user.isSupportMethod("pay"));
	}
}
