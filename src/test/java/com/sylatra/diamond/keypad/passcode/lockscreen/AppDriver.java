package com.sylatra.diamond.keypad.passcode.lockscreen;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

/** Test helpers: each step as Android would take it for the app. */
class AppDriver {

	static Application app() {
		return RuntimeEnvironment.getApplication();
	}

	static SharedPreferences prefs() {
		return app().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Grants the locker's permissions, opens the settings screen (which enables the locker and
	 * starts LockerService), creates the service and hands its binder to the app's binding. */
	static LockerService startLocker() {
		ShadowSettings.setCanDrawOverlays(true);
		shadowOf(app()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
		Robolectric.buildActivity(Set_Setting_PartOne.class).setup();
		Intent started = shadowOf(app()).getNextStartedService();
		LockerService service = Robolectric.buildService(LockerService.class, started).create()
				.startCommand(0, 1).get();
		IBinder binder = service.onBind(started);
		for (ServiceConnection connection : shadowOf(app()).getBoundServiceConnections()) {
			connection.onServiceConnected(new ComponentName(app(), LockerService.class), binder);
		}
		return service;
	}

	static void broadcast(Intent intent) {
		app().sendBroadcast(intent);
		idle();
	}

	static void screenOff() {
		broadcast(new Intent(Intent.ACTION_SCREEN_OFF));
	}

	/** The lock window shown, or null. */
	static LockerView shownLock() {
		ShadowWindowManagerImpl windows = Shadow.extract(app().getSystemService(Context.WINDOW_SERVICE));
		for (View view : windows.getViews()) {
			if (view instanceof LockerView) {
				return (LockerView) view;
			}
		}
		return null;
	}

	static void press(View root, String... texts) {
		for (String text : texts) {
			root.findViewById(app().getResources().getIdentifier(text, "id", app().getPackageName()))
					.performClick();
			idle();
		}
	}

	/** Types a PIN on the shown lock screen's keypad page. */
	static void typePin(String pin) {
		View root = shownLock();
		for (char digit : pin.toCharArray()) {
			press(root, "keypadbtn" + digit);
		}
	}

	/** Opens the second settings screen's row and returns the screen it starts. */
	static <T extends Activity> T openRow(int rowId, Class<T> screen) {
		Activity settings = Robolectric.buildActivity(Set_Setting_PartTwo.class).setup().get();
		settings.findViewById(rowId).performClick();
		Intent intent = shadowOf(settings).getNextStartedActivity();
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/** Hands a picture back to the activity as the gallery's result. */
	static void pickPicture(Activity activity, android.graphics.Bitmap picture) {
		Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
		Uri uri = Uri.parse("content://media/external/images/media/1");
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		picture.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
		shadowOf(app().getContentResolver()).registerInputStream(uri,
				new ByteArrayInputStream(png.toByteArray()));
		shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
		idle();
	}
}
