// Stand-in for the Cocos2d-x helper PSNetwork, which the native engine calls back into: it keeps the activity.
package org.cocos2dx.utils;

import android.app.Activity;

public class PSNetwork {

	static Activity s_activity;

	public static void init(Activity activity) {
		s_activity = activity;
	}
}
