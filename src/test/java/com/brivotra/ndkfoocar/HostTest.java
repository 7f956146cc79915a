/*
 * Checks pack_fun's host-side helpers against the running Engine: integer saves kept in the
 * activity's preferences, the links and app launch it starts as intents, process exit, network and
 * screen queries, bitmap loading and cutting, and the range of Random.
 */
package com.brivotra.ndkfoocar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.brivotra.birdtakeoff.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowProcess;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HostTest extends Engine {
	@Test
	public void savesKeepEachTagWithItsDefault() {
		assertEquals("3", pack_fun.GetsInt(3));
		// With nothing saved, each tag has its own default: tag 3 reads 3 and tag 13 reads 0.
		assertEquals("0", pack_fun.GetsInt(13));
		pack_fun.SaveInt(7, 2);
		pack_fun.SaveInt(250, 1);
		assertEquals("7", pack_fun.GetsInt(2));
		assertEquals("250", pack_fun.GetsInt(1));
		// Saving tags 1 and 2 leaves tag 4 at its default of 3.
		assertEquals("3", pack_fun.GetsInt(4));
		pack_fun.SaveInt(12, 0);
		assertEquals("12", pack_fun.GetsInt(0));
		assertEquals(12, BallView.gamelever);
		// Saving tag 0 also sets BallView.gamelever, and an unknown tag such as 99 reads the same
		// value as tag 0.
		assertEquals("12", pack_fun.GetsInt(99));
	}

	@Test
	public void linksStartTheirActivitiesAndExitKills() {
		// run(0) and run(1) start ACTION_VIEW intents whose data carry an id query parameter.
		pack_fun.run(0);
		Intent store = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("com.brivotra.BvZtw", store.getData().getQueryParameter("id"));
		pack_fun.run(1);
		assertEquals("exampledev", shadowOf(activity).getNextStartedActivity().getData().getQueryParameter("id"));
		pack_fun.callapk();
		assertEquals("com.brivotra.ndkfoofish", shadowOf(activity).getNextStartedActivity().getComponent().getPackageName());
		// With activity checking on, starting an intent with no matching activity fails; callapk
		// then returns "0" instead of passing the failure on.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		assertEquals("0", pack_fun.callapk());
		pack_fun.Exit();
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}

	@Test
	public void screenNetworkAndBitmapHelpers() {
		ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
		shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
				NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
		assertEquals("0", pack_fun.getdds());
		shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
				NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		assertEquals("68", pack_fun.getdds());
		assertEquals("480", pack_fun.Getscreenwide());

		Bitmap blk = pack_fun.GetBitBlk(R.drawable.rotal);
		// GetBitBlk keeps rotal's full 120 by 161 size, while GetBitSCR and GetBitACT are expected
		// to return other sizes below.
		assertEquals(120, blk.getWidth());
		assertEquals(161, blk.getHeight());
		Bitmap cut = pack_fun.GetAsmallBitmap(R.drawable.acts, 7, 7, 80, 81);
		assertEquals(80, cut.getWidth());
		assertEquals(81, cut.getHeight());
		assertEquals(Bitmap.Config.RGB_565, pack_fun.GetBitMap(R.drawable.rotal).getConfig());
		assertEquals(96, pack_fun.GetBitSCR(R.drawable.rotal).getHeight());
		assertEquals(80, pack_fun.ACT_2.handle.GetBitACT(R.drawable.rotal).getWidth());
		// Random(0) returns "0" rather than failing; otherwise Random(n) lies in [0, n).
		assertEquals("0", pack_fun.Random(0));
		int roll = Integer.parseInt(pack_fun.Random(3));
		assertTrue(roll >= 0 && roll < 3);
	}
}
