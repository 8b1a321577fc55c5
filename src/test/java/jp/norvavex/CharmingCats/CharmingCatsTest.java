/*
 * Exercises the CharmingCats activity under Robolectric: each test gets a freshly set-up activity,
 * drives it through its static bridge methods, showDialog commands, activity results or Growthbeat
 * messages, and then checks what was logged under each tag and which intents were started. Calls
 * the activity makes back into the game are read from the "game" tag, and started activities are
 * popped one at a time from the activity's shadow. The billing class keeps a static selling flag,
 * so a test that turns it on must turn it off again.
 */
package jp.norvavex.CharmingCats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.android.vending.billing.InAppBillingService;
import com.google.android.gms.ads.AdView;
import com.growthbeat.GrowthbeatCore;
import com.growthbeat.model.CustomIntent;
import com.growthbeat.model.Intent.Type;
import com.growthbeat.model.UrlIntent;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CharmingCatsTest {
	private ActivityController<CharmingCats> controller;
	private CharmingCats activity;
	private ShadowActivity shadow;

	@Before
	public void launch() {
		// setup runs create, start and resume, which is why the lifecycle test expects a resume
		// line before pause.
		controller = Robolectric.buildActivity(CharmingCats.class).setup();
		activity = controller.get();
		shadow = shadowOf(activity);
	}

	/** What the tag's stand-in, or the game for "game", was told since the test began, a line each. */
	private static String told(String tag) {
		return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.joining("\n"));
	}

	/**
	 * Writes a 4x4 PNG to a new temp file named from the prefix and returns its path, giving the
	 * share and screenshot code a real image to decode and copy.
	 */
	private static String picture(String name) throws Exception {
		File file = File.createTempFile(name, ".png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return file.getPath();
	}

	@Test
	public void lifecycleLoadsTheBannerAtTheBottomAndFollowsTheActivity() {
		// The banner is expected as the first child of the first child of the content view.
		AdView banner = (AdView) ((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
		assertEquals(Color.BLACK, ((ColorDrawable) banner.getBackground()).getColor());
		assertEquals(RelativeLayout.TRUE, ((RelativeLayout.LayoutParams) banner.getLayoutParams()).getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM]);
		controller.pause().stop().destroy();
		// Lines arrive in call order: loadAd and resume during setup, then pause and destroy from
		// the chain above.
		assertEquals("loadAd YOUR_AD_UNIT_ID test devices [YOUR_TEST_DEVICE_ID]\nresume\npause\ndestroy", told("AdView"));
		assertEquals("initialize YOUR_UNITY_GAME_ID\nresume\npause\ndestroy", told("UnityAds"));
		assertEquals("open\nsetBasicTags\nclose", told("GrowthAnalytics"));
		assertEquals("requestRegistrationId YOUR_GCM_SENDER_ID development\ntrackEvent Launch\nsetDeviceTags", told("GrowthPush"));
		assertEquals("activateApp YOUR_FACEBOOK_APP_ID jp.norvavex.CharmingCats", told("AppEventsLogger"));
		assertEquals("start 0 YOUR_PARTYTRACK_APP_KEY jp.norvavex.CharmingCats", told("Track"));
	}

	@Test
	public void shareOfTextStartsPlainlyWithTheStoreUrl() {
		// An empty image path selects a text share with no target app set.
		CharmingCats.callSNSApp("Meow ", "twitter", "");
		Intent share = shadow.getNextStartedActivity();
		assertEquals("text/plain", share.getType());
		assertEquals("Meow " + activity.getString(R.string.store_url) + "\n", share.getStringExtra(Intent.EXTRA_TEXT));
		assertEquals(null, share.getComponent());
	}

	@Test
	public void shareOfAnImageGoesToTheInstalledAppForAResult() throws Exception {
		ResolveInfo twitter = new ResolveInfo();
		twitter.activityInfo = new ActivityInfo();
		twitter.activityInfo.packageName = "com.twitter.android";
		twitter.activityInfo.name = "com.twitter.Composer";
		twitter.nonLocalizedLabel = "Twitter";
		// Registering a resolver entry for image sends makes the Twitter composer appear
		// installed.
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND)
				.addCategory(Intent.CATEGORY_DEFAULT).setType("image/png"), twitter);
		CharmingCats.callSNSApp("Meow ", "twitter", picture("old"));
		// Sharing twice checks that the second image replaces the first in snscache instead of
		// piling up.
		CharmingCats.callSNSApp("Meow ", "twitter", picture("new"));

		IntentForResult share = shadow.getNextStartedActivityForResult();
		assertEquals(11001, share.requestCode);
		assertEquals("com.twitter.Composer", share.intent.getComponent().getClassName());
		File[] cached = new File(activity.getExternalCacheDir(), "snscache").listFiles();
		assertEquals(1, cached.length);
		// Insert index 1 is the second share's registration, which must point at the one cached
		// file.
		ContentValues row = shadowOf(activity.getContentResolver()).getInsertStatements().get(1).getContentValues();
		assertEquals(cached[0].getPath(), row.getAsString(MediaStore.Images.ImageColumns.DATA));
		assertTrue(cached[0].length() > 0 && share.intent.getParcelableExtra(Intent.EXTRA_STREAM) != null);
	}

	@Test
	public void shareResultsReachTheGame() {
		// Only a canceled result on 11001 reports outSNS; a success on 11001 and any result on
		// 11004 report moveSNS.
		shadow.callOnActivityResult(11001, Activity.RESULT_CANCELED, null);
		shadow.callOnActivityResult(11001, Activity.RESULT_OK, null);
		shadow.callOnActivityResult(11004, Activity.RESULT_CANCELED, null);
		assertEquals("outSNS()\nmoveSNS()\nmoveSNS()", told("game"));
	}

	@Test
	public void screenShotIsSavedUnderPicturesAndRegistered() throws Exception {
		assertTrue(CharmingCats.saveScreenShot(picture("shot")));
		ContentValues row = shadowOf(activity.getContentResolver()).getInsertStatements().get(0).getContentValues();
		File saved = new File(row.getAsString(MediaStore.Images.ImageColumns.DATA));
		assertEquals(new File(android.os.Environment.getExternalStoragePublicDirectory(
				android.os.Environment.DIRECTORY_PICTURES), "jp.norvavex.CharmingCats"), saved.getParentFile());
		assertTrue(saved.length() > 0);
		// With invalid image data disallowed, decoding a path that has no file fails, so
		// saveScreenShot is expected to return false.
		ShadowBitmapFactory.setAllowInvalidImageData(false);
		assertFalse(CharmingCats.saveScreenShot(new File(activity.getCacheDir(), "missing.png").getPath()));
	}

	@Test
	public void appCheckAndDeviceFacts() {
		assertTrue(CharmingCats.checkApplist("jp.norvavex.CharmingCats"));
		assertFalse(CharmingCats.checkApplist("com.example.missing"));
		String uuid = CharmingCats.getUUID();
		// Round-tripping through UUID.fromString shows the string is in canonical form; the second
		// call must give a different id.
		assertEquals(uuid, UUID.fromString(uuid).toString());
		assertFalse(uuid.equals(CharmingCats.getUUID()));
		// The result is a code string, not the release itself: "10" gives "1" and an empty release
		// gives "3".
		ShadowBuild.setVersionRelease("10");
		assertEquals("1", CharmingCats.getOSVersion());
		ShadowBuild.setVersionRelease("");
		assertEquals("3", CharmingCats.getOSVersion());
	}

	@Test
	public void noticeUrlOpensTheUrl() {
		activity.showDialog("notice_url", "https://example.com/cats");
		Intent view = shadow.getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("https://example.com/cats", view.getDataString());
	}

	/**
	 * Arguments alternate key and value, so an odd count throws when extras[i + 1] is read. The
	 * message goes through the handlers registered with GrowthbeatCore, and the result says
	 * whether one of them took it.
	 */
	private static boolean deliver(String... extras) {
		Map<String, String> extra = new HashMap<String, String>();
		for (int i = 0; i < extras.length; i += 2) {
			extra.put(extras[i], extras[i + 1]);
		}
		return GrowthbeatCore.getInstance().handleIntent(new CustomIntent(extra));
	}

	@Test
	public void messageActionsReachTheGame() {
		// The scoin value passes through as text; without it the game still hears setPoint, with
		// null.
		assertTrue(deliver("action", "AddSilver", "scoin", "100"));
		assertTrue(deliver("action", "AddSilver"));
		assertTrue(deliver("action", "AddGold", "gcoin", "5"));
		assertTrue(deliver("action", "MoveStore", "appId", "7", "reward", "g", "value", "3", "limit", "1",
				"url", "https://example.com/store"));
		// An unknown action is still taken and returns true but never reaches the game; only a
		// message lacking an action key is refused.
		assertTrue(deliver("action", "Dance"));
		assertFalse(deliver("scoin", "100"));
		assertEquals("setPoint(s,100)\nsetPoint(s,null)\nsetPoint(g,5)\nmakeRewardInfoFile(7,g,3,1)", told("game"));
		// MoveStore both writes the reward info and opens its url, and it is the only activity any
		// of these messages starts.
		assertEquals("https://example.com/store", shadow.getNextStartedActivity().getDataString());
		assertEquals(null, shadow.getNextStartedActivity());
	}

	@Test
	public void urlAndNoopMessagesAreHandled() {
		// A url message is taken and opens its address with a view intent.
		assertTrue(GrowthbeatCore.getInstance().handleIntent(new UrlIntent("https://example.com/news")));
		assertEquals("https://example.com/news", shadow.getNextStartedActivity().getDataString());
		assertTrue(GrowthbeatCore.getInstance().handleIntent(new com.growthbeat.model.Intent(Type.noop)));
	}

	@Test
	public void analyticsAndPushTags() {
		// The numeric ids are sent as text; GBMsendAppId turns "42" into the tag joeappTag42 with
		// value 1.
		CharmingCats.GBMsendUserId(42);
		CharmingCats.GBMsendLoginCnt(3);
		CharmingCats.GBMsendAppId("42");
		CharmingCats.GBMsendEventId("tutorial");
		// The PushNotification command sets a push tag rather than an analytics one, so it shows
		// up only under GrowthPush.
		activity.showDialog("PushNotification", "on");
		assertEquals("open\nsetBasicTags\nsetUserId 42\ntag logincnt=3\ntag joeappTag42=1\ntrack tutorial",
				told("GrowthAnalytics"));
		assertTrue(told("GrowthPush").endsWith("\nsetTag PushNotification=on"));
	}

	@Test
	public void purchaseAnswersUnpaid() {
		// By default billing answers user-canceled, so the game hears onCancel and no purchase
		// screen opens.
		CharmingCats.requestPurchasing_Java("cat_food");
		assertEquals("onCancel()", told("game"));
		assertEquals(null, shadow.getNextStartedActivityForResult());
	}

	@Test
	public void purchaseScreenAnswersAreReported() {
		// The flag is static and outlives the test, hence the finally that clears it.
		InAppBillingService.setSelling(true);
		try {
			CharmingCats.requestPurchasing_Java("cat_food");
			IntentForResult buy = shadow.getNextStartedActivityForResult();
			// The JSON names the requested item, but the signature does not verify with the app's
			// key, so the game hears onCancel and the purchase is never consumed.
			shadow.receiveResult(buy.intent, Activity.RESULT_OK, new Intent().putExtra("RESPONSE_CODE", 0)
					.putExtra("INAPP_PURCHASE_DATA", "{\"productId\":\"cat_food\",\"purchaseToken\":\"t1\"}")
					.putExtra("INAPP_DATA_SIGNATURE", "c2lnbmF0dXJl"));
			CharmingCats.requestPurchasing_Java("cat_food");
			shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
			// Request code 11002 is not the purchase screen's, and a success on it reaches the
			// game as moveSNS.
			shadow.callOnActivityResult(11002, Activity.RESULT_OK, null);
		} finally {
			InAppBillingService.setSelling(false);
		}
		assertEquals("onCancel()\nonCancel()\nmoveSNS()", told("game"));
		// The absence of any consumePurchase line shows that a purchase failing verification stays
		// unconsumed.
		assertFalse(told("InAppBillingService").contains("consumePurchase"));
	}

	@Test
	public void rewardVideoPlaysAndCompletes() {
		// UnityAds was initialized with a non-empty game id during setup, so a video counts as
		// loaded.
		assertTrue(CharmingCats.isLoadVideo_Java());
		activity.showDialog("show_ad_movie", "");
		// The video library plays each video to its end at once, so completion is already recorded
		// when showDialog returns.
		assertTrue(CharmingCats.isVideoRewordComplete_Java());
		assertTrue(told("UnityAds").contains("show YOUR_UNITY_GAME_ID"));
	}

	@Test
	public void rewardVideoFailsToStartWithNoNetwork() {
		StringBuilder heard = new StringBuilder();
		// A fresh reward object with neither network configured, so neither one reports ready.
		JoeVideoReward video = new JoeVideoReward(activity, new JoeVideoReward.JoeVideoRewardListener() {
			public void onStarted() { heard.append("started "); }
			public void onStartFailed() { heard.append("startFailed "); }
			public void onFinished() { heard.append("finished "); }
			public void onCompleted(boolean isCompleted) { heard.append("completed "); }
			public void onCanceled() { heard.append("canceled "); }
		});
		assertFalse(video.isVideoLoaded());
		video.showVideoReward();
		// With nothing ready only onStartFailed is heard; no start, finish or completion follows.
		assertEquals("startFailed ", heard.toString());
	}
}
