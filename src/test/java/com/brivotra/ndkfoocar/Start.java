/*
 * Stands apart from Engine, so it runs alone as a demonstration. It calls the host callback by
 * hand and draws one real frame. It then counts which of ACT's sheet slots and DRM's sound slots
 * ended up filled.
 */
package com.brivotra.ndkfoocar;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.ViewGroup;

import com.brivotra.spec.ACT;
import com.brivotra.spec.DRM;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start example (mvn -B test -Dtest=Start): Robolectric stands in for the device. It starts
 * NdkfoosActivity, does the host's part for the surface, then queues a background and two
 * sprites as a game would, draws one frame into target/frame.png and prints what loaded.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h854dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
	@Test
	public void start() throws Exception {
		NdkfoosActivity activity = Robolectric.buildActivity(NdkfoosActivity.class).setup().get();
		BallView view = (BallView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		// Loads the sheets and sounds and starts the frame loop, as the device would when its
		// surface appears.
		view.surfaceCreated(shadowOf(view).getFakeSurfaceHolder());
		// Robolectric's holder gives no canvas: stop the frame loop and draw into a Bitmap instead.
		DrawThread.flag = false;
		view.drawThread.join();
		// Sized from the values surfaceCreated recorded, 480 by 854 under the configured
		// qualifiers.
		Bitmap frame = Bitmap.createBitmap(pack_fun.screenwide, pack_fun.screenhight, Bitmap.Config.ARGB_8888);
		pack_fun.canva = new Canvas(frame);

		pack_fun.LoadBackScr(ACT.aa_SCR, 0, 0, pack_fun.BackGroundLever00, 0, 0);
		pack_fun.WriteAct(ACT.zzbird00_ACT, 240, 300, pack_fun.ActLever00, 0, 0);
		pack_fun.WriteAct(ACT.acts00_ACT, 200, 600, pack_fun.ActLever01, 0, 0);
		// Draws the queue into the bitmap; afterwards canva and the list are cleared, as DrawTest
		// shows.
		pack_fun.WaitBlk();

		// The path is relative to the working directory, so the file lands under target when the
		// test runs from the module root.
		try (FileOutputStream out = new FileOutputStream("target/frame.png")) {
			frame.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		int sheets = 0, sounds = 0;
		for (Bitmap b : ACT.ArrysBitMap) if (b != null) sheets++;
		// Pool ids are non-zero only for loaded slots, and DRM names sounds in just two slots, so
		// at most two sounds are counted.
		for (int id : DRM.DRMflag) if (id != 0) sounds++;
		System.out.println("screen " + pack_fun.screenwide + "x" + pack_fun.screenhight + ", " + sheets
				+ " sheets and " + sounds + " sounds loaded; frame written to target/frame.png");
	}
}
