/* Stand-in for Growthbeat's push service, whose server can't be had here: it logs what it would send. */
package com.growthpush;

import android.util.Log;

import com.growthpush.model.Environment;

public class GrowthPush {
	private static final GrowthPush instance = new GrowthPush();

	public static GrowthPush getInstance() {
		return instance;
	}

	public void requestRegistrationId(String senderId, Environment environment) {
		Log.i("GrowthPush", "requestRegistrationId " + senderId + " " + environment);
	}

	public void trackEvent(String name) {
		Log.i("GrowthPush", "trackEvent " + name);
	}

	public void setDeviceTags() {
		Log.i("GrowthPush", "setDeviceTags");
	}

	public void setTag(String name, String value) {
		Log.i("GrowthPush", "setTag " + name + "=" + value);
	}
}
