// Stand-in for the channel SDK's logout callback.
package com.sdk.tysdk.interfaces;

import android.app.Activity;

public interface UserLoginOutFinishCallBack {
	Activity LoginOut();
}
