/*
 * Checks music and effect playback through pack_fun against Robolectric's MediaPlayer and
 * SoundPool shadows, using the Engine surface, whose start has already loaded DRM's effects.
 */
package com.brivotra.ndkfoocar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;

import com.brivotra.birdtakeoff.R;
import com.brivotra.spec.DRM;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;

public class SoundTest extends Engine {
	@Test
	public void musicPlaysLoopsStopsAndReplaces() {
		// Without media info the shadow player cannot prepare a source, so every source is given a
		// 1000 ms duration.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		// Slot 0 resolves through DRM.soundname to the tone resource, and 1 makes it loop.
		pack_fun.playSound(0, 1);
		MediaPlayer first = pack_fun.mMediaPlayer;
		assertEquals(R.raw.tone, shadowOf(first).getSourceResId());
		assertTrue(first.isLooping());
		assertEquals("1", pack_fun.isplaying());
		pack_fun.setVolume(0.5f, 0.25f);
		assertEquals(0.5f, shadowOf(first).getLeftVolume(), 0);
		assertEquals(0.25f, shadowOf(first).getRightVolume(), 0);
		pack_fun.StopSound();
		assertEquals("0", pack_fun.isplaying());

		pack_fun.playSound(R.raw.click, 0);
		// Starting another sound releases the previous player, which reaches END; a raw id works
		// directly, and 0 turns looping off.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
		assertEquals(R.raw.click, shadowOf(pack_fun.mMediaPlayer).getSourceResId());
		assertFalse(pack_fun.mMediaPlayer.isLooping());
		assertEquals("1", pack_fun.isplaying());
	}

	@Test
	public void effectsPlayTheLoadedSoundBySlotOrRawId() {
		assertEquals(R.raw.click, DRM.soundname[1]);
		pack_fun.playDRM(1);
		assertTrue(shadowOf(DRM.soundPool).wasResourcePlayed(R.raw.click));
		assertFalse(shadowOf(DRM.soundPool).wasResourcePlayed(R.raw.tone));
		pack_fun.playDRM(R.raw.tone);
		// A raw id is matched back to its slot, and the pool id stored in DRMflag for that slot is
		// the one played.
		assertEquals(DRM.DRMflag[0], shadowOf(DRM.soundPool).getResourcePlaybacks(R.raw.tone).get(0).soundId);
		assertEquals("1", pack_fun.DRMsetVolume(1, 0.5f, 0.5f));
		pack_fun.StopDRM(1);
	}
}
