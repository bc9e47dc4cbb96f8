/*
 * Robolectric tests of the lock photo screen, run with native graphics so bitmaps hold real
 * pixels. They cover picking a gallery picture, rotating and saving it in a dialog, choosing a
 * frame, and showing or hiding the saved photo on the lock. Saved pictures are read back with
 * AdsHelper.loadBitmap from the value in preferences and compared pixel for pixel with sameAs.
 */
package com.sylatra.diamond.keypad.passcode.lockscreen;

import static com.sylatra.diamond.keypad.passcode.lockscreen.AppDriver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoTest {

	/**
	 * Returns the bitmap behind an ImageView's drawable, or null when there is no drawable. Any
	 * drawable other than a BitmapDrawable would throw ClassCastException.
	 */
	private static Bitmap shown(ImageView view) {
		return view.getDrawable() == null ? null : ((BitmapDrawable) view.getDrawable()).getBitmap();
	}

	@Test
	public void pickedPhotoIsRotatedSavedAndFramed() {
		Set_Photo_Activity screen = openRow(R.id.marutirel_setphoto, Set_Photo_Activity.class);
		screen.findViewById(R.id.btn_pick_photo).performClick();
		Intent pick = shadowOf(screen).peekNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_PICK, pick.getAction());
		// A cancelled result with no data must not open the placing dialog.
		shadowOf(screen).receiveResult(pick, Activity.RESULT_CANCELED, null);
		assertNull("a cancelled pick opens nothing", ShadowDialog.getLatestDialog());

		// A 40 by 20 red picture makes rotation visible: after one rotate, the shown bitmap is 20
		// wide and 40 high.
		Bitmap picture = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
		picture.eraseColor(Color.RED);
		pickPicture(screen, picture);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		ImageView placed = (ImageView) dialog.findViewById(R.id.touch_image);
		assertEquals(40, shown(placed).getWidth());
		dialog.findViewById(R.id.btn_rotate).performClick();
		assertEquals(20, shown(placed).getWidth());
		assertEquals(40, shown(placed).getHeight());

		dialog.findViewById(R.id.btn_dialog_save).performClick();
		assertFalse(dialog.isShowing());
		// The saved picture is stored under key "1" and matches the screen's preview pixel for
		// pixel.
		Bitmap saved = AdsHelper.loadBitmap(prefs().getString("1", ""));
		assertTrue(saved.sameAs(shown(screen.previewView)));

		((ViewGroup) screen.findViewById(R.id.masks)).getChildAt(2).performClick();
		// Choosing the third frame stores maskview 2 and sets frame_3, so the stored index counts
		// from zero while the drawable names count from one.
		assertEquals(2, prefs().getInt("maskview", -1));
		assertEquals(R.drawable.frame_3, shadowOf(screen.frameView.getBackground()).getCreatedFromResId());
		assertTrue(saved.sameAs(shown(screen.photoView)));
	}

	@Test
	public void savedPhotoShowsOnTheLockScreenUntilSwitchedOff() {
		Set_Photo_Activity screen = openRow(R.id.marutirel_setphoto, Set_Photo_Activity.class);
		// Saving without picking a picture still stores one under saveloveimage, and the next lock
		// shows it in setphoto.
		screen.findViewById(R.id.btn_save).performClick();
		Bitmap saved = AdsHelper.loadBitmap(prefs().getString("saveloveimage", ""));
		assertNotNull(saved);
		startLocker();
		screenOff();
		assertTrue(saved.sameAs(shown((ImageView) shownLock().findViewById(R.id.setphoto))));
		LockerView.pager.setCurrentItem(0);

		// Turning the photo off stores "disable" under enable_photo. The next lock then leaves
		// setphoto with neither an image nor a background.
		screen.findViewById(R.id.btn_enable_photo).performClick();
		assertEquals("disable", prefs().getString("enable_photo", null));
		screenOff();
		ImageView photo = (ImageView) shownLock().findViewById(R.id.setphoto);
		assertNull(photo.getDrawable());
		assertNull(photo.getBackground());
	}
}
