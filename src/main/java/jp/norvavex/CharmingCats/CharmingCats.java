/*
 * Hosts the game's Android activity and the Java side of its native bridge: static methods called
 * from native code start purchases, shares, image saves, analytics and rewarded video, and results
 * come back through the native callbacks declared below. onCreate must run first, because it fills
 * the static activity references and creates the billing helper, banner, video reward object and
 * push setup that the static methods use. Activity results from billing and the share apps are
 * routed in onActivityResult. Rewarded video state lives in a static flag: showDialog clears it,
 * the listener sets it, and the game polls it.
 */
package jp.norvavex.CharmingCats;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.facebook.AppEventsLogger;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.growthbeat.Growthbeat;
import com.growthbeat.GrowthbeatCore;
import com.growthbeat.analytics.GrowthAnalytics;
import com.growthbeat.intenthandler.IntentHandler;
import com.growthbeat.intenthandler.NoopIntentHandler;
import com.growthbeat.intenthandler.UrlIntentHandler;
import com.growthbeat.model.CustomIntent;
import com.growthbeat.model.Intent;
import com.growthpush.GrowthPush;
import com.growthpush.model.Environment;

import it.partytrack.sdk.Track;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import jp.norvavex.lib.purchase.JIAUtil;

import org.cocos2dx.lib.Cocos2dxActivity;

public class CharmingCats extends Cocos2dxActivity{
	/**
	 * my, me, mContext and my_self all point to the same activity once onCreate has run; static
	 * methods reached before that would dereference null.
	 */
	static CharmingCats my;
	private static String package_name = "";
	private JIAUtil jiautil = null;
	private AdView adView;
	private static Activity me = null;		// Android固有：自Activityへのアクセスを容易に
	private static Context mContext = null;
	private static Activity my_self = null;
	/**
	 * These native callbacks carry purchase results, coin grants, reward info and share outcomes
	 * from Java back into the game code.
	 */
	public static native void onSuccess(String itemid);
	public static native void onCancel();
	public static native void setPoint(String kind , String point);
	public static native void makeRewardInfoFile(String appId,String reward ,String value ,String limit);
	public static native void outSNS(); 
	public static native void moveSNS();
    /**
     * Written by the video listener's onCompleted and cleared by showDialog("show_ad_movie"), so
     * it reports only the latest viewing; read by isVideoRewordComplete_Java.
     */
    private static boolean m_isVideoRewardCompleted = false;
    
    private static JoeVideoReward	j_vr			= null;
    
    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Makes the hardware volume keys change the music stream even when no sound is playing.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        me = this;
        my = this;
        mContext = this;
        package_name = getPackageName();
        my_self = this;
    	/*
    	 * onCreate時、最初に決済ライブラリを呼び出します。
    	 * JIAUtilにアプリの公開鍵を渡してください。
    	 */

		// アプリの公開鍵
		String pubkey = "YOUR_BASE64_PUBLIC_KEY";
		// 決済ライブラリのインスタンス取得
		jiautil = JIAUtil.getInstance(this, pubkey);

        adView = new AdView(this);
        adView.setAdUnitId("YOUR_AD_UNIT_ID");
        adView.setAdSize(AdSize.BANNER);
        adView.setBackgroundColor(android.graphics.Color.BLACK);
        // The banner sits in its own RelativeLayout added on top of the game view, aligned to the
        // parent's bottom edge.
        final RelativeLayout layout = new RelativeLayout(this);
        LinearLayout.LayoutParams layout_params = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addContentView(layout, layout_params);

        RelativeLayout.LayoutParams footer_param = new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        footer_param.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        layout.addView(adView, footer_param);

        //admob テスト用レジスター
        AdRequest adRequest = new AdRequest.Builder()
        .addTestDevice("YOUR_TEST_DEVICE_ID")
        .build();
        adView.loadAd(adRequest);
        
        
        
