// Stand-in for the channel SDK's forced logout callback.
package com.sdk.tysdk.interfaces;

public interface NeedLogoutCallBack {
	void onLoginOut();
}
