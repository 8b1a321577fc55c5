/* Stand-in for the Growthbeat SDK's intent handler: returns true when it took the intent. */
package com.growthbeat.intenthandler;

import com.growthbeat.model.Intent;

public interface IntentHandler {
	boolean handle(Intent intent);
}
