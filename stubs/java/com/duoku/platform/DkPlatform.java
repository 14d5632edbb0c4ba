package com.duoku.platform;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.duoku.platform.entry.DkBaseUserInfo;

import java.util.UUID;

/**
 * Stand-in for the sign-in and payment platform. No account server here: login signs a guest in
 * at once. Billing answers unpaid.
 */
public class DkPlatform {
	private static final int LOGIN_SUCCESS = 1021;
	private static final String TAG = "DkPlatform";
	private static final DkPlatform instance = new DkPlatform();
	private static int lastUid = 10000;
	private DkProCallbackListener.OnUserLogoutLister logoutListener;
	private DkBaseUserInfo user;

	public static DkPlatform getInstance() {
		return instance;
	}

	public void init(Context context, DkPlatformSettings settings) {
		Log.i(TAG, "init " + settings.appid + " " + settings.category);
	}

	public void dkSetScreenOrientation(int orientation) {
		Log.i(TAG, "orientation " + orientation);
	}

	public void dkSetOnUserLogoutListener(DkProCallbackListener.OnUserLogoutLister listener) {
		logoutListener = listener;
	}

	public void dkLogin(Context context, DkProCallbackListener.OnLoginProcessListener listener) {
		// The uid counts up per process from 10001 and the session is a random UUID, whereas the
		// real platform takes both from its account server.
		String uid = String.valueOf(++lastUid);
		user = new DkBaseUserInfo(uid, UUID.randomUUID().toString(), "guest" + uid);
		Log.i(TAG, "login " + uid);
		listener.onLoginProcess(LOGIN_SUCCESS);
	}

	public DkBaseUserInfo dkGetMyBaseInfo(Context context) {
		return user;
	}

	/** The account centre has no screen here: it signs the user out, as switching account does. */
	public void dkAccountManager(Context context) {
		if (user == null) return;
		Log.i(TAG, "logout " + user.getUid());
		user = null;
		if (logoutListener != null) logoutListener.onUserLogout();
	}

	public void dkReleaseResource(Context context) {
		user = null;
		logoutListener = null;
		Log.i(TAG, "released");
	}

	public void dkUniPayForCoin(Activity activity, int ratio, String name, String serial, int amount,
			String extra, DkProCallbackListener.OnExitChargeCenterListener listener) {
		Log.i(TAG, "pay ratio " + ratio + " name " + name + " serial " + serial + " amount " + amount + " unpaid");
		listener.doOrderCheck(false, serial);
	}
}
