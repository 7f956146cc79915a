/*
 * Checks pack_fun's drawing queue while the frame loop is stopped: lookup of sheets by name, the
 * order in which WriteAct and LoadBackScr place entries, one WaitBlk drawing into a bitmap canvas,
 * background scrolling and wrapping with PullBackGround, and box collision. Each test starts from
 * Engine's freshly created surface, so ACT's bitmaps are already loaded, and stopFrames makes the
 * test the queue's only user.
 */
package com.brivotra.ndkfoocar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.brivotra.spec.ACT;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/**
 * NATIVE graphics makes Robolectric draw real pixels, so getPixel reads what WaitBlk drew.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawTest extends Engine {
	@Before
	public void ownTheFrames() throws Exception {
		stopFrames();
	}

	/**
	 * Maps an ACT index through local_arry to the shared sheet bitmap that its frame is cut from.
	 */
	private static Bitmap sheet(int index) {
		return ACT.ArrysBitMap[ACT.local_arry[index]];
	}

	@Test
	public void sheetNamesAndFramesFindTheirBitmaps() {
		assertEquals(20, pack_fun.serachname("zzbird"));
		assertEquals(0, pack_fun.serachname("aa"));
		// An unknown name is expected to give 28.
		assertEquals(28, pack_fun.serachname("nothing"));
		// letter's two frames share its sheet, and a frame's rectangle lies inside it
		assertSame(sheet(ACT.letter00_ACT), sheet(ACT.letter01_ACT));
		assertEquals(208, sheet(ACT.letter01_ACT).getWidth());
		// data holds ten ints per entry; entry 3 of letter01's row must fit within its sheet's
		// height.
		assertTrue(ACT.data[ACT.letter01_ACT * 10 + 3] <= sheet(ACT.letter01_ACT).getHeight());
	}

	@Test
	public void queueKeepsLayerOrderAndCentresSprites() {
		// Queued in mixed order; the list ends as background first, then the Lever00 sprites in
		// call order, then the Lever01 sprite.
		pack_fun.WriteAct(ACT.acts00_ACT, 100, 100, pack_fun.ActLever01, 0, 0);
		pack_fun.WriteAct(ACT.acts01_ACT, 100, 100, pack_fun.ActLever00, 0, 0);
		pack_fun.WriteAct(ACT.acts02_ACT, 100, 100, pack_fun.ActLever00, 0, 0);
		pack_fun.LoadBackScr(ACT.aa_SCR, 5, 6, pack_fun.BackGroundLever00, 0, 0);
		assertEquals(4, pack_fun.List_long);
		int[] order = {ACT.aa_SCR, ACT.acts01_ACT, ACT.acts02_ACT, ACT.acts00_ACT};
		for (int i = 0; i < 4; i++) assertEquals(order[i], pack_fun.list[i].getBitmap());
		// acts00 is 80 x 81 from (7, 7): its centre 100,100 becomes the top-left 60,60
		assertEquals(60f, pack_fun.list[3].getX(), 0);
		assertEquals(60f, pack_fun.list[3].getY(), 0);
		// A background is placed at its given x and is not centred.
		assertEquals(5f, pack_fun.list[0].getX(), 0);
	}

	@Test
	public void waitBlkDrawsTheListPostsAndPaces() {
		Bitmap frame = Bitmap.createBitmap(480, 854, Bitmap.Config.ARGB_8888);
		pack_fun.canva = new Canvas(frame);
		// With canva already set, GetCanvas is expected to hand back that same Canvas.
		assertSame(pack_fun.canva, pack_fun.GetCanvas());
		long begun = System.nanoTime();
		pack_fun.LoadBackScr(ACT.aa_SCR, 0, 0, pack_fun.BackGroundLever00, 0, 0);
		pack_fun.WriteAct(ACT.zzbird00_ACT, 240, 300, pack_fun.ActLever00, 0, 0);
		pack_fun.WriteAct(ACT.rotal00_ACT, 100, 600, pack_fun.ActLever01, 0, (float) Math.PI);
		pack_fun.WaitBlk();
		// WaitBlk is expected to take at least 20 ms, which holds frames to 50 per second or
		// fewer.
		assertTrue(System.nanoTime() - begun >= 20000000L);
		assertEquals(sheet(ACT.aa_SCR).getPixel(0, 0), frame.getPixel(240, 850));
		assertEquals(sheet(ACT.zzbird00_ACT).getPixel(0, 0), frame.getPixel(240, 300));
		// rotal is drawn whole, turned about its centre, from its centred place less 16
		assertEquals(sheet(ACT.rotal00_ACT).getPixel(0, 0), frame.getPixel(80, 590));
		// (20, 590) lies outside the turned sprite, so the background still shows there.
		assertEquals(sheet(ACT.aa_SCR).getPixel(0, 0), frame.getPixel(20, 590));
		assertEquals(0, pack_fun.List_long);
		// After drawing, WaitBlk empties the queue and drops canva, so each frame needs a fresh
		// GetCanvas.
		assertNull(pack_fun.canva);
	}

	@Test
	public void pullBackGroundScrollsWrapsAndQueuesCopies() {
		int width = sheet(ACT.aa_SCR).getWidth();
		pack_fun.LoadBackScr(ACT.aa_SCR, 0, 0, pack_fun.BackGroundLever00, 0, 0);
		// Pulling left by 100 moves the background to x -100 and queues a second copy at width -
		// 100 to fill the gap.
		pack_fun.PullBackGround(ACT.aa_SCR, pack_fun.Pull_Left, 100);
		assertEquals(-100f, pack_fun.list[0].getX(), 0);
		assertEquals(2, pack_fun.List_long);
		assertEquals(width - 100f, pack_fun.list[1].getX(), 0);
		// Pulling a whole width wraps the stored offset back to 0.
		pack_fun.PullBackGround(ACT.aa_SCR, pack_fun.Pull_Left, width);
		assertEquals(0f, pack_fun.Pullback[0], 0);
		assertEquals(0f, pack_fun.list[pack_fun.List_long - 1].getX(), 0);

		pack_fun.List_long = 0;
		// Clearing the list and calling initPull resets the scroll offsets between cases.
		pack_fun.initPull();
		pack_fun.LoadBackScr(ACT.aa_SCR, 0, 0, pack_fun.BackGroundLever00, 0, 0);
		pack_fun.PullBackGround(ACT.aa_SCR, pack_fun.Pull_Down, 100);
		assertEquals(100f, pack_fun.list[0].getY(), 0);
		// Pulling down places the copy above, one sheet height higher.
		assertEquals(100f - sheet(ACT.aa_SCR).getHeight(), pack_fun.list[1].getY(), 0);

		// on the first view, frame after frame, and for a bitmap missing from a list of nine
		pack_fun.List_long = 0;
		pack_fun.initPull();
		pack_fun.ternail = 1;
		pack_fun.load_scr = 0;
		for (int frame = 1; frame <= 6; frame++) {
			pack_fun.LoadBackScr(ACT.aa_SCR, 0, 0, pack_fun.BackGroundLever00, 0, 0);
			pack_fun.PullBackGround(ACT.aa_SCR, pack_fun.Pull_Left, 10);
			// The list is cleared after each frame, yet the offset keeps building: -10, -20 and so
			// on up to -60.
			assertEquals(-10f * frame, pack_fun.list[0].getX(), 0);
			pack_fun.List_long = 0;
		}
		for (int n = 0; n < 9; n++) pack_fun.WriteAct(ACT.acts00_ACT, 100, 100, pack_fun.ActLever00, 0, 0);
		assertEquals("ok", pack_fun.PullBackGround(ACT.aa_SCR, pack_fun.Pull_Down, 10));
	}

	@Test
	public void collisionCountsAGapEqualToBothExtents() {
		// acts00's box reaches 20 right and 46 left of its x, 13 below and 0 above its y
		assertEquals("1", pack_fun.ISCollision(ACT.acts00_ACT, 0, 0, ACT.acts00_ACT, 66, 0));
		assertEquals("0", pack_fun.ISCollision(ACT.acts00_ACT, 0, 0, ACT.acts00_ACT, 67, 0));
		assertEquals("1", pack_fun.ISCollision(ACT.acts00_ACT, 66, 0, ACT.acts00_ACT, 0, 0));
		assertEquals("0", pack_fun.ISCollision(ACT.acts00_ACT, 67, 0, ACT.acts00_ACT, 0, 0));
		assertEquals("1", pack_fun.ISCollision(ACT.acts00_ACT, 0, 13, ACT.acts00_ACT, 0, 0));
		assertEquals("0", pack_fun.ISCollision(ACT.acts00_ACT, 0, 14, ACT.acts00_ACT, 0, 0));
		assertEquals("0", pack_fun.ISCollision(ACT.acts00_ACT, 0, 0, ACT.acts00_ACT, 0, 14));
	}
}
