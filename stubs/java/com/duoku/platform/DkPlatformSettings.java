package com.duoku.platform;

/** Stand-in for the sign-in and payment platform's settings. */
public class DkPlatformSettings {
	public static final int SCREEN_ORIENTATION_PORTRAIT = 1;

	public enum GameCategory { ONLINE_Game }

	GameCategory category;
	String appid;

	public void setGameCategory(GameCategory category) {
		this.category = category;
	}

	public void setmAppid(String appid) {
		this.appid = appid;
	}

	/** No server checks the key here, so it is not kept. */
	public void setmAppkey(String appkey) {
	}
}
