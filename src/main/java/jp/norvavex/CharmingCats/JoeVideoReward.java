package jp.norvavex.CharmingCats;

import com.jirbo.adcolony.AdColony;
import com.unity3d.ads.UnityAds;

/**
 * Reward videos from two networks, Unity Ads first and then AdColony: a video is shown from the
 * first one that has it ready, and the listener hears how it went.
 */
public class JoeVideoReward implements UnityAds.Listener, AdColony.Listener {
	public interface JoeVideoRewardListener {
		void onStarted();

		void onStartFailed();

		void onFinished();

		void onCompleted(boolean isCompleted);

		void onCanceled();
	}

	private final JoeVideoRewardListener listener;
	private final UnityAds unityAds = new UnityAds();
	private final AdColony adColony = new AdColony();

	public JoeVideoReward(android.app.Activity activity, JoeVideoRewardListener listener) {
		this.listener = listener;
	}

	public void setUnityId(String gameId) {
		unityAds.initialize(gameId);
	}

	public void setAdcolonyId(String appId, String zoneId) {
		adColony.configure(appId, zoneId);
	}

	public boolean isVideoLoaded() {
		return unityAds.isReady() || adColony.isReady();
	}

	public void showVideoReward() {
		// Unity Ads goes first, so AdColony shows only when Unity Ads has no video ready.
		if (unityAds.isReady()) {
			unityAds.show(this);
		} else if (adColony.isReady()) {
			adColony.show(this);
		} else {
			// With neither network ready, only onStartFailed is heard and no network callback
			// follows.
			listener.onStartFailed();
		}
	}

	@Override
	public void onStart() {
		listener.onStarted();
	}

	@Override
	public void onFinish(boolean completed) {
		// Every finish, whether full or cut short, reports onFinished and then onCompleted with
		// the network's flag.
		listener.onFinished();
		listener.onCompleted(completed);
	}

	public void pause() {
		unityAds.pause();
		adColony.pause();
	}

	public void resume() {
		unityAds.resume();
		adColony.resume();
	}

	public void destroy() {
		unityAds.destroy();
		adColony.destroy();
	}
}
