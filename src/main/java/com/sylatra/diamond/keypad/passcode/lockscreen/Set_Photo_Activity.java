/*
 * On start, decodes the text stored under key "1" into both the preview and the photo view. The
 * pick button opens the gallery, and the result is decoded into the shared AdsHelper.bitmap and
 * shown in a zoomable dialog. The dialog's save listener receives that dialog's layout, which
 * captureLayout can turn into a picture. Sixteen mask listeners are bound to the first sixteen
 * children of the masks group.
 */
package com.sylatra.diamond.keypad.passcode.lockscreen;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;

/**
 * Puts a framed photo on the lock screen: a picture from the gallery is placed in a dialog, framed
 * by one of sixteen masks and saved as "saveloveimage".
 */
public class Set_Photo_Activity extends Activity implements View.OnClickListener {

	SharedPreferences sharedPreferences;
	SharedPreferences.Editor editor;
	String selectedImage, enablePhoto;
	View frameView, switchView;
	ImageView photoView, previewView;
	/** The preferences key, as text, under which the dialog's picture is kept. */
	int slotIndex = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.set_photo);
		sharedPreferences = getSharedPreferences("MyPref", Context.MODE_PRIVATE);
		// One editor is kept for the screen's life; its edits reach the file only when it is
		// committed or applied.
		editor = sharedPreferences.edit();
		Typeface typeface = Typeface.createFromAsset(getAssets(), "montereyflf.ttf");
		((TextView) findViewById(R.id.title_screen)).setTypeface(typeface);
		((TextView) findViewById(R.id.txt_enable_photo)).setTypeface(typeface);
		((TextView) findViewById(R.id.txt_save)).setTypeface(typeface);
		frameView = findViewById(R.id.frame_view);
		photoView = (ImageView) findViewById(R.id.photo_view);
		previewView = (ImageView) findViewById(R.id.preview_photo);
		switchView = findViewById(R.id.btn_enable_photo);
		// A missing key counts as enabled, and the match ignores case.
		switchView.setBackgroundResource(sharedPreferences.getString("enable_photo", "enable")
				.equalsIgnoreCase("enable") ? R.drawable.switch_on : R.drawable.switch_off);
		switchView.setOnClickListener(new PhotoToggleButtonListener(this));
		findViewById(R.id.rel_enable_photo).setOnClickListener(new PhotoToggleClickListener(this));
		findViewById(R.id.btn_save).setOnClickListener(new PhotoSaveButtonListener(this));
		findViewById(R.id.rel_save).setOnClickListener(new PhotoSaveClickListener(this));
		findViewById(R.id.btn_pick_photo).setOnClickListener(this);
		findViewById(R.id.LetsBack).setOnClickListener(this);
		View.OnClickListener[] maskListeners = { new PhotoMask0ClickListener(this),
				new PhotoMask1ClickListener(this), new PhotoMask2ClickListener(this),
				new PhotoMask3ClickListener(this), new PhotoMask4ClickListener(this),
				new PhotoMask5ClickListener(this), new PhotoMask6ClickListener(this),
				new PhotoMask7ClickListener(this), new PhotoMask8ClickListener(this),
				new PhotoMask9ClickListener(this), new PhotoMask10ClickListener(this),
				new PhotoMask11ClickListener(this), new PhotoMask12ClickListener(this),
				new PhotoMask13ClickListener(this), new PhotoMask14ClickListener(this),
				new PhotoMask15ClickListener(this) };
		ViewGroup masks = (ViewGroup) findViewById(R.id.masks);
		// The masks group needs at least sixteen children: getChildAt returns null past the end,
		// and the call would then throw.
		for (int i = 0; i < maskListeners.length; i++) {
			masks.getChildAt(i).setOnClickListener(maskListeners[i]);
		}
		// The key is slotIndex as text, "1" by default. When nothing is stored the default text is
		// decoded, and loadBitmap yields null for text that is not Base64 or not an image.
		Bitmap saved = AdsHelper.loadBitmap(sharedPreferences.getString("" + slotIndex, "img1"));
		applyBitmap(previewView, saved);
		applyBitmap(photoView, saved);
	}

	/**
	 * Only the pick button and back use this listener, so any view other than back opens the
	 * gallery.
	 */
	public void onClick(View v) {
		if (v.getId() == R.id.LetsBack) {
			finish();
		} else {
			Intent intent = new Intent(Intent.ACTION_PICK);
			intent.setType("image/*");
			startActivityForResult(intent, 1);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A cancelled pick or an empty result leaves the screen as it was.
		if (resultCode != RESULT_OK || data == null || data.getData() == null) {
			return;
		}
		try (InputStream in = getContentResolver().openInputStream(data.getData())) {
			// Stored in AdsHelper, where showPhotoDialog reads it. A stream that is not an image
			// gives null.
			AdsHelper.bitmap = BitmapFactory.decodeStream(in);
		} catch (IOException e) {
			return;
		}
		if (AdsHelper.bitmap != null) {
			showPhotoDialog();
		}
	}

	private void showPhotoDialog() {
		Dialog dialog = new Dialog(this);
		// Must come before setContentView, as Android rejects window features once content is
		// added.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.photo_dialog);
		TouchImageView image = (TouchImageView) dialog.findViewById(R.id.touch_image);
		image.setImageBitmap(AdsHelper.bitmap);
		RelativeLayout layout = (RelativeLayout) dialog.findViewById(R.id.dialog_photo);
		dialog.findViewById(R.id.btn_rotate).setOnClickListener(new PhotoRotateListener(this, image));
		dialog.findViewById(R.id.btn_dialog_save).setOnClickListener(
				new PhotoSaveDialogListener(this, layout, dialog));
		dialog.findViewById(R.id.btn_dialog_cancel).setOnClickListener(
				new DialogDismissListener(this, dialog));
		dialog.show();
	}

	void applyBitmap(ImageView view, Bitmap bitmap) {
		view.setImageBitmap(bitmap);
	}

	/** The layout as drawn on screen, or null before it has a size. */
	static Bitmap captureLayout(RelativeLayout layout) {
		// Before the first layout pass both sizes are 0, and createBitmap throws for a zero size.
		if (layout.getWidth() == 0 || layout.getHeight() == 0) {
			return null;
		}
		// ARGB_8888 keeps transparency at four bytes a pixel, so a 600 by 800 layout takes
		// 1,920,000 bytes.
		Bitmap bitmap = Bitmap.createBitmap(layout.getWidth(), layout.getHeight(),
				Bitmap.Config.ARGB_8888);
		layout.draw(new Canvas(bitmap));
		return bitmap;
	}
}
