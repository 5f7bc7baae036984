package com.ralrinor.mario.pay;

import android.app.Activity;

import operator.billing.OperatorBilling;

public class PayPlatform {
	
	public void init(Activity activity) {
		OperatorBilling.init(activity);
	}
	
	/**
	 * Hands the order to the operator's billing service and turns its answer into one call of
	 * onSuccess or onFail.
	 */
	public void dopay(Activity activity, String role, String channel, String payPoint, double price, final PayListener listener) {
		OperatorBilling.order(activity, role, channel, payPoint, price, new OperatorBilling.Callback() {
			@Override
			public void onResult(boolean paid) {
				if (paid) {
					listener.onSuccess();
				} else {
					listener.onFail();
				}
			}
		});
	}
}
