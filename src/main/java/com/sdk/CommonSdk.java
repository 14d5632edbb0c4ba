/*
 * Subclasses get the hosting activity and a channel name fixed at construction, and must supply
 * every lifecycle, login, tool and purchase call that XiyouClient forwards to them. Login results
 * and logouts travel the other way, back to the game, through the two static native methods.
 */
package com.sdk;

import android.app.Activity;

/**
 * Base of the channel SDKs that XiyouClient drives. Results reach the native game through the
 * native methods, which libgame implements.
 */
public abstract class CommonSdk {
	protected Activity instance;
	private String channel;

	public CommonSdk(Activity act, String channel) {
		instance = act;
		this.channel = channel;
	}

	public String getChannel() {
		return channel;
	}

	public abstract void init();
	public abstract void login();
	public abstract void home();
	public abstract void pause();
	public abstract void exit();
	public abstract void showTool();
	public abstract void hideTool();
	public abstract void exitSDK();
	public abstract void onDestroy();
	public abstract void buy(String order, String title, int rmb);
	public abstract int isLogin();

	public static native void nativeLoginResult(int code, String uid, String session, String name);
	public static native void nativeLogout();
}
