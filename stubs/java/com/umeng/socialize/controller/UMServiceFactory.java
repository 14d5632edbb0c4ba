package com.umeng.socialize.controller;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the share SDK's entry point: one service per descriptor. */
public class UMServiceFactory {
	private static final Map<String, UMSocialService> services = new HashMap<>();

	public static UMSocialService getUMSocialService(String descriptor, RequestType type) {
		return services.computeIfAbsent(descriptor, d -> new UMSocialService());
	}
}
