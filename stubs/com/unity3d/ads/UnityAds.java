/*
 * Stand-in for the Unity Ads video network, an ad service that can't be had here. A video is ready
 * once it is set up with a non-empty game id; show plays it to its end at once.
 */
package com.unity3d.ads;

import android.util.Log;

public class UnityAds {
	public interface Listener {
		void onStart();

		void onFinish(boolean completed);
	}

	private String gameId = "";

	public void initialize(String gameId) {
		Log.i("UnityAds", "initialize " + gameId);
		this.gameId = gameId;
	}

	public boolean isReady() {
		return !gameId.isEmpty();
	}

	public void show(Listener listener) {
		Log.i("UnityAds", "show " + gameId);
		listener.onStart();
		listener.onFinish(true);
	}

	public void pause() {
		Log.i("UnityAds", "pause");
	}

	public void resume() {
		Log.i("UnityAds", "resume");
	}

	public void destroy() {
		Log.i("UnityAds", "destroy");
	}
}
