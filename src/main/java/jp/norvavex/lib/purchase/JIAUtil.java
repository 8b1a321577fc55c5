/*
 * Runs one Google Play in-app purchase at a time and reports its outcome as a number. getInstance
 * hands out a single shared object, refreshed each time with the caller's activity and key.
 * requestPurchasingConsume stores the item and listener, then either opens the purchase screen or
 * answers at once. The activity must pass its onActivityResult calls to handleActivityResult,
 * which checks the returned purchase and consumes it only when it matches the item asked for and
 * its signature verifies.
 */
package jp.norvavex.lib.purchase;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;

import com.android.vending.billing.InAppBillingService;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

import org.json.JSONObject;

/**
 * Buys one consumable item at a time through Google Play's in-app billing. The listener hears 1
 * when the item was purchased, 2 when the user canceled and 3 when the purchase failed. A purchase
 * counts only when it is for the item asked and its signature verifies with the app's public key.
 */
public class JIAUtil {
	public interface JPurchaseFinishedListener {
		void onPurchaseFinished(int result, String itemid);
	}

	/**
	 * handleActivityResult claims only results carrying this request code, so results for the
	 * activity's other request codes pass through untouched.
	 */
	static final int REQUEST_CODE = 10001;

	private static JIAUtil instance = null;
	private final InAppBillingService billing = new InAppBillingService();
	private Activity activity;
	private String publicKey;
	private String itemid;
	private JPurchaseFinishedListener listener;

	/**
	 * Each call replaces the activity and key of the one shared object, so the latest caller's
	 * activity is the one the purchase screen is started from.
	 */
	public static synchronized JIAUtil getInstance(Activity activity, String publicKey) {
		if (instance == null) {
			instance = new JIAUtil();
		}
		instance.activity = activity;
		instance.publicKey = publicKey;
		return instance;
	}

	/**
	 * A second call before the first result arrives overwrites the stored item and listener, so
	 * the first purchase's answer is reported to the second caller under the second item id.
	 */
	public void requestPurchasingConsume(String itemid, JPurchaseFinishedListener listener) {
		this.itemid = itemid;
		this.listener = listener;
		Bundle response = billing.getBuyIntent(activity.getPackageName(), itemid);
		int code = response.getInt("RESPONSE_CODE");
		if (code == InAppBillingService.RESULT_OK) {
			activity.startActivityForResult((Intent) response.getParcelable("BUY_INTENT"), REQUEST_CODE);
		} else {
			// Any code other than OK and user-canceled counts as failure, 3.
			listener.onPurchaseFinished(code == InAppBillingService.RESULT_USER_CANCELED ? 2 : 3, itemid);
		}
	}

	/** Returns false for a result that is not the purchase screen's. */
	public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode != REQUEST_CODE) {
			return false;
		}
		// A missing RESPONSE_CODE extra defaults to OK, so only another activity result, absent
		// data or an explicit non-OK code in the data gives 3.
		int result;
		if (resultCode == Activity.RESULT_CANCELED) {
			result = 2;
		} else if (resultCode != Activity.RESULT_OK || data == null
				|| data.getIntExtra("RESPONSE_CODE", InAppBillingService.RESULT_OK) != InAppBillingService.RESULT_OK) {
			result = 3;
		} else {
			result = consume(data.getStringExtra("INAPP_PURCHASE_DATA"), data.getStringExtra("INAPP_DATA_SIGNATURE")) ? 1 : 3;
		}
		listener.onPurchaseFinished(result, itemid);
		return true;
	}

	private boolean consume(String purchaseData, String signature) {
		try {
			JSONObject purchase = new JSONObject(purchaseData);
			// Short-circuit order matters: consumePurchase runs only after the product id matches
			// and the signature verifies, so a purchase failing either check is left unconsumed.
			return itemid.equals(purchase.getString("productId")) && verify(purchaseData, signature)
					&& billing.consumePurchase(activity.getPackageName(),
							purchase.getString("purchaseToken")) == InAppBillingService.RESULT_OK;
		} catch (Exception e) {
			// Null or malformed JSON, a missing field, bad Base64 or a key or signature error all
			// land here and count as failure, 3.
			Log.w("JIAUtil", "purchase not verified", e);
			return false;
		}
	}

	/**
	 * Checks an RSA signature with SHA-1 over the UTF-8 bytes of the purchase JSON exactly as
	 * received, so that string must not be rebuilt before checking; the key is Base64 X.509 public
	 * key data.
	 */
	private boolean verify(String purchaseData, String signature) throws GeneralSecurityException {
		PublicKey key = KeyFactory.getInstance("RSA")
				.generatePublic(new X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT)));
		Signature verifier = Signature.getInstance("SHA1withRSA");
		verifier.initVerify(key);
		verifier.update(purchaseData.getBytes(StandardCharsets.UTF_8));
		return verifier.verify(Base64.decode(signature, Base64.DEFAULT));
	}
}
