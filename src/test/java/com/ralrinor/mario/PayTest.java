/*
 * Drives Mario.pay against OperatorBilling, which logs each order and answers unpaid unless
 * answerPaid(true) is set. The tests read what reaches the Lua bridge through its log tag.
 * luaCalls joins those messages with ';' so a whole sequence of calls can be compared at once.
 * Every test launches the activity first.
 */
package com.ralrinor.mario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.List;

import operator.billing.OperatorBilling;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PayTest {
	
	static String luaCalls() {
		StringBuilder calls = new StringBuilder();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Cocos2dxLuaJavaBridge")) {
			calls.append(item.msg).append(';');
		}
		return calls.toString();
	}
	
	@Test
	public void unpaidOrderFails() {
		MarioTest.launch("46000");
		Mario.pay(7, "1");
		// Idling runs work posted to the main thread before the toast and the bridge calls are
		// read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("充值失败", ShadowToast.getTextOfLatestToast());
		// The callback gets the result string and is then released, so it is used once.
		assertEquals("call 7 fail;release 7;", luaCalls());
	}
	
	@Test
	public void paidOrderSucceeds() {
		MarioTest.launch("46000");
		OperatorBilling.answerPaid(true);
		try {
			Mario.pay(8, "1");
		} finally {
			// s_paid is static, so resetting it in finally keeps later orders answered unpaid even
			// if pay throws.
			OperatorBilling.answerPaid(false);
		}
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("充值成功", ShadowToast.getTextOfLatestToast());
		assertEquals("call 8 success;release 8;", luaCalls());
	}
	
	@Test
	public void payPointFollowsItemAndOperator() {
		MarioTest.launch("46000");
		// Each row holds an item id, an operator id and the expected last billing log; item 8
		// under operator 3 expects the same pay point and price as item 1 under operator 1.
		String[][] orders = { { "1", "1", "order 30000895304101 30.0" }, { "3", "2", "order 5168924 6.0" }, { "2", "3", "order 014 600.0" }, { "8", "3", "order 30000895304101 30.0" } };
		for (String[] order : orders) {
			// Setting operatorLuaID directly switches the operator between orders without changing
			// the SIM.
			Mario.operatorLuaID = Integer.parseInt(order[1]);
			Mario.pay(1, order[0]);
			List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("OperatorBilling");
			assertEquals(order[2], logs.get(logs.size() - 1).msg);
		}
	}
	
	@Test
	public void idThatIsNoNumberPlacesNoOrder() {
		MarioTest.launch("46000");
		// The id fails to parse before any order is placed, so only the init entry is logged.
		assertThrows(NumberFormatException.class, () -> Mario.pay(1, "gold"));
		assertEquals("init", ShadowLog.getLogsForTag("OperatorBilling").get(0).msg);
		assertEquals(1, ShadowLog.getLogsForTag("OperatorBilling").size());
	}
}
