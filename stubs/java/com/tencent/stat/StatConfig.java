package com.tencent.stat;

/** Stand-in for the analytics SDK's settings: keeps the install channel. */
public class StatConfig {
	static String channel;

	public static void setInstallChannel(String installChannel) {
		channel = installChannel;
	}
}
