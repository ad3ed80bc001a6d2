// Stand-in for MZSDK's user adapter.
package com.evletix.mzsdk;

public abstract class MZUserAdapter {
	public abstract boolean isSupportMethod(String method);

	public abstract void login();

	public abstract void exit();

	public abstract void submitExtraData(UserExtraData extraData);
}
