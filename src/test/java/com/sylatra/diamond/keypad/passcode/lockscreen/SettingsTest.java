/*
 * Robolectric tests of the two settings screens and the exit screen. The first screen requests the
 * overlay permission as soon as it opens, and enabling the locker then requests READ_PHONE_STATE.
 * The tests answer those requests through the shadow activity and check the enable switch, the
 * stored "enable" value, and the starting or stopping of LockerService. Because the first screen
 * starts the overlay request on creation, tests drain that started activity before looking for the
 * one they expect. Other tests cover the sound and vibrate switches, the more-apps row online and
 * offline, the back path through ExitHelpActivity, and each row of the second screen.
 */
package com.sylatra.diamond.keypad.passcode.lockscreen;

import static com.sylatra.diamond.keypad.passcode.lockscreen.AppDriver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.view.View;

import com.sylatra.diamond.keypad.passcode.lockscreen.ads.ExitHelpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	/**
	 * Returns the drawable resource a view's background was created from, which tells switch_on
	 * apart from switch_off.
	 */
	private static int background(Activity activity, int id) {
		return shadowOf(activity.findViewById(id).getBackground()).getCreatedFromResId();
	}

	/** The system's answer to the app's request for READ_PHONE_STATE. */
	private static void answerPhoneState(ShadowActivity shadow, int result) {
		// Takes the next started-for-result intent, which must request exactly READ_PHONE_STATE.
		// It then feeds back a result with the same names and one grant or deny code, in the form
		// the permission dialog answers with.
		Intent request = shadow.getNextStartedActivityForResult().intent;
		assertArrayEquals(new String[] { Manifest.permission.READ_PHONE_STATE },
				request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES));
		shadow.receiveResult(request, Activity.RESULT_OK, new Intent()
				.putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES))
				.putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[] { result }));
	}

	private static void goOffline() {
		// Clearing the active network makes the app see no connection.
		shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE))
				.setActiveNetworkInfo(null);
	}

	@Test
	public void enablingAsksForBothPermissionsThenStartsTheLocker() {
		Set_Setting_PartOne screen = Robolectric.buildActivity(Set_Setting_PartOne.class).setup().get();
		ShadowActivity shadow = shadowOf(screen);
		// The overlay-permission settings screen is requested as soon as the activity is set up,
		// and at that point the switch is off.
		ShadowActivity.IntentForResult overlay = shadow.getNextStartedActivityForResult();
		assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.intent.getAction());
		assertEquals(R.drawable.switch_off, background(screen, R.id.maruti_btn_m_enable));

		// Overlay permission is granted on the shadow before the result arrives, so the screen
		// finds it granted on return.
		ShadowSettings.setCanDrawOverlays(true);
		shadow.receiveResult(overlay.intent, Activity.RESULT_OK, null);
		// an interrupted request answers with empty arrays: nothing changes
		shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
		assertNull(ShadowDialog.getLatestDialog());
		screen.findViewById(R.id.maruti_btn_m_enable).performClick();
		// A denied phone-state permission opens an explaining dialog and leaves the switch off.
		answerPhoneState(shadow, PackageManager.PERMISSION_DENIED);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals(R.drawable.switch_off, background(screen, R.id.maruti_btn_m_enable));
		// btn_letdothis closes the dialog and requests the permission again, and the test denies
		// it a second time.
		dialog.findViewById(R.id.btn_letdothis).performClick();
		assertFalse(dialog.isShowing());
		answerPhoneState(shadow, PackageManager.PERMISSION_DENIED);
		// btn_later dismisses the dialog.
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_later).performClick();
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		screen.findViewById(R.id.maruti_btn_m_enable).performClick();
		// A grant stores "enable", starts LockerService and turns the switch on.
		answerPhoneState(shadow, PackageManager.PERMISSION_GRANTED);
		assertEquals("enable", prefs().getString("enable", null));
		assertEquals(LockerService.class.getName(), shadow.getNextStartedService().getComponent().getClassName());
		assertEquals(R.drawable.switch_on, background(screen, R.id.maruti_btn_m_enable));

		// Clicking the row while the locker is on turns it off without a permission request,
		// stores "disable" and stops the service.
		screen.findViewById(R.id.maruti_rel_enables).performClick();
		assertEquals("disable", prefs().getString("enable", null));
		assertEquals(LockerService.class.getName(), shadow.getNextStoppedService().getComponent().getClassName());
		assertEquals(R.drawable.switch_off, background(screen, R.id.maruti_btn_m_enable));
	}

	@Test
	public void soundAndVibrateSwitchesFlipTheirSettings() {
		Activity screen = Robolectric.buildActivity(Set_Setting_PartOne.class).setup().get();
		// The row and the button toggle the same setting: the row turns sound off and the button
		// turns it back on.
		screen.findViewById(R.id.maruti_rel_set_sound).performClick();
		assertFalse(AppSettings.getSound(app()));
		assertEquals(R.drawable.switch_off, background(screen, R.id.maruti_btn_set_sound));
		screen.findViewById(R.id.maruti_btn_set_sound).performClick();
		assertTrue(AppSettings.getSound(app()));
		assertEquals(R.drawable.switch_on, background(screen, R.id.maruti_btn_set_sound));

		screen.findViewById(R.id.maruti_btn_set_vibrate).performClick();
		assertFalse(AppSettings.getVibrate(app()));
		assertEquals(R.drawable.switch_off, background(screen, R.id.maruti_btn_set_vibrate));
	}

	@Test
	public void moreAppsOpensTheStoreOnlineAndSaysWhyOffline() {
		Activity screen = Robolectric.buildActivity(Set_Setting_PartOne.class).setup().get();
		shadowOf(screen).getNextStartedActivity(); // the overlay permission screen
		screen.findViewById(R.id.rel_more).performClick();
		Intent store = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		// Online, the row opens AdsHelper.moreAppsUrl with ACTION_VIEW.
		assertEquals(AdsHelper.moreAppsUrl, store.getDataString());

		goOffline();
		// Offline, nothing is started and a toast explains why.
		screen.findViewById(R.id.rel_more).performClick();
		assertNull(shadowOf(screen).getNextStartedActivity());
		assertEquals("Opps !! Require internet connection", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void backOpensTheExitScreenWhoseButtonsLeaveOrReturn() {
		Activity screen = Robolectric.buildActivity(Set_Setting_PartOne.class).setup().get();
		shadowOf(screen).getNextStartedActivity();
		// Back finishes the screen and starts ExitHelpActivity in a new, cleared task.
		screen.findViewById(R.id.LetsBack).performClick();
		assertTrue(screen.isFinishing());
		Intent exit = shadowOf(screen).getNextStartedActivity();
		assertEquals(ExitHelpActivity.class.getName(), exit.getComponent().getClassName());
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, exit.getFlags());

		Activity yes = Robolectric.buildActivity(ExitHelpActivity.class, exit).setup().get();
		// Yes finishes without starting anything, while No finishes and opens the first settings
		// screen again.
		yes.findViewById(R.id.btnyes).performClick();
		assertTrue(yes.isFinishing());
		assertNull(shadowOf(yes).getNextStartedActivity());
		Activity no = Robolectric.buildActivity(ExitHelpActivity.class, exit).setup().get();
		no.findViewById(R.id.btnno).performClick();
		assertTrue(no.isFinishing());
		assertEquals(Set_Setting_PartOne.class.getName(),
				shadowOf(no).getNextStartedActivity().getComponent().getClassName());

		goOffline();
		// With no connection, back finishes directly and no exit screen is started.
		Activity offline = Robolectric.buildActivity(Set_Setting_PartOne.class).setup().get();
		shadowOf(offline).getNextStartedActivity();
		offline.onBackPressed();
		assertTrue(offline.isFinishing());
		assertNull(shadowOf(offline).getNextStartedActivity());
	}

	@Test
	public void eachRowOfTheSecondScreenOpensItsScreen() {
		Activity first = Robolectric.buildActivity(Set_Setting_PartOne.class).setup().get();
		shadowOf(first).getNextStartedActivity();
		first.findViewById(R.id.maruti_rel_more_setting).performClick();
		assertEquals(Set_Setting_PartTwo.class.getName(),
				shadowOf(first).getNextStartedActivity().getComponent().getClassName());

		Activity screen = Robolectric.buildActivity(Set_Setting_PartTwo.class).setup().get();
		// Row ids and activity classes are paired by index, so both arrays must keep the same
		// order and length.
		int[] rows = { R.id.marutirel_setpasscode, R.id.marutirel_setphoto,
				R.id.maruti_rel_chnage_background, R.id.maruti_rel_change_cockcolor,
				R.id.maruti_rel_change_datecolor, R.id.maruti_rel_sound };
		Class<?>[] screens = { Set_Passscode_Activity.class, Set_Photo_Activity.class,
				Set_Wallpaper.class, Set_Time_Color_Activity.class, Set_Date_Color_Activity.class,
				Set_Sound_Activity.class };
		for (int i = 0; i < rows.length; i++) {
			screen.findViewById(rows[i]).performClick();
			Intent opened = shadowOf(screen).getNextStartedActivity();
			assertEquals(screens[i].getName(), opened.getComponent().getClassName());
			// A non-null resolveActivity shows the target activity is declared in the manifest.
			assertNotNull("in the manifest", app().getPackageManager().resolveActivity(opened, 0));
		}
		screen.findViewById(R.id.maruti_rel_disable_systemlock).performClick();
		// The system-lock row starts the platform's set-new-password action.
		assertEquals("android.app.action.SET_NEW_PASSWORD", shadowOf(screen).getNextStartedActivity().getAction());
		screen.findViewById(R.id.LetsBack).performClick();
		assertTrue(screen.isFinishing());
		assertEquals(View.VISIBLE, screen.findViewById(R.id.mainLayout1).getVisibility());
	}
}
