/*
 * Robolectric tests for the clock and date colour screens. Each one picks red on the ColorPicker
 * and applies it, then checks the stored setting, the screen's sample text and the text colour on
 * the next lock screen. The back-button tests cover both screens: an unsaved screen asks before
 * leaving, while a screen whose changed flag is set finishes at once.
 */
package com.sylatra.diamond.keypad.passcode.lockscreen;

import static com.sylatra.diamond.keypad.passcode.lockscreen.AppDriver.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.widget.TextView;

import com.larswerkman.holocolorpicker.ColorPicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ColorTest {

	/**
	 * Sets the picker to red and presses apply. Apply must finish the screen, so any check after
	 * this reads the value the screen saved.
	 */
	private static void pickRedAndSave(Activity screen) {
		((ColorPicker) screen.findViewById(R.id.colorpicker)).setColor(Color.RED);
		screen.findViewById(R.id.btn_apply).performClick();
		assertTrue(screen.isFinishing());
	}

	/**
	 * Starts the locker and turns the screen off so a fresh lock view is built, then reads the
	 * text colour of the given TextView. The colour therefore comes from the stored settings, not
	 * from the colour screen.
	 */
	private static int lockColor(int id) {
		startLocker();
		screenOff();
		return ((TextView) shownLock().findViewById(id)).getCurrentTextColor();
	}

	@Test
	public void savedClockColourShowsOnTheNextLock() {
		Activity screen = openRow(R.id.maruti_rel_change_cockcolor, Set_Time_Color_Activity.class);
		pickRedAndSave(screen);
		assertEquals(Color.RED, AppSettings.getTimeColor(app()));
		assertEquals(Color.RED, ((TextView) screen.findViewById(R.id.sample_text)).getCurrentTextColor());
		assertEquals(Color.RED, lockColor(R.id.settime));
	}

	@Test
	public void savedDateColourShowsOnTheNextLock() {
		Activity screen = openRow(R.id.maruti_rel_change_datecolor, Set_Date_Color_Activity.class);
		pickRedAndSave(screen);
		assertEquals(Color.RED, AppSettings.getDateColor(app()));
		assertEquals(Color.RED, lockColor(R.id.setdate));
	}

	/**
	 * Runs the same dialog flow on both colour screens. The negative button only dismisses the
	 * question and the screen stays. A second back press asks again, and the positive button
	 * finishes the screen.
	 */
	@Test
	public void backWithoutChangeAsksFirst() {
		Activity[] screens = { openRow(R.id.maruti_rel_change_cockcolor, Set_Time_Color_Activity.class),
				openRow(R.id.maruti_rel_change_datecolor, Set_Date_Color_Activity.class) };
		for (Activity screen : screens) {
			screen.findViewById(R.id.LetsBack).performClick();
			AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
			ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
			idle();
			assertFalse(ask.isShowing());
			assertFalse("no stays", screen.isFinishing());
			screen.findViewById(R.id.LetsBack).performClick();
			ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			idle();
			assertTrue("yes leaves", screen.isFinishing());
		}
	}

	@Test
	public void backAfterASaveLeavesAtOnceAndHardwareBackThroughTheAd() {
		Set_Time_Color_Activity time = openRow(R.id.maruti_rel_change_cockcolor, Set_Time_Color_Activity.class);
		// Marks the screen as saved without picking a colour. That is enough for back to finish
		// without a dialog, which the null latest dialog confirms.
		time.changed = true;
		time.findViewById(R.id.LetsBack).performClick();
		assertTrue(time.isFinishing());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		Set_Date_Color_Activity date = openRow(R.id.maruti_rel_change_datecolor, Set_Date_Color_Activity.class);
		// Hardware back on the date screen finishes it as well, even though nothing was changed
		// there.
		date.onBackPressed();
		assertTrue(date.isFinishing());
	}
}
