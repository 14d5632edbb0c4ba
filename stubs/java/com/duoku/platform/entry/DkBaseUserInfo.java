package com.duoku.platform.entry;

/** Stand-in for the sign-in platform's account of the signed-in user. */
public class DkBaseUserInfo {
	private final String uid, sessionId, userName;

	public DkBaseUserInfo(String uid, String sessionId, String userName) {
		this.uid = uid;
		this.sessionId = sessionId;
		this.userName = userName;
	}

	public String getUid() {
		return uid;
	}

	public String getSessionId() {
		return sessionId;
	}

	public String getUserName() {
		return userName;
	}
}
