/*
 * Robolectric tests, with native graphics, of the wallpaper screen: a built-in wallpaper chosen
 * from the list, and a gallery picture scaled to the screen. In both cases the result becomes the
 * lock view's background.
 */
package com.sylatra.diamond.keypad.passcode.lockscreen;

import static com.sylatra.diamond.keypad.passcode.lockscreen.AppDriver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperTest {

	@Test
	public void chosenBuiltInWallpaperIsTheLockScreensBackground() {
		Set_Wallpaper screen = openRow(R.id.maruti_rel_chnage_background, Set_Wallpaper.class);
		((ViewGroup) screen.findViewById(R.id.wallpapers)).getChildAt(1).performClick();
		// Child 1 of the wallpapers group selects bgback2, which the next lock uses as its
		// background.
		assertEquals("Wallpaper set", ShadowToast.getTextOfLatestToast());
		startLocker();
		screenOff();
		assertEquals(R.drawable.bgback2,
				shadowOf(shownLock().findViewById(R.id.mainbg).getBackground()).getCreatedFromResId());
	}

	@Test
	public void galleryPictureIsScaledToTheScreenAndShownBehindTheLock() {
		Set_Wallpaper screen = openRow(R.id.maruti_rel_chnage_background, Set_Wallpaper.class);
		screen.findViewById(R.id.btn_gallery).performClick();
		Intent pick = shadowOf(screen).peekNextStartedActivityForResult().intent;
		shadowOf(screen).receiveResult(pick, Activity.RESULT_CANCELED, null);
		// A cancelled pick must leave the mywallpaper key unset.
		assertFalse("a cancelled pick changes nothing", prefs().contains("mywallpaper"));

		// A 1000 by 4000 picture is scaled to the display height with its 1:4 ratio kept, so the
		// width is a quarter of the height, within one pixel for rounding. On an 800-pixel-high
		// display that is 200 wide.
		Bitmap picture = Bitmap.createBitmap(1000, 4000, Bitmap.Config.ARGB_8888);
		picture.eraseColor(Color.MAGENTA);
		pickPicture(screen, picture);
		// A gallery pick stores 83 under mywallpaper.
		assertEquals(83, prefs().getInt("mywallpaper", 0));
		Bitmap saved = AdsHelper.loadBitmap(prefs().getString("gallarypic", ""));
		DisplayMetrics display = screen.getResources().getDisplayMetrics();
		assertEquals(display.heightPixels, saved.getHeight());
		assertEquals(display.heightPixels / 4, saved.getWidth(), 1);
		startLocker();
		screenOff();
		Bitmap background = ((BitmapDrawable) shownLock().findViewById(R.id.mainbg).getBackground()).getBitmap();
		// The lock background is the same saved bitmap, pixel for pixel.
		assertTrue(saved.sameAs(background));
	}
}
