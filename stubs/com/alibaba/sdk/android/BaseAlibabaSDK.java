// Stand-in for the Alibaba SDK's entry point: it makes the service of the given class.
package com.alibaba.sdk.android;

public class BaseAlibabaSDK {
	public static <T> T getService(Class<T> _class) throws Exception {
		return _class.getDeclaredConstructor().newInstance();
	}
}
