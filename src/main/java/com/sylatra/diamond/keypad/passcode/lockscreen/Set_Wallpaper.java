/*
 * Builds a row of four background thumbnails, and a tap saves the tapped drawable's id. The
 * gallery button picks a picture that is shrunk to fit the screen, stored as Base64 PNG text and
 * marked with 83. Back just finishes.
 */
package com.sylatra.diamond.keypad.passcode.lockscreen;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;

/**
 * Chooses the lock screen's background: "mywallpaper" holds a drawable id, or 83 for a gallery
 * picture kept under "gallarypic".
 */
public class Set_Wallpaper extends Activity implements View.OnClickListener {

	private final int[] wallpaperIds = { R.drawable.bgback1, R.drawable.bgback2,
			R.drawable.bgback3, R.drawable.bgback4 };
	private SharedPreferences prefs;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.set_wallpaper);
		prefs = getSharedPreferences("MyPref", MODE_PRIVATE);
		((TextView) findViewById(R.id.title_screen)).setTypeface(
				Typeface.createFromAsset(getAssets(), "montereyflf.ttf"));
		ViewGroup list = (ViewGroup) findViewById(R.id.wallpapers);
		for (int id : wallpaperIds) {
			ImageView view = new ImageView(this);
			view.setImageResource(id);
			view.setScaleType(ImageView.ScaleType.FIT_XY);
			view.setPadding(4, 4, 4, 4);
			// The tag carries the drawable id that onClick saves.
			view.setTag(id);
			view.setOnClickListener(this);
			// Width 0 with weight 1 gives each of the four thumbnails an equal share of the row.
			list.addView(view, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
		}
		findViewById(R.id.btn_gallery).setOnClickListener(this);
		findViewById(R.id.LetsBack).setOnClickListener(this);
	}

	public void onClick(View v) {
		if (v.getId() == R.id.LetsBack) {
			finish();
		} else if (v.getId() == R.id.btn_gallery) {
			Intent intent = new Intent(Intent.ACTION_PICK);
			intent.setType("image/*");
			startActivityForResult(intent, 1);
		} else {
			// Any other clicked view is a thumbnail, so its tag is an Integer.
			prefs.edit().putInt("mywallpaper", (Integer) v.getTag()).commit();
			Toast.makeText(this, "Wallpaper set", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode != RESULT_OK || data == null || data.getData() == null) {
			return;
		}
		Bitmap picture;
		try (InputStream in = getContentResolver().openInputStream(data.getData())) {
			picture = BitmapFactory.decodeStream(in);
		} catch (IOException e) {
			return;
		}
		if (picture == null) {
			return;
		}
		DisplayMetrics screen = getResources().getDisplayMetrics();
		// The smaller ratio keeps the whole picture on screen with its shape. Example: a 1080 by
		// 1920 screen and a 2160 by 2880 picture give ratios of 0.5 and 0.667, so 0.5 is used and
		// the result is 1080 by 1440.
		float scale = Math.min((float) screen.widthPixels / picture.getWidth(),
				(float) screen.heightPixels / picture.getHeight());
		// Only shrinks: a picture already inside the screen keeps its size. The int casts drop
		// fractions.
		if (scale < 1) {
			picture = Bitmap.createScaledBitmap(picture, (int) (picture.getWidth() * scale),
					(int) (picture.getHeight() * scale), true);
		}
		// Both keys go in one commit, so the marker and the picture are written together.
		prefs.edit().putInt("mywallpaper", 83)
				.putString("gallarypic", AdsHelper.encodeBitmap(picture)).commit();
		Toast.makeText(this, "Wallpaper set", Toast.LENGTH_SHORT).show();
	}
}
