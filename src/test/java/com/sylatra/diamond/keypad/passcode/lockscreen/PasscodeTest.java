/*
 * Robolectric tests of the passcode settings screen and the lock keypad. They cover the switch
 * turning the PIN step off and on, the choose-then-confirm flow that stores a new PIN, and the
 * back button. A changed PIN is checked end to end by locking again, typing a wrong code and then
 * the right one.
 */
package com.sylatra.diamond.keypad.passcode.lockscreen;

import static com.sylatra.diamond.keypad.passcode.lockscreen.AppDriver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PasscodeTest {

	/**
	 * Reads the keypad prompt from the showing lock. If no lock is showing, shownLock returns null
	 * and this throws a NullPointerException.
	 */
	private static String prompt() {
		return ((TextView) shownLock().findViewById(R.id.enterpassword)).getText().toString();
	}

	@Test
	public void switchTurnsThePasscodeOffAndOnAgain() {
		prefs().edit().putBoolean("setPasscode_Enable", true).commit();
		startLocker();
		Set_Passscode_Activity screen = openRow(R.id.marutirel_setpasscode, Set_Passscode_Activity.class);
		assertEquals(R.drawable.switch_on, shadowOf(screen.findViewById(R.id.btn_passcode_enable)
				.getBackground()).getCreatedFromResId());
		// Clicking the switch button itself turns the setting off and swaps its background to
		// switch_off.
		screen.findViewById(R.id.btn_passcode_enable).performClick();
		assertFalse(prefs().getBoolean("setPasscode_Enable", true));
		assertEquals(R.drawable.switch_off, shadowOf(screen.findViewById(R.id.btn_passcode_enable)
				.getBackground()).getCreatedFromResId());
		screenOff();
		// With the passcode off, the swipe alone unlocks again.
		LockerView.pager.setCurrentItem(0);
		idle();
		assertNull("swipe unlocks again", shownLock());

		// Turning the passcode back on through the row starts a passcode change, so a lock is
		// already showing with the choose prompt.
		screen.findViewById(R.id.rel_passcode_enable).performClick();
		idle();
		assertTrue(prefs().getBoolean("setPasscode_Enable", false));
		assertTrue(AppSettings.isChangingPasscode(app()));
		assertEquals("Choose Passode", prompt());
	}

	@Test
	public void changedPasscodeIsConfirmedSavedAndThenOpensTheLock() throws Exception {
		startLocker();
		Set_Passscode_Activity screen = openRow(R.id.marutirel_setpasscode, Set_Passscode_Activity.class);
		screen.findViewById(R.id.rel_change_passcode).performClick();
		idle();
		typePin("2580");
		assertEquals("Conform Passode", prompt());
		// A confirmation that does not match the first entry shows "Please Try Again" and returns
		// to the choose step. The next two entries then start the flow over.
		typePin("1111");
		assertEquals("Please Try Again", ShadowToast.getTextOfLatestToast());
		assertEquals("Choose Passode", prompt());
		typePin("2580");
		typePin("2580");
		assertNull(shownLock());
		// The new PIN is stored under userpinnns, and change mode ends once it is saved.
		assertEquals("2580", prefs().getString("userpinnns", null));
		assertFalse(AppSettings.isChangingPasscode(app()));

		screenOff();
		typePin("1234");
		assertNotNull(shownLock());
		// Waits out the pause that follows a wrong PIN, so the keypad takes input again before the
		// right code is typed.
		Thread.sleep(500);
		idle();
		typePin("2580");
		assertNull(shownLock());
	}

	@Test
	public void backClosesTheScreenThroughTheAd() {
		Set_Passscode_Activity screen = openRow(R.id.marutirel_setpasscode, Set_Passscode_Activity.class);
		// The screen holds exactly one child in its native ad container.
		assertEquals(1, ((ViewGroup) screen.findViewById(R.id.native_ad_container)).getChildCount());
		screen.findViewById(R.id.LetsBack).performClick();
		assertTrue(screen.isFinishing());
	}
}
