package com.mobclick.android;

import android.content.Context;

/**
 * Stand-in for the analytics SDK that the app reports its screens to. The SDK cannot be had
 * here: the calls are accepted and nothing is sent.
 */
public class MobclickAgent {

	public static void onResume(Context context) {
	}

	public static void onPause(Context context) {
	}
}
