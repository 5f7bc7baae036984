package com.ralrinor.mario.lua;

import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;

public class Lua {
	
	/**
	 * Kept for checkSIM, which is static.
	 */
	private static Context s_context;
	
	public Lua(Context context, Activity activity) {
		s_context = context;
	}
	
	/**
	 * The operator from the SIM's MCC and MNC: 1 China Mobile, 2 China Telecom, 3 China Unicom,
	 * 0 for no SIM or any other.
	 */
	public static int checkSIM() {
		TelephonyManager telephonyManager = (TelephonyManager) s_context.getSystemService(Context.TELEPHONY_SERVICE);
		String operator = telephonyManager.getSimOperator();
		switch (operator) {
		case "46000": case "46002": case "46004": case "46007": case "46008":
			return 1;
		case "46003": case "46005": case "46011":
			return 2;
		case "46001": case "46006": case "46009":
			return 3;
		default:
			return 0;
		}
	}
}
