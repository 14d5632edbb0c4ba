package com.umeng.socialize.controller;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;

/** Stand-in for the share SDK's single sign-on handler of one platform. */
public class UMSsoHandler {
	private final SHARE_MEDIA platform;

	UMSsoHandler(SHARE_MEDIA platform) {
		this.platform = platform;
	}

	/**
	 * This stub only logs; the real handler finishes the authorisation with the returned data.
	 */
	public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
		Log.i("share", platform + " authorisation " + (resultCode == Activity.RESULT_OK ? "granted" : "refused"));
	}
}
