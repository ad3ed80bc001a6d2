// Stand-in for MZSDK's settings.
package com.evletix.mzsdk;

import java.util.Properties;

public class SDKParams {
	private final Properties properties;

	public SDKParams(Properties properties) { this.properties = properties; }
	public String getString(String key) { return properties.getProperty(key); }
}
