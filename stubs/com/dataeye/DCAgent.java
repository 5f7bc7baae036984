// Stand-in for the DataEye analytics agent: nothing is sent, what it is told is logged.
package com.dataeye;

import android.content.Context;
import android.util.Log;

public class DCAgent {

	private static final String TAG = "DCAgent";

	public static void onResume(Context context) {
		Log.i(TAG, "onResume");
	}

	public static void onPause(Context context) {
		Log.i(TAG, "onPause");
	}
}
