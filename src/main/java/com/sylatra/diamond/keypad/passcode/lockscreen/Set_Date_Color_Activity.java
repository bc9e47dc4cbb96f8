/*
 * Shows today's date in the saved colour and opens the picker on that colour. Apply and back go to
 * this package's listener classes, which reach the screen through its package-private members. The
 * back key shows a loaded interstitial, else finishes.
 */
package com.sylatra.diamond.keypad.passcode.lockscreen;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;
import com.larswerkman.holocolorpicker.ColorPicker;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Chooses the colour of the lock screen's date.
 */
public class Set_Date_Color_Activity extends Activity {

	/** Set once a colour is saved; back then leaves without asking. */
	boolean colorChanged;
	ColorPicker colorPicker;
	private InterstitialAd interstitialAd;
	private TextView sampleText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.set_color);
		TextView title = (TextView) findViewById(R.id.title_screen);
		title.setTypeface(Typeface.createFromAsset(getAssets(), "montereyflf.ttf"));
		title.setText("Date Color");
		sampleText = (TextView) findViewById(R.id.sample_text);
		// The pattern gives the short weekday, a comma, a two-digit day and the short month, in
		// the default locale.
		sampleText.setText(new SimpleDateFormat("EEE,dd MMM").format(new Date()));
		colorPicker = (ColorPicker) findViewById(R.id.colorpicker);
		colorPicker.setOldCenterColor(AppSettings.getDateColor(this));
		// Both the old and the current colour start at the saved value, so the picker opens on
		// what is stored.
		colorPicker.setColor(AppSettings.getDateColor(this));
		refreshScreen();
		findViewById(R.id.btn_apply).setOnClickListener(new ApplyColorClickListener(this));
		findViewById(R.id.LetsBack).setOnClickListener(new ColorActivityBackListener(this));

		// Requested at creation so it can be loaded by the time back is pressed.
		interstitialAd = AdsHelper.loadInterstitial(this, new ColorActivityAdListener(this));
	}

	@Override
	public void onBackPressed() {
		AdsHelper.showInterstitialOrFinish(this, interstitialAd);
	}

	void showExitDialog(String message) {
		AlertDialog dialog = new AlertDialog.Builder(this).setMessage(message).create();
		dialog.setButton(DialogInterface.BUTTON_POSITIVE, "Yes",
				new ExitDialogClickListener(this, dialog));
		// With a null listener, No only closes the dialog, since AlertDialog buttons dismiss it on
		// click.
		dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "No", (DialogInterface.OnClickListener) null);
		dialog.show();
	}

	/** Shows the saved colour on the sample date. */
	void refreshScreen() {
		// Reads preferences, not the picker, so a choice that was not saved is not shown.
		sampleText.setTextColor(AppSettings.getDateColor(this));
	}

	void finishAfterAd() {
		finish();
	}
}
