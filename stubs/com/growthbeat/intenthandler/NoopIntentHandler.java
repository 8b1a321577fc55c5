/* Stand-in for the Growthbeat SDK's handler of noop intents: it takes them and does nothing. */
package com.growthbeat.intenthandler;

import com.growthbeat.model.Intent;

public class NoopIntentHandler implements IntentHandler {
	@Override
	public boolean handle(Intent intent) {
		return intent.getType() == Intent.Type.noop;
	}
}
