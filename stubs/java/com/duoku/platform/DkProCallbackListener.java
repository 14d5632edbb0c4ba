package com.duoku.platform;

/** Stand-in for the sign-in and payment platform's callbacks. */
public interface DkProCallbackListener {
	interface OnUserLogoutLister {
		void onUserLogout();
	}

	interface OnLoginProcessListener {
		void onLoginProcess(int loginType);
	}

	interface OnExitChargeCenterListener {
		void doOrderCheck(boolean needcheck, String orderid);
	}
}
