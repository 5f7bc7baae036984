// Stand-in for the operator's billing SDK: no payment is made; each order is logged and answered unpaid,
// unless a test's own call to answerPaid(true) says otherwise.
package operator.billing;

import android.app.Activity;
import android.util.Log;

public class OperatorBilling {

	private static final String TAG = "OperatorBilling";

	private static boolean s_paid = false;

	public interface Callback {
		void onResult(boolean paid);
	}

	public static void answerPaid(boolean paid) {
		s_paid = paid;
	}

	public static void init(Activity activity) {
		Log.i(TAG, "init");
	}

	public static void order(Activity activity, String role, String channel, String payPoint, double price, Callback callback) {
		Log.i(TAG, "order " + payPoint + " " + price);
		callback.onResult(s_paid);
	}
}
