/*
 * Page-change listener for the lock view's pager. Selecting any page unlocks, unless a passcode is
 * enabled in preferences. If sound is on, it first plays the chosen ringtone through the lock
 * view's ringPlayer, then calls Appss.onUnlocked and LockSession.close. Scroll callbacks are
 * ignored.
 */
package com.sylatra.diamond.keypad.passcode.lockscreen;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.support.v4.view.ViewPager;

class WallpaperPageListener implements ViewPager.OnPageChangeListener {

	final LockerView lockView;
	
	WallpaperPageListener(LockerView lockView){
		this.lockView = lockView;
	}
	
	
	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public void onPageScrolled(int position, float positionOffset,
			int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {

		
		SharedPreferences prefs = lockView.context.getSharedPreferences("MyPref",
				Context.MODE_PRIVATE);

		// Read again on every selection, so a passcode enabled after the view was built still
		// blocks unlocking. With a passcode set, this listener does nothing.
		AdsHelper.passcodeEnabled = (prefs.getBoolean(
				"setPasscode_Enable", false));
		
		if(!AdsHelper.passcodeEnabled){
			// soundEnabled was refreshed from AppSettings in LockerView.onAttachedToWindow.
			if(AdsHelper.soundEnabled){
				lockView.ringtoneIndex = AppSettings.getRingtoneIndex(lockView.context);
				// Indices 1 to 10 map to ring_01 through ring_10; for example, index 4 plays
				// ring_04.
				if (lockView.ringtoneIndex == 1) {
					lockView.ringPlayer = MediaPlayer.create(lockView.context,
							R.raw.ring_01);
				} else if (lockView.ringtoneIndex == 2) {
					lockView.ringPlayer = MediaPlayer.create(lockView.context,
							R.raw.ring_02);
				} else if (lockView.ringtoneIndex == 3) {
					lockView.ringPlayer = MediaPlayer.create(lockView.context,
							R.raw.ring_03);
				} else if (lockView.ringtoneIndex == 4) {
					lockView.ringPlayer = MediaPlayer.create(lockView.context,
							R.raw.ring_04);
				} else if (lockView.ringtoneIndex == 5) {
					lockView.ringPlayer = MediaPlayer.create(lockView.context,
							R.raw.ring_05);
				} else if (lockView.ringtoneIndex == 6) {
					lockView.ringPlayer = MediaPlayer.create(lockView.context,
							R.raw.ring_06);
				} else if (lockView.ringtoneIndex == 7) {
					lockView.ringPlayer = MediaPlayer.create(lockView.context,
							R.raw.ring_07);
				} else if (lockView.ringtoneIndex == 8) {
					lockView.ringPlayer = MediaPlayer.create(lockView.context,
							R.raw.ring_08);
				} else if (lockView.ringtoneIndex == 9) {
					lockView.ringPlayer = MediaPlayer.create(lockView.context,
							R.raw.ring_09);
				} else if (lockView.ringtoneIndex == 10) {
					lockView.ringPlayer = MediaPlayer.create(lockView.context,
							R.raw.ring_10);
				}
				// start() begins playback without waiting, so the ringtone keeps sounding while
				// the unlock steps below run.
				lockView.ringPlayer.start();
			}
			
			// The unlock callback runs before the lock session is closed.
			Appss.onUnlocked();
			LockSession.close();
			
		}
	}
}
