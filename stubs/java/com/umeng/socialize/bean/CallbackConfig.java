package com.umeng.socialize.bean;

/** Stand-in for the share SDK's callback types. */
public interface CallbackConfig {
	interface ICallbackListener {
	}
}
