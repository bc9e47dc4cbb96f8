package com.sylatra.diamond.keypad.passcode.lockscreen;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

/**
 * The application. It binds LockerService at start, and shows and removes the lock window through
 * it.
 */
public class Appss extends Application {

	/** Published by AppssServiceConnection once LockerService is bound. */
	public static LockerBinder lockerBinder;

	@Override
	public void onCreate() {
		super.onCreate();
		bindService(new Intent(this, LockerService.class), new AppssServiceConnection(this),
				Context.BIND_AUTO_CREATE);
	}

	/** Locks: opens the lock session and shows the lock window. */
	public static void lock() {
		LockSession.open();
		if (lockerBinder != null) {
			lockerBinder.getService().showLockWindow();
		}
	}

	/** Removes the lock window. */
	public static void onUnlocked() {
		if (lockerBinder != null) {
			lockerBinder.getService().removeLockWindow();
		}
	}
}
