/*
 * Connects Android's surface lifetime and input to the static fields of pack_fun. When the surface
 * appears, surfaceCreated records the view's size, builds pack_fun and runs ALLACT, registers for
 * the accelerometer and starts the DrawThread frame loop. surfaceDestroyed unregisters the sensor,
 * clears the loop's flag and waits for the thread to end. Key, touch, gesture and sensor callbacks
 * run on the UI thread and write shared static fields (flagkey, backkey, copied touch events,
 * press counters, tilt values), which pack_fun's getters read from the frame thread.
 */
package com.brivotra.ndkfoocar;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * The game's surface: starts pack_fun and the DrawThread with the surface, and feeds keys, touch,
 * gestures and tilt into the fields that pack_fun's getters read.
 */
public class BallView extends SurfaceView implements SurfaceHolder.Callback, SensorEventListener {
	/**
	 * Latest accelerometer values per axis; InputTest expects pack_fun's Gravity getters to
	 * truncate them, so 3.5 reads "3".
	 */
	public static float xxx,yyy,zzz;
	/**
	 * InputTest is not its only writer: HostTest expects SaveInt(12, 0) to leave this at 12.
	 */
	public static int gamelever=0;
	/**
	 * Replaced on every surfaceCreated; surfaceDestroyed joins whichever thread is current.
	 */
	public DrawThread drawThread;
	public SensorManager sensorManager;
	public GestureDetector gestureDetector;

	public BallView(Context context) {
		super(context);
		getHolder().addCallback(this);
		// Focus in touch mode is needed so D-pad, button and back keys reach onKeyDown and
		// onKeyUp.
		setFocusable(true);
		setFocusableInTouchMode(true);
		requestFocus();
		sensorManager=(SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
		gestureDetector=new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onDoubleTap(MotionEvent e) {
				pack_fun.doubleclick=1;
				// obtain copies the event because the one handed to the listener belongs to the
				// framework and can be reused after dispatch.
				pack_fun.Ondouble=MotionEvent.obtain(e);
				return true;
			}
			/**
			 * The larger velocity gives the direction in Pull_* numbers; length is in rx space.
			 */
			@Override
			public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
				// For velocity (300, -4000) the vertical branch wins, and negative y (screen y
				// grows downward) gives Pull_Up.
				if (Math.abs(velocityX)>Math.abs(velocityY)) {
					pack_fun.onflints=(velocityX<0) ? pack_fun.Pull_Left : pack_fun.Pull_Right;
				} else {
					pack_fun.onflints=(velocityY<0) ? pack_fun.Pull_Up : pack_fun.Pull_Down;
				}
				// Straight distance from the first down to the final event, divided by rx and
				// truncated; InputTest's drag from (100, 400) to (130, 0) spans about 401.1 and
				// expects "401".
				pack_fun.length=(long)(Math.hypot(e2.getX()-e1.getX(), e2.getY()-e1.getY())/pack_fun.rx);
				return true;
			}
		});
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		pack_fun.screenwide=getWidth();
		pack_fun.screenhight=getHeight();
		// Runs on the UI thread before the frame loop starts; StartTest finds every sheet loaded
		// once this callback returns.
		new pack_fun(this, holder).ALLACT();
		sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
				SensorManager.SENSOR_DELAY_GAME);
		// The flag must be true before start, or run would see false and return at once.
		DrawThread.flag=true;
		drawThread=new DrawThread();
		drawThread.start();
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		sensorManager.unregisterListener(this);
		DrawThread.flag=false;
		try {
			// Waits for the frame in progress to finish, so no frame is drawn while the surface
			// goes away; if interrupted, the interrupt status is restored and the method returns.
			drawThread.join();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}

	/**
	 * Keys set flagkey to the codes that pack_fun's key getters compare: 1 down, 2 up, 3 left,
	 * 4 right, 5 A, 6 B.
	 */
	static int keyflag(int keyCode) {
		// 0 marks a key the game ignores, which is then passed to the superclass.
		switch (keyCode) {
		case KeyEvent.KEYCODE_DPAD_DOWN: return 1;
		case KeyEvent.KEYCODE_DPAD_UP: return 2;
		case KeyEvent.KEYCODE_DPAD_LEFT: return 3;
		case KeyEvent.KEYCODE_DPAD_RIGHT: return 4;
		case KeyEvent.KEYCODE_BUTTON_A: return 5;
		case KeyEvent.KEYCODE_BUTTON_B: return 6;
		default: return 0;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode==KeyEvent.KEYCODE_BACK) {
			// Back is consumed and only reported; pressback reads this flag and setback clears it.
			pack_fun.backkey=1;
			return true;
		}
		int flag=keyflag(keyCode);
		if (flag==0) return super.onKeyDown(keyCode, event);
		// Only the latest key is kept, so a second key pressed replaces the first.
		pack_fun.flagkey=flag;
		return true;
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (keyflag(keyCode)==0) return super.onKeyUp(keyCode, event);
		// Releasing any game key sets -1, even while another game key is still held.
		pack_fun.flagkey=-1;
		return true;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Every event goes to the detector first, so double taps and flings are seen alongside the
		// raw press state.
		gestureDetector.onTouchEvent(event);
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			// OnTouchevent keeps where the press began (GetX), while Ontrouch follows the finger
			// (touchGetX); InputTest expects GetX to stay 120 after a move to 150.
			pack_fun.OnTouchevent=MotionEvent.obtain(event);
			pack_fun.Ontrouch=MotionEvent.obtain(event);
			pack_fun.pressdown=1;
			pack_fun.pressdownd=1;
			pack_fun.pressed=0;
			pack_fun.press_short=0;
			break;
		case MotionEvent.ACTION_MOVE:
			pack_fun.Ontrouch=MotionEvent.obtain(event);
			break;
		case MotionEvent.ACTION_UP:
			pack_fun.Ontrouch=MotionEvent.obtain(event);
			pack_fun.pressdownd=0;
			pack_fun.pressed=1;
			// pressed and upsingle mark a release; DrawThread turns pressed to -1 once upsingle
			// reaches 0.
			pack_fun.upsingle=1;
			break;
		}
		// Returning true keeps MOVE and UP events of the same gesture coming to this view.
		return true;
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		xxx=event.values[0];
		yyy=event.values[1];
		zzz=event.values[2];
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}
}
