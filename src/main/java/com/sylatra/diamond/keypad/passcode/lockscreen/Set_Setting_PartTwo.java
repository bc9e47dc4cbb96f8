/*
 * Second settings screen: a list of rows, each opening another settings activity (passcode, photo,
 * wallpaper, time colour, date colour, sound), plus a row that opens the system screen for setting
 * a device lock. After opening a screen, each row tries an interstitial ad: either the AdMob one
 * held in a field or a com.facebook.ads one created per tap. The AdMob interstitial is created and
 * first loaded in onCreate. Its show method either shows it, if loaded, or starts another load. A
 * banner AdView is loaded when the network is available and hidden otherwise, and it is paused,
 * resumed and destroyed with the activity.
 */
package com.sylatra.diamond.keypad.passcode.lockscreen;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.admin.DevicePolicyManager;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Set_Setting_PartTwo extends Activity implements View.OnClickListener {

	private ImageButton backButton;
	TextView titleText,themeText,photoText,passcodeText,backgroundText,timeColorText,dateColorText,soundText,disableLockText;
	RelativeLayout themeLayout,photoLayout,passcodeLayout,backgroundLayout,timeColorLayout,dateColorLayout,soundLayout,disableLockLayout;
	Typeface typeface;
	private AdView adView;
	private InterstitialAd interstitialAd;

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		overridePendingTransition(android.R.anim.fade_in, R.anim.hold);

		setContentView(R.layout.set_setting_part_two);
		initViews();
		// The interstitial must exist before loadAdMobInterstitial, which uses it without a null
		// check.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		interstitialAd.setAdListener(new SettingPartTwoAdListener(this));
		loadAdMobInterstitial();
		// The network check only governs the banner; the interstitial load above is attempted
		// either way.
		if (AdsHelper.isNetworkAvailable(getApplicationContext())) {

			adView = (AdView) this.findViewById(R.id.mainLayout1);
			// The request registers one test device id; the built request is passed straight to
			// the banner.
			AdRequest request = new AdRequest.Builder()
					.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();

			adView.loadAd(request);

		} else {

			// adView is assigned in both branches, so the lifecycle methods below also reach the
			// hidden banner.
			adView = (AdView) this.findViewById(R.id.mainLayout1);
			adView.setVisibility(View.GONE);

		}

	}

	private void initViews() {
		typeface = Typeface.createFromAsset(getAssets(),
				"montereyflf.ttf");
		backButton =(ImageButton)findViewById(R.id.LetsBack);
		titleText=(TextView)findViewById(R.id.title_screen);
		themeText=(TextView)findViewById(R.id.maruti_txtchange_locktheme);
		photoText=(TextView)findViewById(R.id.marutitxtsetphoto);
		backgroundText=(TextView)findViewById(R.id.maruti_txtchnage_background);
		timeColorText=(TextView)findViewById(R.id.maruti_txtchange_cockcolor);
		dateColorText =(TextView)findViewById(R.id.maruti_txtchangedate_color);
		passcodeText=(TextView)findViewById(R.id.maruti_txtsetpasscode);
		soundText=(TextView)findViewById(R.id.maruti_txt_sound);
		disableLockText=(TextView)findViewById(R.id.maruti_txtdisable_systemlock);
		
		titleText.setTypeface(typeface);
		themeText.setTypeface(typeface);
		photoText.setTypeface(typeface);
		backgroundText.setTypeface(typeface);
		timeColorText.setTypeface(typeface);
		dateColorText.setTypeface(typeface);
		soundText.setTypeface(typeface);
		disableLockText.setTypeface(typeface);
		passcodeText.setTypeface(typeface);
		
		themeLayout=(RelativeLayout)findViewById(R.id.maruti_rel_change_locktheme);
		photoLayout=(RelativeLayout)findViewById(R.id.marutirel_setphoto);
		passcodeLayout=(RelativeLayout)findViewById(R.id.marutirel_setpasscode);
		backgroundLayout=(RelativeLayout)findViewById(R.id.maruti_rel_chnage_background);
		timeColorLayout=(RelativeLayout)findViewById(R.id.maruti_rel_change_cockcolor);
		dateColorLayout=(RelativeLayout)findViewById(R.id.maruti_rel_change_datecolor);
		soundLayout=(RelativeLayout)findViewById(R.id.maruti_rel_sound);
		disableLockLayout=(RelativeLayout)findViewById(R.id.maruti_rel_disable_systemlock);
		
		passcodeLayout.setOnClickListener(this);
		themeLayout.setOnClickListener(this);
		photoLayout.setOnClickListener(this);
		backgroundLayout.setOnClickListener(this);
		timeColorLayout.setOnClickListener(this);
		dateColorLayout.setOnClickListener(this);
		soundLayout.setOnClickListener(this);
		disableLockLayout.setOnClickListener(this);
		backButton.setOnClickListener(this);
		
	}

	public void onClick(View v) {
	
	
		if (v.getId() == R.id.maruti_rel_change_locktheme) {
			
			
		}
		
		else if (v.getId() == R.id.marutirel_setpasscode) {
			// The target screen starts before the ad call; if the interstitial is not loaded yet,
			// this tap only starts a new load and shows nothing.
			Intent intent = new Intent(Set_Setting_PartTwo.this, Set_Passscode_Activity.class);
			startActivity(intent);
			showAdMobInterstitial();
		} 
		else if (v.getId() == R.id.marutirel_setphoto) {
			Intent intent = new Intent(Set_Setting_PartTwo.this, Set_Photo_Activity.class);
			startActivity(intent);
			// This row uses the per-tap com.facebook.ads interstitial instead of the AdMob field.
			showFacebookInterstitial();
		} 
		else if (v.getId() == R.id.maruti_rel_chnage_background) {
			Intent intent = new Intent(Set_Setting_PartTwo.this,Set_Wallpaper.class);
			startActivity(intent);
			showAdMobInterstitial();
		} 
		else if (v.getId() == R.id.maruti_rel_change_cockcolor) {
			Intent intent = new Intent(Set_Setting_PartTwo.this, Set_Time_Color_Activity.class);
			startActivity(intent);
			showFacebookInterstitial();
		}
		else if (v.getId() == R.id.maruti_rel_change_datecolor) {
			Intent intent = new Intent(Set_Setting_PartTwo.this, Set_Date_Color_Activity.class);
			startActivity(intent);
			showFacebookInterstitial();
		} 
	
		else if (v.getId() == R.id.maruti_rel_sound) {
			Intent intent = new Intent(Set_Setting_PartTwo.this,Set_Sound_Activity.class);
			startActivity(intent);
			showAdMobInterstitial();
		} 
		else if (v.getId() == R.id.LetsBack) {
			// Only this activity is finished, so the first settings screen below it comes back
			// into view.
			finish();
		}
		else if (v.getId() == R.id.maruti_rel_disable_systemlock) {
			Intent intent = new Intent();
			// Opens the system screen for changing the device lock.
			intent.setAction(DevicePolicyManager.ACTION_SET_NEW_PASSWORD);
			startActivity(intent);
			
		}
	
		
	}

	private void showAdMobInterstitial() {
		// When nothing is loaded, a load is started so a later tap can show an ad.
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			loadAdMobInterstitial();
		}
	}
	final void loadAdMobInterstitial() {
		// A loaded ad is not replaced; a new request is built only when none is ready.
		if (!interstitialAd.isLoaded()) {
			AdRequest adRequest = new AdRequest.Builder().build();
			interstitialAd.loadAd(adRequest);
		}
	}
	@Override
	public void onPause() {
		// The banner is paused before super.onPause and resumed after super.onResume, matching the
		// AdView lifecycle calls.
		if (adView != null)
			adView.pause();
		overridePendingTransition(R.anim.hold, android.R.anim.fade_out);
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (adView != null)
			adView.resume();
	}

	@Override
	public void onDestroy() {
		// The banner is destroyed before the activity finishes tearing down.
		if (adView != null)
			adView.destroy();

		super.onDestroy();
	}
	public void showFacebookInterstitial() {
		// Each call builds a new interstitial; SettingPartTwoInterstitialListener receives both
		// this activity and the ad object.
		com.facebook.ads.InterstitialAd facebookInterstitial = new com.facebook.ads.InterstitialAd(this, getResources().getString(R.string.FB_interstitialAd));
		facebookInterstitial.setAdListener(new SettingPartTwoInterstitialListener(this, facebookInterstitial));
		facebookInterstitial.loadAd();
	}

}
