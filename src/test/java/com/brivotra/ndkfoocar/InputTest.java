/*
 * Drives BallView with real key, touch and sensor events sent through the activity, the view and
 * the sensor shadow, then reads them back through pack_fun's getters. The frame loop is stopped
 * first, so press counters change only when the test calls WaitBlk or runs a DrawThread of its
 * own.
 */
package com.brivotra.ndkfoocar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Sensor;
import android.view.KeyEvent;
import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.SensorEventBuilder;

public class InputTest extends Engine {
	@Before
	public void ownTheFrames() throws Exception {
		stopFrames();
	}

	private void key(int action, int code) {
		// Sent through the activity, key events reach BallView because the view holds focus.
		activity.dispatchKeyEvent(new KeyEvent(action, code));
	}

	private void touch(long time, int action, float x, float y) {
		// The event time drives GestureDetector's timing for double taps and flings.
		view.dispatchTouchEvent(MotionEvent.obtain(0, time, action, x, y, 0));
	}

	@Test
	public void keysSetFlagkeyAndBack() {
		key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT);
		assertEquals("1", pack_fun.pressLeft());
		// Left maps to flag 3, so pressRight reads "0" while Left is held; key up sets flagkey to
		// -1 and both then read "0".
		assertEquals("0", pack_fun.pressRight());
		key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_LEFT);
		assertEquals("0", pack_fun.pressLeft());
		key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_A);
		assertEquals("1", pack_fun.pressA());
		assertEquals("0", pack_fun.pressB());
		key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BUTTON_A);
		assertEquals("0", pack_fun.pressA());
		key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		assertEquals("1", pack_fun.pressback());
		pack_fun.setback();
		// setback is the only way the back flag clears; no key-up clears it.
		assertEquals("0", pack_fun.pressback());
	}

	@Test
	public void touchFollowsTheFingerAndReleasesAfterFrames() throws Exception {
		touch(0, MotionEvent.ACTION_DOWN, 120, 400);
		touch(20, MotionEvent.ACTION_MOVE, 150, 420);
		assertEquals("120.0", pack_fun.GetX());
		assertEquals("400.0", pack_fun.GetY());
		assertEquals("150.0", pack_fun.touchGetX());
		assertEquals("420.0", pack_fun.touchGetY());
		assertEquals("1", pack_fun.pressDwns());
		pack_fun.setpressdown();
		// setpressdown clears only pressdown; pressdownd stays 1 until the finger lifts.
		assertEquals("0", pack_fun.pressDwns());
		assertEquals("1", pack_fun.pressDownd());
		assertEquals("1", pack_fun.long_presskey());
		assertEquals("1", pack_fun.short_presskey());
		// short_presskey reports a press once, then reads "0".
		assertEquals("0", pack_fun.short_presskey());
		assertEquals("0", pack_fun.singup());

		touch(40, MotionEvent.ACTION_UP, 160, 430);
		assertEquals("160.0", pack_fun.touchGetX());
		assertEquals("120.0", pack_fun.GetX());
		assertEquals("0", pack_fun.pressDownd());
		assertEquals("1", pack_fun.singup());

		DrawThread.flag = true;
		DrawThread frames = new DrawThread();
		frames.start();
		// Polls up to 200 times at 10 ms while a real DrawThread runs, until long_presskey falls
		// to 0; by then the release has passed its upsingle frames and singup reads "0".
		for (int i = 0; i < 200 && pack_fun.long_presskey().equals("1"); i++) Thread.sleep(10);
		DrawThread.flag = false;
		frames.join();
		assertEquals("0", pack_fun.long_presskey());
		assertEquals("0", pack_fun.singup());
	}

	@Test
	public void doubleTapAndFlingLastTwoFrames() {
		touch(0, MotionEvent.ACTION_DOWN, 200, 300);
		touch(50, MotionEvent.ACTION_UP, 200, 300);
		touch(150, MotionEvent.ACTION_DOWN, 200, 300);
		// Two down-up pairs 150 ms apart at the same point form a double tap.
		touch(200, MotionEvent.ACTION_UP, 200, 300);
		assertEquals("1", pack_fun.doubleclick());
		assertEquals("200.0", pack_fun.GetDoubleX());
		assertEquals("300.0", pack_fun.GetDoubleY());
		pack_fun.WaitBlk();
		assertEquals("1", pack_fun.doubleclick());
		pack_fun.WaitBlk();
		// doubleclick outlasts one WaitBlk and clears on the second.
		assertEquals("0", pack_fun.doubleclick());

		touch(1000, MotionEvent.ACTION_DOWN, 100, 400);
		touch(1010, MotionEvent.ACTION_MOVE, 110, 300);
		touch(1020, MotionEvent.ACTION_MOVE, 120, 200);
		// A 30 ms drag 400 up and 30 right: vertical speed dominates and negative y gives Pull_Up,
		// and the length is hypot(30, 400) ≈ 401.1, truncated to 401.
		touch(1030, MotionEvent.ACTION_UP, 130, 0);
		assertEquals(String.valueOf(pack_fun.Pull_Up), pack_fun.Getford());
		assertEquals("401", pack_fun.Getlength());
		pack_fun.WaitBlk();
		pack_fun.WaitBlk();
		// Two WaitBlk calls later the direction is expected to read "4".
		assertEquals("4", pack_fun.Getford());
	}

	@Test
	public void accelerometerReachesGravity() {
		Sensor accelerometer = sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
				.setSensor(accelerometer).setValues(new float[] {3.5f, -2.5f, 9.8f}).build());
		assertEquals("3", pack_fun.Gravity_X());
		// The getters truncate toward zero: 3.5 reads 3 and -2.5 reads -2.
		assertEquals("-2", pack_fun.Gravity_Y());
		assertEquals("9", pack_fun.Gravity_Z());
		assertEquals("0", pack_fun.phatachange());
		shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
				.setSensor(accelerometer).setValues(new float[] {0.5f, 0, 9.8f}).build());
		// phatachange reads 0 with x at 3.5 and 1 after x falls to 0.5.
		assertEquals("1", pack_fun.phatachange());
	}
}
