/*
 * Static getters and setters over one private preferences file, so every screen reads the same
 * keys. Each read falls back to a default when the key was never written, and each write commits
 * at once.
 */
package com.sylatra.diamond.keypad.passcode.lockscreen;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;

/**
 * The lock screen's settings, kept in the "MyPref" preferences.
 */
public class AppSettings {

	/**
	 * Looked up on each call rather than cached, so any Context of the app works.
	 */
	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
	}

	public static int getTimeColor(Context context) {
		return prefs(context).getInt("timecolor", Color.WHITE);
	}

	public static void saveTimeColor(Context context, int color) {
		// commit writes synchronously, so the value is on disk before the method returns.
		prefs(context).edit().putInt("timecolor", color).commit();
	}

	public static int getDateColor(Context context) {
		return prefs(context).getInt("datecolor", Color.WHITE);
	}

	/**
	 * Writes "datecolor", the key getDateColor reads.
	 */
	public static void saveColor(Context context, int color) {
		prefs(context).edit().putInt("datecolor", color).commit();
	}

	public static String getSlideText(Context context) {
		return prefs(context).getString("slidetext", "Slide to unlock");
	}

	/** Set while a new passcode is being chosen on the lock screen. */
	public static boolean isChangingPasscode(Context context) {
		return prefs(context).getBoolean("ChangePasscode", false);
	}

	/** The unlock sound, 1 to 10 for ring_01 to ring_10. */
	public static int getRingtoneIndex(Context context) {
		// Defaults to 1, the first ring. Set_Sound_Activity subtracts 1 from it to get a list row.
		return prefs(context).getInt("ringtone", 1);
	}

	public static void setRingtoneIndex(Context context, int index) {
		prefs(context).edit().putInt("ringtone", index).commit();
	}

	public static int getThemeIndex(Context context) {
		// Defaults to 0 when no theme was stored.
		return prefs(context).getInt("theme", 0);
	}

	/**
	 * Returns a boxed Boolean, the same type as AdsHelper.soundEnabled.
	 */
	public static Boolean getSound(Context context) {
		return prefs(context).getBoolean("sound", true);
	}

	public static void setSound(Context context, boolean enabled) {
		prefs(context).edit().putBoolean("sound", enabled).commit();
	}

	public static Boolean getVibrate(Context context) {
		return prefs(context).getBoolean("vibrate", true);
	}

	public static void setVibrate(Context context, boolean enabled) {
		prefs(context).edit().putBoolean("vibrate", enabled).commit();
	}

	/**
	 * Off by default, unlike sound and vibrate.
	 */
	public static boolean isNotificationEnabled(Context context) {
		return prefs(context).getBoolean("notification", false);
	}
}
