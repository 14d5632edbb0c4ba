package com.umeng.socialize.bean;

/** Stand-in for the share SDK's platforms; each has the request code of its SSO handler. */
public enum SHARE_MEDIA {
	EMAIL, QZONE, RENREN, SMS, TWITTER, WEIXIN, WEIXIN_CIRCLE, SINA, TENCENT;

	public final int ssoRequestCode = 5650 + ordinal();
}
