/*
 * Binder that holds a LockerService reference, so a bound client can reach the service instance
 * through getService.
 */
package com.sylatra.diamond.keypad.passcode.lockscreen;

import android.os.Binder;

public class LockerBinder extends Binder {

	final LockerService service;
	public LockerBinder(LockerService s) {
		service = s;
	}

	public LockerService getService() {
		return service;
	}

}