        //ビデオ広告
        j_vr = new JoeVideoReward(this, new JoeVideoReward.JoeVideoRewardListener() {
            
            @Override
            public void onStarted() {
            }
            
            @Override
            public void onStartFailed() {
            }
            
            @Override
            public void onFinished() {
            }
            
            @Override
            public void onCompleted(boolean isCompleted) {
                // Only this callback changes the reward flag; the other callbacks leave it as
                // showDialog set it.
                m_isVideoRewardCompleted = isCompleted;
            }
            
            @Override
            public void onCanceled() {
            }
        });
        j_vr.setUnityId("YOUR_UNITY_GAME_ID");
        j_vr.setAdcolonyId("YOUR_ADCOLONY_APP_ID", "YOUR_ADCOLONY_ZONE_ID");
        
        
        
        Growthbeat.getInstance().initialize(this, "YOUR_GROWTHBEAT_APP_ID", "YOUR_GROWTHBEAT_CREDENTIAL_ID");
        //GCM
        // Growthbeatへ登録したGCMのsenderIdに変更してください。
        GrowthPush.getInstance().requestRegistrationId("YOUR_GCM_SENDER_ID", Environment.development);
        GrowthPush.getInstance().trackEvent("Launch");
        GrowthPush.getInstance().setDeviceTags();
        
