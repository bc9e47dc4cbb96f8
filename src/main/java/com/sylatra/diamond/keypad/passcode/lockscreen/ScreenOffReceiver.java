package com.sylatra.diamond.keypad.passcode.lockscreen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

/**
 * When the screen turns off, calls Appss.lock() if the lock is enabled.
 */
class ScreenOffReceiver extends BroadcastReceiver {
	final LockerService service;

	ScreenOffReceiver(LockerService service) {
		this.service = service;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// Broadcasts with any other action are ignored.
		if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
			SharedPreferences prefs = context.getSharedPreferences("MyPref",
					Context.MODE_PRIVATE);
			String enableValue;

			// On API 23+ the lock defaults to disabled
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				enableValue = prefs.getString("enable", "disable");
			} else {
				enableValue = prefs.getString("enable", "enable");
			}

			// The comparison ignores case. Any stored value other than "enable" leaves the lock
			// off.
			if (enableValue.equalsIgnoreCase("enable")) {
				Appss.lock();
			}
		}
	}
}
