/*
 * Stand-in for the Growthbeat SDK, whose server can't be had here. initialize keeps the context
 * for GrowthbeatCore.getContext().
 */
package com.growthbeat;

import android.content.Context;
import android.util.Log;

public class Growthbeat {
	private static final Growthbeat instance = new Growthbeat();

	public static Growthbeat getInstance() {
		return instance;
	}

	public void initialize(Context context, String applicationId, String credentialId) {
		Log.i("Growthbeat", "initialize " + applicationId + " " + credentialId);
		GrowthbeatCore.getInstance().context = context;
	}
}