        // The intent handlers are built and registered on the UI thread, and any exception is
        // logged, not thrown, so a failure here leaves the default handlers in place instead of
        // stopping onCreate.
        my.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try{
	                List<IntentHandler> intentHandlers = new ArrayList<IntentHandler>();
	                intentHandlers.add(new UrlIntentHandler(GrowthbeatCore.getInstance().getContext()));
	                intentHandlers.add(new NoopIntentHandler());
	                intentHandlers.add(new IntentHandler() {
	                    @Override
	                    public boolean handle(Intent intent) {
	                        // CustomIntentの場合にIntentからextra属性を取得したい場合
	                        if (intent.getType() == Intent.Type.custom) {
	                            Map<String, String> extra = ((CustomIntent) intent).getExtra();
	                            if (extra.get("action") != null) {
	                                // AddSilver and AddGold forward the coin amount string
	                                // unchanged to the game as kind "s" or "g".
	                                if (extra.get("action").equals("AddSilver")) {
	                                    String pointStr = extra.get("scoin");
	                                    setPoint("s", pointStr);
	                                    return true;
	                                } else if (extra.get("action").equals("AddGold")) {
	                                    String ticketStr = extra.get("gcoin");
	                                    setPoint("g", ticketStr);
	                                    return true;
	                                } else if (extra.get("action").equals("MoveStore")) {
	                                	String appId = extra.get("appId");
	                                	String reward = extra.get("reward");
	                                	String value = extra.get("value");
	                                	String limit = extra.get("limit");
	                                	String storeurl = extra.get("url");
	                                	Log.i("growthhander","appId  =>" + appId + "reward=>" + reward + "value=>" + value + "limit=>" + limit +"url" +storeurl);
	                                	// The reward details are handed to the game before the
	                                	// store page opens, so they are already stored when the
	                                	// user leaves the app.
	                                	makeRewardInfoFile(appId,reward,value,limit);
	                                    
	                                	showDialog("notice_url", storeurl);
	                                    return true;
	                                } else {
	                                    // 未知のactionも処理済みとする
	                                    return true;
	                                }
	                            }
	                        }
	                        return false;
	                    }
	                });
	                
	                GrowthbeatCore.getInstance().setIntentHandlers(intentHandlers);
                }catch(Exception e){
                	Log.e("catlog", "catlog:error =>"+e.getMessage());
                }
            }
        });
    }    
    
    
 /*****************************************************************
  * 消費型アイテムの購入リクエスト
  * 
  * @param product_id :	課金したい項目を指定するID
  *****************************************************************/
    public void requestPurchasing(String product_id){
	   	 // Without a billing helper the request is dropped silently, and neither onSuccess nor
	   	 // onCancel fires.
	   	 if(jiautil != null){
	    	try{
			    jiautil.requestPurchasingConsume(product_id, new JIAUtil.JPurchaseFinishedListener() {
			
				   /**
				    * 課金が終わったとき呼ばれます。 
				    * @param result 課金の処理結果
				    * @param itemid 購入したアイテムのID
				    */
			    	@Override
			    	public void onPurchaseFinished(int result, String itemid){

			    		// 購入完了　
			    		if(result == 1){
			    			
			    			onSuccess(itemid);
			

			    		}
			    		
			    		// 決済キャンセル
			    		else if(result == 2){
			    			onCancel();
			    		}
			    		
			    		// 決済しなかった場合、又は購入系にエラーが起きた場合
			    		else{
			    			onCancel();
			    		}
			    	}
			    });
	    	}catch(Exception exp){
	    		// A thrown exception is only printed, so the game gets no callback for that
	    		// request.
	    		exp.printStackTrace();
	    	}
		}
	}
    
    
    /**
     * Static entry point for native code; it goes through my_self and so needs onCreate to have
     * run.
     */
    public static void requestPurchasing_Java(String pid){
    	((CharmingCats)my_self).requestPurchasing(pid);
    }
    
    
    
    /***********************************************************************
     * 決済ライブラリ
     * 決済ライブラリの結果を受け取るようにonActivityResultをオーバーライドします。
     **********************************************************************/
    @Override
    protected void onActivityResult(int requestCode, int resultCode,
			android.content.Intent data) {
    	Log.d("Main", "onActivityResult(" + requestCode + "," + resultCode + "," + data);

    	// When the billing helper claims the result, super is skipped; only results it does not
    	// handle reach the share-code checks and the base activity.
    	if (jiautil != null && jiautil.handleActivityResult(requestCode, resultCode, data)) {
    		// 決済ライブラリで処理済み
    	} else {

    		// Request codes 11001 to 11004 match the ones callSNSApp uses for the four share
    		// targets.
    		if(requestCode == 11001)
    		{
    			// Only the Twitter share tells a canceled share from a sent one; the other three
    			// always call moveSNS whatever the result.
    			if(resultCode == Activity.RESULT_CANCELED)
        		{
        			outSNS();
        			
        		}
        		else if(resultCode == Activity.RESULT_OK){
        			Log.d("twitter", "success!!!!!!!");
        			moveSNS();
        		}

    		}
    		else if(requestCode == 11002 || requestCode == 11003 || requestCode == 11004)
    		{
    			moveSNS();
    		}
    		
    		

        	//ゲーム側とのActivityResult
    		super.onActivityResult(requestCode, resultCode, data);
    	}
	}
    
    
    
    /**
     * Builds one ACTION_SEND intent and sends it to the first installed activity whose package
     * matches type. The store URL string is appended to message. An empty path gives a text-only
     * share. Otherwise the image is copied into the external cache and shared as a stream plus the
     * text. A match starts with a request code so onActivityResult can report back. With no match
     * or an unknown type, the intent is started without a target class and no result comes back.
     */
    public static void callSNSApp(final String message ,final String type ,String path){
       	Log.i("cat :", "message=>"+message);
    	String sendMessage = message + my.getResources().getString(R.string.store_url) + "\n";
    	final android.content.Intent myIntent = new android.content.Intent(android.content.Intent.ACTION_SEND);
        myIntent.addCategory(android.content.Intent.CATEGORY_DEFAULT);
        // path must not be null; isEmpty is called on it directly.
        if(path.isEmpty()){
        	myIntent.setType("text/plain");
            myIntent.putExtra(android.content.Intent.EXTRA_TEXT, sendMessage);
        }else{
        	Bitmap bitmap = BitmapFactory.decodeFile(path);
        	// If the image can't be decoded, saveImage returns null and the intent carries a null
        	// stream.
        	Uri saveUri = saveImage(my.getContentResolver(), bitmap, false);
        	if (bitmap != null) {
        		bitmap.recycle();
            }
            myIntent.setType("image/png");
            // The read grant lets the receiving app open the content URI returned by the
            // MediaStore insert.
            myIntent.setFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION);
            myIntent.putExtra(android.content.Intent.EXTRA_TEXT, sendMessage);
            myIntent.putExtra(android.content.Intent.EXTRA_STREAM, saveUri);
        }
        
        // SNSIntentのリストを取得
        final PackageManager pm = my.getPackageManager();
        final List<ResolveInfo> resInfo = pm.queryIntentActivities(myIntent, PackageManager.MATCH_DEFAULT_ONLY);
        try{
	        if(type.equals("twitter")){
	        	for (final ResolveInfo ri : resInfo) {
	        		final String name = ri.loadLabel(pm).toString();
	        		final String pkgName = ri.activityInfo.packageName;
	        		Log.i("maou :", "pkgname=>"+pkgName +"("+name+")");
					// twitterのインテントのみを処理
					if (pkgName.startsWith("com.twitter.")) {
						myIntent.setClassName(pkgName, ri.activityInfo.name);
						my.startActivityForResult(myIntent, 11001);
						return;
					}
				}
	        }else if(type.equals("facebook")){
				for (final ResolveInfo ri : resInfo) {
					final String pkgName = ri.activityInfo.packageName;
					// facebookのインテントのみを処理
					if (pkgName.startsWith("com.facebook.")) {
	
						myIntent.setClassName(pkgName, ri.activityInfo.name);
						my.startActivityForResult(myIntent, 11002);
						return;
					}
				}
			}else if(type.equals("line")){
				for (final ResolveInfo ri : resInfo) {
					final String pkgName = ri.activityInfo.packageName;
					// lineのインテントのみを処理
					if (pkgName.startsWith("jp.naver.line.")) {
	
						myIntent.setClassName(pkgName, ri.activityInfo.name);
						my.startActivityForResult(myIntent, 11003);
						return;
					}
				}
			}else if(type.equals("Instagram")){
				for (final ResolveInfo ri : resInfo) {
					final String pkgName = ri.activityInfo.packageName;
					// Instagramのインテントのみを処理
					if (pkgName.startsWith("com.instagram.android")) {
	
						myIntent.setClassName(pkgName, ri.activityInfo.name);
						my.startActivityForResult(myIntent, 11004);
						return;
					}
				}
			}
        }catch(Exception e){
        	
        }
        
        // Reached when no package matched or the type is none of the four; the system then
        // resolves the plain intent.
        try{
        	my.startActivity(myIntent);
        }catch(Exception e){
        	
        }
        
        
        
		
	
    }
    
    /**
     * Saves the image at imagePath into the public Pictures folder. It returns false when
     * the image can't be decoded or MediaStore gives back no URI or an empty one.
     */
    public static boolean saveScreenShot(String imagePath){
    	// The bitmap is recycled only on success; on failure it is left for the garbage collector.
    	boolean result = true;
    	Bitmap bm = BitmapFactory.decodeFile(imagePath);
    	ContentResolver contentResolver = me.getContentResolver();
    	// isLocal true stores the image under the public Pictures folder instead of the cache.
    	Uri saveUri = saveImage(contentResolver, bm, true);
    	if(saveUri == null || saveUri.toString().isEmpty()){
    		result = false;
    	}else {
            if (bm != null) {
            	bm.recycle();
            }
    	}	
    	return result;
    	
    	
    }
    
    private static Uri saveImage(ContentResolver contentResolver, Bitmap bitmap, boolean isLocal) {
		// A null bitmap (decode failure) yields null, which both callers treat as failure.
		if (bitmap == null) {
			return null;
		}
		long nowTime = System.currentTimeMillis();
		// The time-based name, e.g. nowTime 12345 giving "sns12345.png", serves as both title and
		// file name.
		String displayName = "sns" + nowTime  + ".png";
		// ファイルを作成します。
		if (isLocal) {
			return saveImageToMediaStore(contentResolver, displayName,
					nowTime, displayName, bitmap, null);
		} else {
			return saveImageToCache(contentResolver, displayName, nowTime,
					displayName, bitmap, null);
		}
	}
    /**
     * Writes the share image into the snscache folder of the app's external cache and registers it
     * in MediaStore. Each call deletes every file already in that folder, so only the newest share
     * image stays on disk.
     */
    private static Uri saveImageToCache(ContentResolver contentResolver,
			String title, long date, String fileName, Bitmap bitmap, byte[] pixels) {
		OutputStream os = null;
		String rep = my.getExternalCacheDir() + File.separator + "snscache";
		try {
			File dirpath = new File(rep);
			if (dirpath.exists() == true) {
				// 古いキャッシュを削除
				File[] files = dirpath.listFiles();
				for (File file : files) {
					file.delete();
				}

			} else {
				dirpath.mkdirs();
				Log.d("cat : ", dirpath.toString() + " create");
			}
			File file = new File(rep, fileName);
			// If a file of that name already exists, createNewFile returns false and nothing is
			// written, but the MediaStore row is still inserted.
			if (file.createNewFile()) {
				os = new FileOutputStream(file);
				if (bitmap != null) {
					// For PNG the quality argument 75 is ignored, since PNG compression is
					// lossless.
					bitmap.compress(Bitmap.CompressFormat.PNG, 75, os);
				} else {
					// The pixels branch can't be reached from saveImage, which returns early on a
					// null bitmap and passes null pixels.
					os.write(pixels);
				}
			}
		} catch (FileNotFoundException ex) {
			Log.w("cat :", ex);
			return null;
		} catch (IOException ex) {
			Log.w("cat :", ex);
			return null;
		} finally {
			if (os != null) {
				try {
					os.close();
				} catch (Throwable t) {
				}
			}
		}
		// MediaStoreに登録する
		ContentValues values = new ContentValues();
		values.put(MediaStore.Images.Media.TITLE, title);
		values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
		values.put(MediaStore.Images.Media.DATE_TAKEN, date);
		values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
		// The DATA column holds the absolute file path, so the row points at the file written
		// above.
		values.put(MediaStore.Images.ImageColumns.DATA, rep + File.separator
				+ fileName);
		return contentResolver.insert(
				MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
	}
    
    
    
	/**
	 * Same write-and-register steps as saveImageToCache, but into Pictures/<package name>. Old
	 * files are not deleted, so saved screenshots build up there.
	 */
	private static Uri saveImageToMediaStore(ContentResolver contentResolver,
			String title, long date, String fileName, Bitmap bitmap, byte[] pixels) {
		OutputStream os = null;
		String rep = android.os.Environment
				.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES).getPath()
				+ File.separator + me.getPackageName();
		try {
			File dirpath = new File(rep);
			if (dirpath.exists() == false) {
				// mkdir makes only the last folder, so the public Pictures folder must already
				// exist.
				dirpath.mkdir();
				Log.d("cat :", dirpath.toString() + " create");
			}
			File file = new File(rep, fileName);
			if (file.createNewFile()) {
				os = new FileOutputStream(file);
				if (bitmap != null) {
					bitmap.compress(Bitmap.CompressFormat.PNG, 75, os);
				} else {
					os.write(pixels);
				}
			}
		} catch (FileNotFoundException ex) {
			Log.w("cat :", ex);
			return null;
		} catch (IOException ex) {
			Log.w("cat", ex);
			return null;
		} finally {
			if (os != null) {
				try {
					os.close();
				} catch (Throwable t) {
				}
			}
		}
		// MediaStoreに登録する
		ContentValues values = new ContentValues();
		values.put(MediaStore.Images.Media.TITLE, title);
		values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
		values.put(MediaStore.Images.Media.DATE_TAKEN, date);
		values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
		values.put(MediaStore.Images.ImageColumns.DATA, rep + File.separator
				+ fileName);
		return contentResolver.insert(
				MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
	}
	
	/**
	 * Returns true when a package of that exact name is installed; NameNotFoundException maps to
	 * false.
	 */
	public static boolean checkApplist(String packagename) {
		Log.i("Cat", "Cat : checkApplist");

		PackageManager pm = my.getPackageManager();
		try {
			ApplicationInfo ai = pm
					.getApplicationInfo(packagename,
							PackageManager.GET_META_DATA);
			if (ai != null)
				return true;
		} catch (PackageManager.NameNotFoundException e) {
		}
		return false;
	}
	
	
	/**
	 * The numeric id is sent as its decimal string, e.g. 42 becomes "42".
	 */
	public static void GBMsendUserId(int userId){
		String userIdStr = Integer.toString(userId);
		GrowthAnalytics.getInstance().setUserId(userIdStr);
	}
	
	public static void GBMsendLoginCnt(int logincnt){
		String logincntStr = Integer.toString(logincnt);
		GrowthAnalytics.getInstance().tag("logincnt",logincntStr);
	}
	
	public static void GBMsendAppId(String appId){
		// Each app id becomes its own tag with value "1", e.g. appId "7" sets tag "joeappTag7" to
		// "1".
		String installStr = Integer.toString(1);
		String tagStr = "joeappTag" + appId;
		GrowthAnalytics.getInstance().tag(tagStr, installStr);
	}
	
	public static void GBMsendEventId(final String eventId){
		
	        
	        // Tracking is posted to the UI thread, so it runs after this call returns; errors
	        // there are logged only.
	        my.runOnUiThread(new Runnable() {
	            @Override
	            public void run() {
	            	try{
	            		Log.i("GBMsendEventId","GBMsendEventId  =>"+ eventId);
	            		GrowthAnalytics.getInstance().track(eventId);	
	            	}catch(Exception e){
	            		Log.i("Cat", "Cat : GBMsendEventId Error=" + e);		
	            	}
	            }
	        });
		
	}
	
	public static String getUUID(){
		// Every call returns a new random 36-character UUID string.
		UUID uuid = UUID.randomUUID();
		String uuidStr = uuid.toString();
		return uuidStr;
	}
	/**
	 * Returns the first character of the OS release string, falling back to "3". For example
	 * "4.4.2" gives "4". An empty release makes substring throw; the catch leaves os_v empty, and
	 * the length check below turns it into "3".
	 */
	public static String getOSVersion(){
		String os_v = "3";
		 try {
		  os_v = Build.VERSION.RELEASE;
		  if(os_v != null && !os_v.equals("3")){
			  os_v = os_v.substring(0, 1);
		  }
		 } catch (Exception e) {
		  e.printStackTrace();
		 }
		 
		 // Ensures the caller always receives exactly one character.
		 if(os_v.length() != 1 ){
			os_v = "3";
		 }
		 
		 return os_v;
	}
	
	
	
	@Override
	public void showDialog(String title, String message){
		// The title chooses the action and message carries its argument; any other title does
		// nothing, and the base showDialog is never called.
		if ( title.equals("show_ad_movie") ) {
			CharmingCats.this.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					try {
						if ( j_vr != null ) {
							// The flag is cleared before the video starts so a stale completion
							// can't be reported for this viewing.
							m_isVideoRewardCompleted = false;
							j_vr.showVideoReward();
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});
		}else if(title.equals("notice_url")){
			// message must be a URL; it is opened with ACTION_VIEW, which is how the MoveStore
			// intent handler reaches the store page.
			android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW, Uri.parse(message));
			me.startActivity(intent);
		}else if(title.equals("PushNotification")){
			// Stores message as the value of a push tag named "PushNotification".
			GrowthPush.getInstance().setTag(title, message);
		}
	}
	 public static boolean isLoadVideo_Java() {
         // False until the video reward object exists and reports a loaded video.
         return ((j_vr != null) ? j_vr.isVideoLoaded() : false);
     }
     
     public static boolean isVideoRewordComplete_Java() {
         return m_isVideoRewardCompleted;
     }
	
	
	@Override
    protected void onStart() {
        super.onStart();
        
        // Analytics sessions follow onStart/onStop, so each return to the foreground opens a new
        // one.
        GrowthAnalytics.getInstance().open();
        GrowthAnalytics.getInstance().setBasicTags();
	
        
    }
    
    @Override
    protected void onStop() {
        super.onStop();
        GrowthAnalytics.getInstance().close();
        
        
    }
	
    @Override
    public void onPause() {
        // Video and banner are paused before super.onPause; onResume resumes the video before
        // super and the banner after it.
        if (j_vr != null) {
        	j_vr.pause();
        }
    	adView.pause();
    	super.onPause();
    }

    @Override
    public void onResume() {
        if (j_vr != null) {
        	j_vr.resume();
        }
        
    	super.onResume();
    	adView.resume();
        // Both trackers are started on every resume, not just the first launch.
        AppEventsLogger.activateApp(this, "YOUR_FACEBOOK_APP_ID");
        Track.start(mContext, 0, "YOUR_PARTYTRACK_APP_KEY");
    }

    public void onDestroy() {
        // The video object is destroyed first, then the banner, then the base activity.
        if (j_vr != null) {
        	j_vr.destroy();
        }
        adView.destroy();
        super.onDestroy();
    }
	
}
