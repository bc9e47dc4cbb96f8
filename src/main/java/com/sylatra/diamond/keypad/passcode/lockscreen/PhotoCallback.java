/*
 * Callback interface with a single no-argument, no-result method.
 */
package com.sylatra.diamond.keypad.passcode.lockscreen;

interface PhotoCallback {
	void onCallback();
}
