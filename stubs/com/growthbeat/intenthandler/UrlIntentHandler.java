/* Stand-in for the Growthbeat SDK's handler of url intents: it opens the URL with ACTION_VIEW. */
package com.growthbeat.intenthandler;

import android.content.Context;
import android.net.Uri;

import com.growthbeat.model.Intent;
import com.growthbeat.model.UrlIntent;

public class UrlIntentHandler implements IntentHandler {
	private final Context context;

	public UrlIntentHandler(Context context) {
		this.context = context;
	}

	@Override
	public boolean handle(Intent intent) {
		if (intent.getType() != Intent.Type.url) {
			return false;
		}
		android.content.Intent view = new android.content.Intent(android.content.Intent.ACTION_VIEW,
				Uri.parse(((UrlIntent) intent).getUrl()));
		view.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(view);
		return true;
	}
}
