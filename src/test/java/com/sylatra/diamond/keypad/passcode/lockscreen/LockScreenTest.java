/*
 * Robolectric tests of the lock view that appears when the screen goes off: its clock, date,
 * carrier, battery and background, how a swipe or a PIN removes it, how a phone call hides and
 * restores it, and which keys it consumes. Each test starts the locker and turns the screen off
 * before reading the view from shownLock, which returns null when no lock is showing. The pager
 * rests on item 1, and moving it to item 0 is the swipe that unlocks.
 */
package com.sylatra.diamond.keypad.passcode.lockscreen;

import static com.sylatra.diamond.keypad.passcode.lockscreen.AppDriver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Vibrator;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class LockScreenTest {

	/**
	 * Returns a TextView's text as a String so the tests can match it against patterns.
	 */
	private static String text(LockerView lock, int id) {
		return ((TextView) lock.findViewById(id)).getText().toString();
	}

	@Test
	public void screenOffShowsTheLockScreenWithClockCarrierAndBattery() {
		// The carrier name is set on the shadow TelephonyManager before the locker starts, so the
		// lock view can read it.
		shadowOf((TelephonyManager) app().getSystemService(Context.TELEPHONY_SERVICE))
				.setNetworkOperatorName("Carrier One");
		AppSettings.saveTimeColor(app(), Color.RED);
		startLocker();
		screenOff();
		LockerView lock = shownLock();
		TextView time = (TextView) lock.findViewById(R.id.settime);
		// Only the shape is checked, because the real values come from the clock at run time: two
		// digits, a colon and two digits for the time, and for the date a word, a comma, two
		// digits and a word.
		assertTrue(time.getText().toString().matches("\\d\\d:\\d\\d"));
		assertEquals(Color.RED, time.getCurrentTextColor());
		assertTrue(text(lock, R.id.setdate).matches("\\w+,\\d\\d \\w+"));
		assertEquals("Slide to unlock", text(lock, R.id.SlideToUnlock));
		assertEquals("Carrier One", text(lock, R.id.mobile_operaters));
		assertEquals(1, LockerView.pager.getCurrentItem());
		assertEquals(R.drawable.appicon, shadowOf(lock.findViewById(R.id.setphoto).getBackground()).getCreatedFromResId());
		assertEquals(R.drawable.bgback1, shadowOf(lock.findViewById(R.id.mainbg).getBackground()).getCreatedFromResId());

		// A battery broadcast at level 42, unplugged (plugged 0), gives the text "42%" and the
		// battery4 icon. The icon is identified by the resource its bitmap was decoded from.
		broadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 42).putExtra("plugged", 0));
		assertEquals("42%", text(lock, R.id.batter_persentage_text));
		ImageView icon = (ImageView) lock.findViewById(R.id.battery_prsentage_img);
		assertEquals(R.drawable.battery4,
				shadowOf(((BitmapDrawable) icon.getDrawable()).getBitmap()).getCreatedFromResId());
		// At level 95 with plugged 1, the charging icon is shown instead of a level icon.
		broadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 95).putExtra("plugged", 1));
		assertEquals(R.drawable.battery_charg,
				shadowOf(((BitmapDrawable) icon.getDrawable()).getBitmap()).getCreatedFromResId());
	}

	@Test
	public void lockerDisabledShowsNothing() {
		startLocker();
		// The setting is written after the locker has started but before the screen goes off. It
		// is read at screen-off time, so no lock appears.
		prefs().edit().putString("enable", "disable").commit();
		screenOff();
		assertNull(shownLock());
	}

	@Test
	public void swipeWithoutPasscodePlaysTheSoundAndUnlocks() {
		startLocker();
		screenOff();
		LockerView lock = shownLock();
		// Setting item 0 performs the swipe. idle runs the queued main-looper work so the removal
		// has finished before the checks.
		LockerView.pager.setCurrentItem(0);
		idle();
		assertNull(shownLock());
		assertFalse(LockSession.isOpen());
		assertEquals(R.raw.ring_01, shadowOf(lock.ringPlayer).getSourceResId());
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(lock.ringPlayer).getState());
		// After an unlock, no registered receiver may still be a BatteryReceiver, so unlocking
		// must also unregister it.
		for (ShadowApplication.Wrapper receiver : shadowOf(app()).getRegisteredReceivers()) {
			assertFalse("battery receiver left behind", receiver.broadcastReceiver instanceof BatteryReceiver);
		}
	}

	@Test
	public void passcodeKeypadChecksThePin() throws Exception {
		prefs().edit().putBoolean("setPasscode_Enable", true).commit();
		startLocker();
		screenOff();
		LockerView.pager.setCurrentItem(0);
		idle();
		// With the passcode enabled, the swipe only reaches the keypad page and the lock stays.
		assertNotNull("a swipe alone does not unlock", shownLock());

		// A wrong PIN keeps the lock showing and vibrates for 500 ms.
		typePin("1111");
		assertNotNull(shownLock());
		assertEquals(500, shadowOf((Vibrator) app().getSystemService(Context.VIBRATOR_SERVICE))
				.getMilliseconds());
		Thread.sleep(500); // PinCheckTask waits, then takes input again
		idle();

		// After typing 12 and pressing btn_delet once, typing 1234 still unlocks.
		typePin("12");
		press(shownLock(), "btn_delet");
		typePin("1234");
		assertNull(shownLock());
	}

	@Test
	public void callRemovesTheLockAndItsEndBringsItBackOnlyIfLocked() {
		startLocker();
		screenOff();
		// The same Intent is reused, and each putExtra replaces EXTRA_STATE, so every broadcast
		// carries only the latest state.
		Intent call = new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
		broadcast(call.putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING));
		// A ringing call removes the lock, and returning to idle restores it because it was still
		// locked.
		assertNull(shownLock());
		broadcast(call.putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_IDLE));
		assertNotNull(shownLock());

		// After a swipe unlock, a ring followed by idle leaves no lock. Restoring therefore
		// depends on the lock being up when the call started.
		LockerView.pager.setCurrentItem(0);
		idle();
		broadcast(call.putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING));
		broadcast(call.putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_IDLE));
		assertNull(shownLock());
	}

	@Test
	public void lockWindowSwallowsSystemKeys() {
		startLocker();
		screenOff();
		LockerView lock = shownLock();
		// Power, both volume keys, mute and Home return true from dispatchKeyEvent, so the lock
		// view consumes them. An ordinary letter key returns false.
		for (int key : new int[] { KeyEvent.KEYCODE_POWER, KeyEvent.KEYCODE_VOLUME_UP,
				KeyEvent.KEYCODE_VOLUME_DOWN, KeyEvent.KEYCODE_VOLUME_MUTE, KeyEvent.KEYCODE_HOME }) {
			assertTrue(lock.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key)));
		}
		assertFalse(lock.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
	}
}
