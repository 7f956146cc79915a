/*
 * Launch activity that opens the preference store backing the game's saves, then makes a BallView
 * its whole content, which starts the game once its surface appears.
 */
package com.brivotra.ndkfoocar;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;

/**
 * The launcher activity: opens the saves that GetsInt and SaveInt use and shows the game's
 * BallView.
 */
public class NdkfoosActivity extends Activity {
	public static SharedPreferences sharedPreferences;
	public static SharedPreferences.Editor editor;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sharedPreferences = getSharedPreferences("birdtakeoff", MODE_PRIVATE);
		editor = sharedPreferences.edit();
		setContentView(new BallView(this));
	}
}
