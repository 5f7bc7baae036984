package com.ralrinor.mario.pay;

/**
 * Exactly one of the two is called for each order.
 */
public interface PayListener {
	
	void onSuccess();
	
	void onFail();
}
