// Stand-in for MZSDK's activity lifecycle callback.
package com.evletix.mzsdk;

public class ActivityCallbackAdapter {
	public void onResume() { }
	public void onStop() { }
}
