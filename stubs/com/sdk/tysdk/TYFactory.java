// Stand-in for the channel's sign-in and billing SDK: hands out its one TYApi.
package com.sdk.tysdk;

public class TYFactory {
	private static TYApi api;

	public static TYApi getTYApi() {
		if (api == null) {
			api = new TYApi();
		}
		return api;
	}
}
