/*
 * Connects the MZSDK framework to the TY SDK through one shared instance. initSDK reads the
 * channel keys from SDKParams, initializes TY and registers activity callbacks that manage TY's
 * float view. The activity, role ID and server ID are stored on the instance: pay reads the role
 * and server IDs that submitExtraData last set, and login reuses the stored activity. TY login,
 * payment and logout results are forwarded to MZSDK's callbacks, with login data repacked as
 * Base64 JSON.
 */
package com.evletix.mzsdk.tianyuyou;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.sdk.tysdk.TYFactory;
import com.sdk.tysdk.bean.ErrorMsg;
import com.sdk.tysdk.bean.LoginSucParam;
import com.sdk.tysdk.bean.PaymentCallbackInfo;
import com.sdk.tysdk.bean.PaymentErrorMsg;
import com.sdk.tysdk.bean.RealNameInfo;
import com.sdk.tysdk.bean.TYParam;
import com.sdk.tysdk.bean.TYPayParam;
import com.sdk.tysdk.interfaces.InitSDKListener;
import com.sdk.tysdk.interfaces.NeedLogoutCallBack;
import com.sdk.tysdk.interfaces.OnLoginListener;
import com.sdk.tysdk.interfaces.OnPaymentListener;
import com.sdk.tysdk.interfaces.UserLoginOutFinishCallBack;
import com.evletix.mzsdk.ActivityCallbackAdapter;
import com.evletix.mzsdk.InitResult;
import com.evletix.mzsdk.MZSDK;
import com.evletix.mzsdk.PayParams;
import com.evletix.mzsdk.PayResult;
import com.evletix.mzsdk.SDKParams;
import com.evletix.mzsdk.UserExtraData;
import com.evletix.mzsdk.utils.Base64;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class TIANYUYOUSDK {
	private static final String TAG = TIANYUYOUSDK.class.getSimpleName();
	/**
	 * Created on the first getInstance call, then shared by every caller, including the user
	 * adapter.
	 */
	private static TIANYUYOUSDK instance;
	private String debug = "1";
	private String appid;
	private String clientid;
	private String clientkey;
	/**
	 * Last activity passed to initSDK or pay; login, exit and submitExtraData use it.
	 */
	private Activity context;
	/**
	 * Both IDs stay null until submitExtraData runs, and each pay call sends whatever values are
	 * stored then.
	 */
	private String roleid;
	private String serverid;
	
	private String _uid,_token,_uname;
	
	private PayParams payParams;
	
	public static TIANYUYOUSDK getInstance(){
		if(instance == null){
			instance = new TIANYUYOUSDK();
		}
		return instance;
	}
	
	/**
	 * Replaces the debug default and the TY credentials with the values configured under these
	 * keys.
	 */
	private void parseSDKParams(SDKParams params){
		this.debug = params.getString("debug");
		this.appid = params.getString("TY_APPID");
		this.clientid = params.getString("TY_CLIENTID");
		this.clientkey = params.getString("TY_CLIENTKEY");
		Log.d(TAG, this.debug +this.appid+this.clientid);
	}
	
	public void initSDK(final Activity context,SDKParams sdkParams){
		this.context = context;
		Log.d(TAG, "INITSDK");
		this.parseSDKParams(sdkParams);
		TYParam mTyParam = new TYParam();
		mTyParam.TY_APPID = this.appid;
		mTyParam.TY_CLIENTID = this.clientid;
		mTyParam.TY_CLIENTKEY = this.clientkey;
		// MZSDK is told that init finished only from this success callback.
		TYFactory.getTYApi().initSDK(context, mTyParam, false, new InitSDKListener() {
			@Override
			public void onSuccess() {
				//初始化成功回调 
				Log.i(TAG, "init succ...");
				MZSDK.getInstance().onInitSuccess(new InitResult(false));
			}
		});
		
		// The float view is shown on every resume and removed on every stop, so it is visible only
		// while the activity is in the foreground.
		MZSDK.getInstance().setActivityCallback(new ActivityCallbackAdapter(){			
			@Override
			public void onResume() {
				super.onResume();
				TYFactory.getTYApi().showFloatView(context);
			}

			@Override
			public void onStop() {
				super.onStop();
				TYFactory.getTYApi().removeFloatView(context);
			}
		});
	}
	
	public void pay(final Activity context,final PayParams data){
		this.context = context;
		Log.d(TAG, "pay...start");
		this.payParams = data;
		// Locale.US fixes the decimal separator to a dot, so parseDouble can read the formatted
		// text whatever the device locale.
		final DecimalFormat dcf = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
		TYPayParam typ = new TYPayParam();
		typ.roleid = this.roleid;
		// The price is divided by 100 and rounded to two decimals; for example, 648 becomes 6.48f,
		// is formatted as "6.48" and is parsed back to 6.48.
		typ.money = Double.parseDouble(dcf.format(data.getPrice()*1.0f/100));
		typ.serverid = this.serverid;
		typ.productname = data.getProductName();
		typ.productdesc = data.getProductDesc();
		// The game's order ID travels in the attach field.
		typ.attach = data.getOrderID();
		typ.remark = "";
		// The callbacks capture data, so the success result is built from the request's fields,
		// not from callbackInfo.
		TYFactory.getTYApi().Pay(context, typ, new OnPaymentListener() {
			@Override
			public void paymentSuccess(PaymentCallbackInfo callbackInfo) {
				PayResult result = new PayResult();
				result.setExtension(data.getExtension());
				result.setProductID(data.getProductId());
				result.setProductName(data.getProductName());
				MZSDK.getInstance().onPaySuccess(result);
			}
			
			@Override
			public void paymentError(PaymentErrorMsg errorMsg) {
				String msg = errorMsg.msg;
				int code = errorMsg.code;
				double money = errorMsg.money;
				Log.e(TAG, "payfail code="+String.valueOf(code)+" msg="+msg+" money="+String.valueOf(money));
				// Every TY payment error reaches MZSDK as code -1, with TY's own code and message
				// kept in the text.
				MZSDK.getInstance().onPayFail(-1, "code="+String.valueOf(code)+" msg="+msg);
			}
		});
		Log.d(TAG, "pay...end");
	}
	
	public void login(){
		Log.d(TAG, "start login...");
		// Uses the activity stored by initSDK or pay, so one of them must run first.
		TYFactory.getTYApi().Login(context, new OnLoginListener() {
			
			@Override
			public void loginSuccess(LoginSucParam logincallback, RealNameInfo realNameInfo) {
				//登陆成功
				String mem_id = logincallback.mem_id;
				String user_token = logincallback.user_token;
				String realname = realNameInfo.getRealName();
				String idcard = realNameInfo.getRealNameID();
				TYFactory.getTYApi().showFloatView(context);
				// Only mem_id and user_token are forwarded, wrapped by encodeLoginResult.
				MZSDK.getInstance().onLoginSuccess(encodeLoginResult(mem_id, user_token));
			}
			
			@Override
			public void loginError(ErrorMsg errorMsg) {
				//登陆失败
				int code = errorMsg.code;
				String msg = errorMsg.msg;
				Log.e(TAG, "loginfail code="+code+" msg="+msg);
				// When the metadata has this key, the error is only shown as a toast and
				// onLoginFail is not called.
				if(MZSDK.getInstance().getMetaData().containsKey("ZMSCREORIEN")){
					Toast.makeText(context, errorMsg.msg, Toast.LENGTH_LONG).show();
				}else{
					MZSDK.getInstance().onLoginFail(-1, errorMsg.msg);
				}
			}
		}, new NeedLogoutCallBack() {
			@Override
			public void onLoginOut() {
				//接入方处理的注销回调 
				Log.e(TAG,"on login out");
				// A logout requested by TY closes the current activity.
				context.finish();
			}
		});
	}
	
	/**
	 * Builds {"app":{appid,appkey,sdkid,zmuid},"sdk":{channlesdkver,user_token,mem_id}} from MZSDK
	 * settings and the TY login values, then Base64-encodes the JSON text.
	 */
	private String encodeLoginResult(String uid,String token) {
		int sdkid = MZSDK.getInstance().getSDKChannel();
		int gameid = MZSDK.getInstance().getAppID();
		String appkey = MZSDK.getInstance().getAppKey();
		String result = "";
		JSONObject params;
		try {
			params = new JSONObject();
			JSONObject app_param = new JSONObject();
			app_param.put("appid", gameid);
			app_param.put("appkey", appkey);
			app_param.put("sdkid", sdkid);
			app_param.put("zmuid", MZSDK.getInstance().getPhoneUtils().makeZmUid());
			params.put("app", app_param);
			JSONObject sdk_param = new JSONObject();
			sdk_param.put("channlesdkver", MZSDK.getInstance().getSDKVersionCode());
			sdk_param.put("user_token", token);
			sdk_param.put("mem_id", uid);
			params.put("sdk", sdk_param);
			result = params.toString();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// getBytes uses the platform default charset.
		return Base64.encode(result.getBytes());
	}
	
	public void exit(){
		// When TY finishes logging out, the callback closes the activity and ends the process.
		TYFactory.getTYApi().LogOut(this.context, new UserLoginOutFinishCallBack() {
			@Override
			public Activity LoginOut() {
				Log.d(TAG,"exit...");
				//退出SDK回调这里处理退出SDK和游戏
				//退出APP
				context.finish();
				System.exit(0);
				android.os.Process.killProcess(android.os.Process.myPid());
				return null;
			}
		});
	}

	public void submitExtraData(UserExtraData extraData) {
		// Concatenating with an empty string turns the server ID into a String.
		this.serverid = extraData.getServerID()+"";
		this.roleid = extraData.getRoleID();
		Log.d(TAG,"serverid="+this.serverid+" roleid="+this.roleid);
		// data type 2: role created, 4: level up
		if(extraData.getDataType()==2||extraData.getDataType()==4){
			String ctime = "",uptime = "";
			if(extraData.getDataType()==2)
				ctime = System.currentTimeMillis()/1000+"";
			else
				uptime = System.currentTimeMillis()/1000+"";
			JSONObject jsonObject = new JSONObject();  
            try {  
                jsonObject.put("roleid", extraData.getRoleID());  //角色ID
                jsonObject.put("rolename", extraData.getRoleName());  //角色名
                jsonObject.put("rolelevel", extraData.getRoleLevel());  //角色等级
                jsonObject.put("zoneid", extraData.getServerID() + "");  //区服ID
                jsonObject.put("zonename", extraData.getServerName());  //区服名称
                jsonObject.put("balance", extraData.getMoneyNum() + "");  //游戏币余额
                // An empty or null VIP value is sent as "1".
                jsonObject.put("vip", TextUtils.isEmpty(extraData.getVIP())?"1":extraData.getVIP());  //VIP等级（若无填1）
                jsonObject.put("partyname", "无帮派");  //帮派名称
                jsonObject.put("rolectime", ctime);  //角色创建时间（秒级时间戳）
                jsonObject.put("rolelevelimtime", uptime);  //升级时间（秒级时间戳）
            } catch (JSONException e) {  
                e.printStackTrace();  
            }  
            Log.d(TAG,"ROLE="+jsonObject.toString());
            // Runs even after a JSONException; fields added before the failing put are still sent.
            TYFactory.getTYApi().setInfo(context, jsonObject);
		}
	}
}
