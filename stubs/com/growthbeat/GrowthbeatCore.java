/*
 * Stand-in for the Growthbeat SDK's core. handleIntent is how a push or in-app message from the
 * server reaches the app: its intent goes to the handlers in order until one takes it.
 */
package com.growthbeat;

import android.content.Context;

import com.growthbeat.intenthandler.IntentHandler;
import com.growthbeat.model.Intent;

import java.util.ArrayList;
import java.util.List;

public class GrowthbeatCore {
	private static final GrowthbeatCore instance = new GrowthbeatCore();

	Context context;
	private List<IntentHandler> intentHandlers = new ArrayList<IntentHandler>();

	public static GrowthbeatCore getInstance() {
		return instance;
	}

	public Context getContext() {
		return context;
	}

	public void setIntentHandlers(List<IntentHandler> intentHandlers) {
		this.intentHandlers = intentHandlers;
	}

	public boolean handleIntent(Intent intent) {
		for (IntentHandler handler : intentHandlers) {
			if (handler.handle(intent)) {
				return true;
			}
		}
		return false;
	}
}
