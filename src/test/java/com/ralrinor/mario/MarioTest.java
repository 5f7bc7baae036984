/*
 * Launches the Mario activity under Robolectric with a chosen SIM operator code, then checks its
 * view and window setup, the operator mapping in Lua.checkSIM, and the lifecycle calls to
 * analytics and push. setSim writes the code into the shadowed TelephonyManager that checkSIM
 * reads, so it runs before setup(). launch combines the two steps, and ExitTest and PayTest reuse
 * it.
 */
package com.ralrinor.mario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.ralrinor.mario.lua.Lua;

import java.util.List;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MarioTest {
	
	static void setSim(String simOperator) {
		shadowOf((TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE)).setSimOperator(simOperator);
	}
	
	static ActivityController<Mario> launch(String simOperator) {
		setSim(simOperator);
		return Robolectric.buildActivity(Mario.class).setup();
	}
	
	@Test
	public void launchesUnderItsOwnPackage() {
		Mario mario = launch("46003").get();
		ViewGroup content = mario.findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
		assertTrue((mario.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
		// checkSIM maps 46003 to 2, so operatorLuaID is expected to hold checkSIM's result once
		// the activity is set up.
		assertEquals(2, Mario.operatorLuaID);
		assertEquals("com.ralrinor.mario.youyisc", mario.getPackageName());
	}
	
	@Test
	public void checkSimMapsOperators() {
		launch("46000");
		assertEquals(1, Mario.operatorLuaID);
		// Each pair is a SIM code and the value checkSIM should return; 46010 matches no case and
		// falls to default, giving 0.
		String[][] codes = { { "46007", "1" }, { "46011", "2" }, { "46001", "3" }, { "46009", "3" }, { "46010", "0" }, { "", "0" } };
		for (String[] code : codes) {
			setSim(code[0]);
			// The SIM code is the assertion message, so a failure names the code that was mapped
			// wrongly.
			assertEquals(code[0], Integer.parseInt(code[1]), Lua.checkSIM());
		}
	}
	
	@Test
	public void resumeAndPauseReachAnalyticsAndPush() {
		// setup() takes the activity through create, start and resume, and pause then adds the
		// onPause calls.
		launch("46000").pause();
		List<ShadowLog.LogItem> analytics = ShadowLog.getLogsForTag("DCAgent");
		List<ShadowLog.LogItem> push = ShadowLog.getLogsForTag("JPushInterface");
		assertEquals("onResume onPause", analytics.get(0).msg + " " + analytics.get(1).msg);
		// JPushInterface logs init before its first onResume, so push has three entries where
		// analytics has two.
		assertEquals("init onResume onPause", push.get(0).msg + " " + push.get(1).msg + " " + push.get(2).msg);
	}
}
