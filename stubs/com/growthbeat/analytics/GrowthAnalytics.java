/* Stand-in for Growthbeat's analytics, whose server can't be had here: it logs what it would send. */
package com.growthbeat.analytics;

import android.util.Log;

public class GrowthAnalytics {
	private static final GrowthAnalytics instance = new GrowthAnalytics();

	public static GrowthAnalytics getInstance() {
		return instance;
	}

	public void setUserId(String userId) {
		Log.i("GrowthAnalytics", "setUserId " + userId);
	}

	public void tag(String name, String value) {
		Log.i("GrowthAnalytics", "tag " + name + "=" + value);
	}

	public void track(String eventId) {
		Log.i("GrowthAnalytics", "track " + eventId);
	}

	public void open() {
		Log.i("GrowthAnalytics", "open");
	}

	public void close() {
		Log.i("GrowthAnalytics", "close");
	}

	public void setBasicTags() {
		Log.i("GrowthAnalytics", "setBasicTags");
	}
}
