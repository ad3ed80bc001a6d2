// Stand-in for MZSDK's device helper.
package com.evletix.mzsdk.utils;

import java.util.UUID;

public class PhoneUtils {
	private String zmUid;

	/** Made on the first call, the same from then on. */
	public String makeZmUid() {
		if (zmUid == null) {
			zmUid = UUID.randomUUID().toString();
		}
		return zmUid;
	}
}
