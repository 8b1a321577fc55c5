/*
 * Stand-in for the AdColony video network, an ad service that can't be had here. A zone has a
 * video ready once it is configured with a non-empty app id and zone id; show plays it to its end
 * at once.
 */
package com.jirbo.adcolony;

import android.util.Log;

public class AdColony {
	public interface Listener {
		void onStart();

		void onFinish(boolean completed);
	}

	private String appId = "";
	private String zoneId = "";

	public void configure(String appId, String zoneId) {
		Log.i("AdColony", "configure " + appId + " zone " + zoneId);
		this.appId = appId;
		this.zoneId = zoneId;
	}

	public boolean isReady() {
		return !appId.isEmpty() && !zoneId.isEmpty();
	}

	public void show(Listener listener) {
		Log.i("AdColony", "show zone " + zoneId);
		listener.onStart();
		listener.onFinish(true);
	}

	public void pause() {
		Log.i("AdColony", "pause");
	}

	public void resume() {
		Log.i("AdColony", "resume");
	}

	public void destroy() {
		Log.i("AdColony", "destroy");
	}
}
