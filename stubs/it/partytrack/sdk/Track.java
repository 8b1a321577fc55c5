/* Stand-in for PartyTrack, install tracking that can't be had here: it logs what it would send. */
package it.partytrack.sdk;

import android.content.Context;
import android.util.Log;

public class Track {
	public static void start(Context context, int appId, String appKey) {
		Log.i("Track", "start " + appId + " " + appKey + " " + context.getPackageName());
	}
}
