/*
 * Final class with no members; it holds no state and defines no methods.
 */
package com.sylatra.diamond.keypad.passcode.lockscreen;

public final class Utils {
}
