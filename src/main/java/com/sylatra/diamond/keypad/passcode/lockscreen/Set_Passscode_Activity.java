/*
 * Shows a switch for "setPasscode_Enable" and routes both rows, the switch and back through one
 * onClick. Turning the passcode on also sets "ChangePasscode" and locks the phone, so the lock
 * screen can take the new code. The screen loads a Facebook native ad, which showAd places, and an
 * AdMob interstitial that back shows when it is loaded.
 */
package com.sylatra.diamond.keypad.passcode.lockscreen;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

/**
 * Turns the passcode on or off and starts the choice of a new one, which the lock screen's keypad
 * then asks for.
 */
public class Set_Passscode_Activity extends Activity implements View.OnClickListener {

	private Button enableButton;
	/**
	 * The same "MyPref" file that AppSettings uses.
	 */
	private SharedPreferences prefs;
	private InterstitialAd interstitialAd;
	com.facebook.ads.NativeAd facebookAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.set_passcode);
		prefs = getSharedPreferences("MyPref", Context.MODE_PRIVATE);
		Typeface typeface = Typeface.createFromAsset(getAssets(), "montereyflf.ttf");
		((TextView) findViewById(R.id.title_screen)).setTypeface(typeface);
		((TextView) findViewById(R.id.txt_passcode_enable)).setTypeface(typeface);
		((TextView) findViewById(R.id.txt_change_passcode)).setTypeface(typeface);
		enableButton = (Button) findViewById(R.id.btn_passcode_enable);
		// A missing key counts as off.
		enableButton.setBackgroundResource(prefs.getBoolean("setPasscode_Enable", false)
				? R.drawable.switch_on : R.drawable.switch_off);
		enableButton.setOnClickListener(this);
		// The row and the switch share onClick, so tapping either one toggles.
		findViewById(R.id.rel_passcode_enable).setOnClickListener(this);
		findViewById(R.id.rel_change_passcode).setOnClickListener(this);
		findViewById(R.id.LetsBack).setOnClickListener(this);

		facebookAd = new com.facebook.ads.NativeAd(this, getString(R.string.FB_nativeAd));
		facebookAd.setAdListener(new PasscodeAdListener(this));
		facebookAd.loadAd();
		interstitialAd = AdsHelper.loadInterstitial(this, new PasscodeAdClosedListener(this));
	}

	/**
	 * Example: the passcode is off and the switch is tapped, so both flags are set true, the
	 * switch turns on and the lock is shown. The passcode is on and the switch is tapped, so only
	 * the enable flag is cleared and "ChangePasscode" stays as it was. The change row always takes
	 * the first branch.
	 */
	public void onClick(View v) {
		if (v.getId() == R.id.LetsBack) {
			onBackPressed();
		} else if (v.getId() == R.id.rel_change_passcode
				|| !prefs.getBoolean("setPasscode_Enable", false)) {
			// The lock screen's keypad asks for the new passcode twice, then saves it.
			prefs.edit().putBoolean("ChangePasscode", true)
					.putBoolean("setPasscode_Enable", true).commit();
			enableButton.setBackgroundResource(R.drawable.switch_on);
			// Marks the phone locked. The window appears only if LockerService is already bound.
			Appss.lock();
		} else {
			prefs.edit().putBoolean("setPasscode_Enable", false).commit();
			enableButton.setBackgroundResource(R.drawable.switch_off);
		}
	}

	@Override
	public void onBackPressed() {
		AdsHelper.showInterstitialOrFinish(this, interstitialAd);
	}

	void showAd(com.facebook.ads.NativeAd nativeAd) {
		AdsHelper.showNativeAd(this, nativeAd);
	}

	void afterAdClosed() {
		finish();
	}
}
