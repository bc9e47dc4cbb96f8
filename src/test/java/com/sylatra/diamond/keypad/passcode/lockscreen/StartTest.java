/*
 * Lays the launcher activity's window out at 480 by 800, draws it into a bitmap and checks the
 * switch colours by sampling pixels. The expected colours rely on native graphics, which the class
 * annotation turns on.
 */
package com.sylatra.diamond.keypad.passcode.lockscreen;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/** Starts the app as Android does and saves its first screen as target/start.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

	@Test
	public void launcherOpensSettingsScreenWithItsSwitches() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// The launch intent comes from the package manager, so the test follows whatever activity
		// the manifest marks for launch.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Activity activity = Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
				.setup().get();
		View root = activity.getWindow().getDecorView();
		// The decor view is measured and laid out by hand at exactly 480 by 800, so drawing fills
		// the bitmap of the same size.
		root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		root.layout(0, 0, 480, 800);
		Bitmap screen = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(screen));
		// The output folder comes from the app.outDir system property and falls back to target.
		File out = new File(System.getProperty("app.outDir", "target"), "start.png");
		try (FileOutputStream stream = new FileOutputStream(out)) {
			screen.compress(Bitmap.CompressFormat.PNG, 100, stream);
		}
		// the locker waits for its permissions (off, grey); sound and vibrate are on (green)
		assertEquals(0xFF9E9E9E, pixelAt(screen, root, R.id.maruti_btn_m_enable));
		assertEquals(0xFF43A047, pixelAt(screen, root, R.id.maruti_btn_set_sound));
		assertEquals(0xFF43A047, pixelAt(screen, root, R.id.maruti_btn_set_vibrate));
	}

	/**
	 * Samples the pixel at the centre of a view, using its position in the window. For example, a
	 * 100 by 50 view at (20, 300) gives pixel (70, 325).
	 */
	private static int pixelAt(Bitmap screen, View root, int id) {
		View view = root.findViewById(id);
		int[] at = new int[2];
		view.getLocationInWindow(at);
		return screen.getPixel(at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2);
	}
}
