// Stand-in for the channel SDK's init callback.
package com.sdk.tysdk.interfaces;

public interface InitSDKListener {
	void onSuccess();
}
