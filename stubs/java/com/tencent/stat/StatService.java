package com.tencent.stat;

import android.content.Context;
import android.util.Log;

/** Stand-in for the analytics SDK: no server here, so each event is logged with its channel. */
public class StatService {
	/**
	 * The extra args are dropped here, unlike the real service, which reports them with the event.
	 */
	public static void trackCustomEvent(Context context, String event, String... args) {
		Log.i("stat", "event " + event + " channel " + StatConfig.channel);
	}
}
