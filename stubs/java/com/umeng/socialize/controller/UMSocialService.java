package com.umeng.socialize.controller;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;

import com.umeng.socialize.bean.CallbackConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners;

import java.util.LinkedHashSet;
import java.util.Set;

/** Stand-in for the share SDK's service: a share panel that posts the text to the platform picked. */
public class UMSocialService {
	private final SocializeConfig config = new SocializeConfig();
	private final Set<CallbackConfig.ICallbackListener> listeners = new LinkedHashSet<>();
	private String content = "";

	public SocializeConfig getConfig() {
		return config;
	}

	public void setShareContent(String text) {
		content = text;
	}

	public void registerListener(CallbackConfig.ICallbackListener listener) {
		listeners.add(listener);
	}

	public void openShare(Activity activity, boolean forceStatic) {
		final SHARE_MEDIA[] platforms = config.platforms.toArray(new SHARE_MEDIA[0]);
		String[] names = new String[platforms.length];
		for (int i = 0; i < names.length; i++) names[i] = platforms[i].name();
		new AlertDialog.Builder(activity).setItems(names, (dialog, which) -> post(platforms[which])).show();
	}

	private void post(SHARE_MEDIA platform) {
		Log.i("share", "post " + platform + " " + content);
		// Status here depends only on whether the text is empty, giving 200 or 400, whereas the
		// real SDK reports its server's answer.
		int status = content == null || content.isEmpty() ? 400 : 200;
		for (CallbackConfig.ICallbackListener listener : listeners) {
			if (listener instanceof SocializeListeners.SnsPostListener) {
				SocializeListeners.SnsPostListener post = (SocializeListeners.SnsPostListener) listener;
				post.onStart();
				post.onComplete(platform, status, new SocializeEntity());
			}
		}
	}
}
