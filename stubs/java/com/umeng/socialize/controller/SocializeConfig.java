package com.umeng.socialize.controller;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Stand-in for the share SDK's settings: the platforms on offer and their SSO handlers. */
public class SocializeConfig {
	final List<SHARE_MEDIA> platforms = new ArrayList<>(Arrays.asList(SHARE_MEDIA.values()));

	public void removePlatform(SHARE_MEDIA... media) {
		platforms.removeAll(Arrays.asList(media));
	}

	public void setPlatforms(SHARE_MEDIA... media) {
		platforms.clear();
		platforms.addAll(Arrays.asList(media));
	}

	/**
	 * Builds a fresh handler each call, unlike the SDK's registered handlers.
	 */
	public UMSsoHandler getSsoHandler(int requestCode) {
		for (SHARE_MEDIA platform : platforms) {
			if (platform.ssoRequestCode == requestCode) return new UMSsoHandler(platform);
		}
		return null;
	}
}
