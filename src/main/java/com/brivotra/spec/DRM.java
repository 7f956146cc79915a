/*
 * Loads the sound effects into one SoundPool when the game starts, so playDRM can play them by
 * slot.
 */
package com.brivotra.spec;

import android.content.Context;
import android.media.SoundPool;

import com.brivotra.birdtakeoff.R;

/**
 * Holds the sound tables beside ACT's sheet tables. soundname keeps a raw id per slot, 0 where no
 * sound is; DRMflag keeps the SoundPool id of each loaded slot, so playDRM finds a slot's sound.
 */
public class DRM
{
	public static SoundPool soundPool;
	public static int soundname[] = new int[30];
	public static int DRMflag[] = new int[30];
	static
	{
		soundname[0]=R.raw.tone;
		soundname[1]=R.raw.click;
	}

	/**
	 * This is an instance method, but it fills the static pool and DRMflag, as ACT_Init does.
	 */
	public void DRM_Init(Context context)
	{
		soundPool = new SoundPool.Builder().setMaxStreams(10).build();
		for(int i=0;i<30;i++){
			// SoundPool.load returns at once and loads in the background, so an id is stored
			// before its sound is ready.
			if(soundname[i]!=0) DRMflag[i]=soundPool.load(context, soundname[i], 1);
		}
	}
}
