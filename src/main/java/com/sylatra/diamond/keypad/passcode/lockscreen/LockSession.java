package com.sylatra.diamond.keypad.passcode.lockscreen;

/**
 * Whether the phone is locked: open from a lock until the user unlocks.
 */
public class LockSession {

	private static boolean open;

	static void open() {
		open = true;
	}

	public static boolean isOpen() {
		return open;
	}

	public static void close() {
		open = false;
	}
}
