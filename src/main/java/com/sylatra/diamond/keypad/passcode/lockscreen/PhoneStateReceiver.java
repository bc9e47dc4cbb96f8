/*
 * Reacts to phone-state broadcasts for LockerService. A ringing call triggers onRinging, and a
 * return to idle triggers onIdle only when the lock is enabled in the "MyPref" preferences.
 */
package com.sylatra.diamond.keypad.passcode.lockscreen;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.telephony.TelephonyManager;

class PhoneStateReceiver extends BroadcastReceiver {

	final LockerService service;

	PhoneStateReceiver(LockerService service) {
		this.service = service;
	}

	@SuppressLint("NewApi")
	@Override
	public void onReceive(Context context, Intent intent) {

		// EXTRA_STATE must be present: a null state would throw at the equals call below.
		String status = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
		if (status.equals(TelephonyManager.EXTRA_STATE_RINGING)) {
			service.onRinging();
		} else if (status.equals(TelephonyManager.EXTRA_STATE_IDLE)) {
			SharedPreferences prefs = context.getSharedPreferences("MyPref",
					Context.MODE_PRIVATE);
			String enableValue;

			// On API 23+ the lock defaults to disabled
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				enableValue = prefs.getString("enable", "disable");
			} else {
				enableValue = prefs.getString("enable", "enable");
			}

			// Any stored value other than "enable" (case ignored) leaves the service alone. The
			// offhook state matches neither branch and does nothing.
			if (enableValue.equalsIgnoreCase("enable")) {
				service.onIdle();
			}
		}
	}
}
