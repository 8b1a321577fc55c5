/*
 * Stand-in for the Cocos2d-x engine's activity. It loads the game's native library (stubs/jni,
 * built as libcocos2dcpp); the engine itself and its GL view are not here.
 */
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {
	static {
		System.loadLibrary("cocos2dcpp");
	}

	/**
	 * Empty here; Cocos2d-x shows an alert dialog.
	 */
	public void showDialog(String title, String message) {
	}
}
