/*
 * Stand-in for Google Play's in-app billing service, which can't be had here. It answers unpaid:
 * a buy request comes back at once as canceled by the user. Only a test's own call to
 * setSelling(true) makes it answer with an intent for the store's purchase screen instead; that
 * screen's answer reaches the app through onActivityResult.
 */
package com.android.vending.billing;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public class InAppBillingService {
	public static final int RESULT_OK = 0;
	public static final int RESULT_USER_CANCELED = 1;

	private static boolean selling = false;

	public static void setSelling(boolean selling) {
		InAppBillingService.selling = selling;
	}

	public Bundle getBuyIntent(String packageName, String sku) {
		Log.i("InAppBillingService", "getBuyIntent " + packageName + " " + sku);
		Bundle response = new Bundle();
		response.putInt("RESPONSE_CODE", selling ? RESULT_OK : RESULT_USER_CANCELED);
		if (selling) {
			response.putParcelable("BUY_INTENT", new Intent("com.android.vending.billing.PURCHASE")
					.setPackage("com.android.vending").putExtra("sku", sku));
		}
		return response;
	}

	public int consumePurchase(String packageName, String purchaseToken) {
		Log.i("InAppBillingService", "consumePurchase " + packageName + " " + purchaseToken);
		// Always OK here, whatever the token, unlike Google Play, which rejects a token it doesn't
		// know.
		return RESULT_OK;
	}
}
