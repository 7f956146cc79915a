/*
 * Checks the whole start and stop of the surface: screen size, a sheet for every index up to
 * zzi_SCR, the saves editor, a live frame loop with Pause reading "true" and the sensor listener,
 * then that surfaceDestroyed ends each of them.
 */
package com.brivotra.ndkfoocar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.brivotra.spec.ACT;

import org.junit.Test;

public class StartTest extends Engine {
	@Test
	public void surfaceLoadsEverySheetAndRunsTheFrameLoopUntilDestroyed() throws Exception {
		assertEquals(480, pack_fun.screenwide);
		assertEquals(854, pack_fun.screenhight);
		for (int i = 0; i <= ACT.zzi_SCR; i++) {
			assertNotNull("index " + i, ACT.ArrysBitMap[ACT.local_arry[i]]);
		}
		assertNotNull(NdkfoosActivity.editor);
		assertEquals("0", pack_fun.GetsInt(1));
		assertTrue(view.drawThread.isAlive());
		assertEquals("true", pack_fun.Pause());
		assertTrue(shadowOf(sensors).hasListener(view));

		// endEngine destroys the surface once more afterwards; that second join returns at once.
		view.surfaceDestroyed(holder);
		assertFalse(view.drawThread.isAlive());
		assertEquals("false", pack_fun.Pause());
		assertFalse(shadowOf(sensors).hasListener(view));
	}
}
