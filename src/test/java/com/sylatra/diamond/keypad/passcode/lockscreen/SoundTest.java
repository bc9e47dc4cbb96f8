/*
 * Robolectric test of the ring screen and the unlock sound. Choosing a list row saves and plays
 * its ring, the next swipe unlock plays the same ring, and with sound off the unlock creates no
 * player.
 */
package com.sylatra.diamond.keypad.passcode.lockscreen;

import static com.sylatra.diamond.keypad.passcode.lockscreen.AppDriver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SoundTest {

	@Test
	public void chosenRingIsSavedPlayedAndPlaysOnUnlockWhenSoundIsOn() {
		List<MediaPlayer> played = new ArrayList<>();
		// Collects every MediaPlayer created during the test, so it can check both what plays and
		// that nothing was created.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> played.add(player));
		startLocker();
		Set_Sound_Activity screen = openRow(R.id.maruti_rel_sound, Set_Sound_Activity.class);
		ListView list = (ListView) screen.findViewById(R.id.sound_list);
		assertEquals(0, list.getCheckedItemPosition());
		// Row 6 stores index 7 and plays ring_07, so the stored index counts from one while list
		// positions count from zero.
		shadowOf(list).performItemClick(6);
		assertEquals(7, AppSettings.getRingtoneIndex(app()));
		assertEquals(R.raw.ring_07, shadowOf(played.get(0)).getSourceResId());
		assertTrue(played.get(0).isPlaying());

		screenOff();
		LockerView lock = shownLock();
		LockerView.pager.setCurrentItem(0);
		assertEquals(R.raw.ring_07, shadowOf(lock.ringPlayer).getSourceResId());

		// With sound off, the swipe still unlocks but no player is created.
		AppSettings.setSound(app(), false);
		played.clear();
		screenOff();
		LockerView.pager.setCurrentItem(0);
		assertNull(shownLock());
		assertTrue("with sound off nothing plays", played.isEmpty());

		screen.onBackPressed();
		assertTrue(screen.isFinishing());
	}
}
