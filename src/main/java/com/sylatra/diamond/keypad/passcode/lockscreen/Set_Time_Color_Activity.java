/*
 * Follows the date colour screen's flow for the clock. The sample shows the current time in the
 * saved colour, the picker starts on that colour, and apply and back go to this package's listener
 * classes. It also loads a Facebook native ad, placed by showAd, and an AdMob interstitial that
 * back shows when it is loaded.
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
 * Chooses the colour of the lock screen's clock.
 */
public class Set_Time_Color_Activity extends Activity {

	/** Set once a colour is saved; back then leaves without asking. */
	boolean changed;
	ColorPicker colorPicker;
	com.facebook.ads.NativeAd facebookAd;
	private InterstitialAd interstitialAd;
	private TextView sampleText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.set_color);
		TextView title = (TextView) findViewById(R.id.title_screen);
		title.setTypeface(Typeface.createFromAsset(getAssets(), "montereyflf.ttf"));
		title.setText("Clock Color");
		sampleText = (TextView) findViewById(R.id.sample_text);
		// "hh:mm" is a 12-hour clock with no AM/PM marker, so 14:05 shows as 02:05.
		sampleText.setText(new SimpleDateFormat("hh:mm").format(new Date()));
		colorPicker = (ColorPicker) findViewById(R.id.colorpicker);
		colorPicker.setOldCenterColor(AppSettings.getTimeColor(this));
		// Both colours start at the saved value, so the picker opens on what is stored.
		colorPicker.setColor(AppSettings.getTimeColor(this));
		// Reads the colour from preferences, so here it only shows the stored value.
		onColorSaved();
		findViewById(R.id.btn_apply).setOnClickListener(new TimeColorSaveListener(this));
		findViewById(R.id.LetsBack).setOnClickListener(new TimeColorBackListener(this));

		facebookAd = new com.facebook.ads.NativeAd(this, getString(R.string.FB_nativeAd));
		facebookAd.setAdListener(new TimeColorFacebookAdListener(this));
		facebookAd.loadAd();
		interstitialAd = AdsHelper.loadInterstitial(this, new TimeColorAdListener(this));
	}

	@Override
	public void onBackPressed() {
		AdsHelper.showInterstitialOrFinish(this, interstitialAd);
	}

	void showConfirmDialog(String message) {
		AlertDialog dialog = new AlertDialog.Builder(this).setMessage(message).create();
		dialog.setButton(DialogInterface.BUTTON_POSITIVE, "Yes",
				new TimeColorExitDialogListener(this, dialog));
		// Unlike on the date screen, No has its own listener, which is handed the dialog.
		dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "No",
				new TimeColorCancelDialogListener(this, dialog));
		dialog.show();
	}

	/** Shows the saved colour on the sample clock. */
	void onColorSaved() {
		sampleText.setTextColor(AppSettings.getTimeColor(this));
	}

	void afterAdClosed() {
		finish();
	}

	void showAd(com.facebook.ads.NativeAd nativeAd) {
		// Delegates to AdsHelper, which inflates the ad layout into native_ad_container.
		AdsHelper.showNativeAd(this, nativeAd);
	}
}
