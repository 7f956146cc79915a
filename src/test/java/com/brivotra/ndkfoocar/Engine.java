/*
 * Shared Robolectric fixture. Each test gets a created activity, its BallView and a sensor manager
 * that has an accelerometer. The surface is then started by calling surfaceCreated directly, which
 * builds pack_fun and starts the frame thread. endEngine destroys the surface after every test.
 */
package com.brivotra.ndkfoocar;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.ViewGroup;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * Starts the app as the device would: NdkfoosActivity shows its BallView, and the surface is
 * created through Robolectric's fake holder, since Robolectric calls no SurfaceHolder callback.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h854dp")
public abstract class Engine {
	protected NdkfoosActivity activity;
	protected BallView view;
	protected ShadowSurfaceView.FakeSurfaceHolder holder;
	protected SensorManager sensors;

	@Before
	public void startEngine() {
		activity = Robolectric.buildActivity(NdkfoosActivity.class).setup().get();
		view = (BallView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		sensors = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
		// The accelerometer must exist before surfaceCreated, which registers for the default one.
		shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
		holder = shadowOf(view).getFakeSurfaceHolder();
		view.surfaceCreated(holder);
	}

	/** Ends the frame loop, so that the test alone touches the list, the canvas and the counters. */
	protected void stopFrames() throws InterruptedException {
		DrawThread.flag = false;
		// join waits out any frame in progress, so no background frame races the test afterwards.
		view.drawThread.join();
	}

	@After
	public void endEngine() {
		// After stopFrames this join returns at once, because the thread has already ended.
		view.surfaceDestroyed(holder);
	}
}
