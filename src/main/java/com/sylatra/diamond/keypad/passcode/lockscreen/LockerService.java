package com.sylatra.diamond.keypad.passcode.lockscreen;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.telephony.TelephonyManager;
import android.view.WindowManager;

/**
 * Listens for the screen going off and for calls, and owns the lock window: a LockerView shown
 * full screen over everything.
 */
public class LockerService extends Service {

	private BroadcastReceiver screenOffReceiver, phoneStateReceiver;
	private LockerView lockerView;

	@Override
	public void onCreate() {
		super.onCreate();
		screenOffReceiver = new ScreenOffReceiver(this);
		registerReceiver(screenOffReceiver, new IntentFilter(Intent.ACTION_SCREEN_OFF));
		phoneStateReceiver = new PhoneStateReceiver(this);
		registerReceiver(phoneStateReceiver,
				new IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED));
	}

	@Override
	public IBinder onBind(Intent intent) {
		return new LockerBinder(this);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		return START_STICKY;
	}

	@Override
	public void onDestroy() {
		unregisterReceiver(screenOffReceiver);
		unregisterReceiver(phoneStateReceiver);
		super.onDestroy();
	}

	void showLockWindow() {
		if (lockerView != null) {
			return;
		}
		lockerView = new LockerView(this);
		WindowManager.LayoutParams params = new WindowManager.LayoutParams(
				WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT,
				Build.VERSION.SDK_INT >= 26 ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
						: WindowManager.LayoutParams.TYPE_SYSTEM_ERROR,
				WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
						| WindowManager.LayoutParams.FLAG_FULLSCREEN,
				PixelFormat.TRANSLUCENT);
		((WindowManager) getSystemService(WINDOW_SERVICE)).addView(lockerView, params);
	}

	void removeLockWindow() {
		if (lockerView != null) {
			((WindowManager) getSystemService(WINDOW_SERVICE)).removeView(lockerView);
			lockerView = null;
		}
	}

	/** A call rings: the lock window steps aside so it can be answered. */
	void onRinging() {
		removeLockWindow();
	}

	/** The call has ended: the lock comes back if the phone was locked. */
	void onIdle() {
		if (LockSession.isOpen()) {
			showLockWindow();
		}
	}
}
