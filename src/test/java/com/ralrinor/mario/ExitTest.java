/*
 * Checks that pressing back on the Mario activity opens an exit confirmation instead of leaving,
 * and that the prompt depends on the SIM operator: a China Mobile code gets a dialog with a "返回"
 * button, a China Telecom code gets the CheckTool dialog. Each test launches with a SIM code,
 * calls pressBack to get the dialog, checks its text, then calls cancel.
 */
package com.ralrinor.mario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ExitTest {
	
	static AlertDialog pressBack(Mario mario) {
		assertTrue(mario.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		// Idling the main looper runs work posted to it, so the dialog is showing before it is
		// fetched.
		shadowOf(Looper.getMainLooper()).idle();
		return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
	}
	
	static void cancel(Mario mario, AlertDialog dialog) {
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// Cancelling must close the dialog and leave the activity running.
		assertFalse(dialog.isShowing());
		assertFalse(mario.isFinishing());
	}
	
	@Test
	public void backAsksBeforeLeaving() {
		Mario mario = MarioTest.launch("46000").get();
		AlertDialog dialog = pressBack(mario);
		assertEquals("确定要退出游戏？", shadowOf(dialog).getMessage());
		assertEquals("返回", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText());
		cancel(mario, dialog);
	}
	
	@Test
	public void backOnTelecomGoesThroughCheckTool() {
		Mario mario = MarioTest.launch("46003").get();
		AlertDialog dialog = pressBack(mario);
		// CheckTool.exit shows this message, so it tells this dialog apart from the one seen with
		// 46000.
		assertEquals("退出游戏？", shadowOf(dialog).getMessage());
		cancel(mario, dialog);
	}
}
