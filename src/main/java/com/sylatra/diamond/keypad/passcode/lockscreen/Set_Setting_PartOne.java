/*
 * Settings screen with three switches: the locker itself, sound and vibration. It also opens the
 * second settings screen, an external more-apps link, or an exit screen. The locker switch is
 * stored as the string "enable" or "disable" under key "enable" in the "MyPref" preferences, while
 * sound and vibration go through AppSettings and are mirrored into static fields on AdsHelper. On
 * API 23 and later, turning the locker on passes two steps in order: the overlay permission via
 * the system settings screen (request code 123), then READ_PHONE_STATE via a runtime request (code
 * 1). Only when both are granted is "enable" stored, the service started and the switch drawn on.
 */
package com.sylatra.diamond.keypad.passcode.lockscreen;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.sylatra.diamond.keypad.passcode.lockscreen.ads.ExitHelpActivity;

public class Set_Setting_PartOne extends Activity implements View.OnClickListener {
	private ImageButton backButton;
	private Button enableButton, soundButton, vibrateButton;
	private TextView titleText, enableText, moreSettingText, moreAppsText, soundText, vibrateText;
	private RelativeLayout enableLayout, soundLayout, vibrateLayout,
			moreSettingLayout, moreAppsLayout;
	/**
	 * Holds the last "enable" value read from preferences; it is re-read on every locker tap
	 * rather than trusted.
	 */
	private String enableValue, passcode;
	/**
	 * Static, so each creation of this activity replaces the typeface seen by any other code that
	 * reads this field.
	 */
	public static Typeface typeface;
	private Editor editor;
	private SharedPreferences prefs;
	private WebView webView;
	com.facebook.ads.NativeAd nativeAd;

	@SuppressLint({ "NewApi", "InflateParams", "SetJavaScriptEnabled" })
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Fade in while the old screen holds; onPause uses the mirror pair for leaving.
		overridePendingTransition(android.R.anim.fade_in, R.anim.hold);
		setContentView(R.layout.set_setting_part_one);
		// Any exception from the ad setup is swallowed so the rest of onCreate still runs.
		try {
			RelativeLayout scrollads = (RelativeLayout) findViewById(R.id.scrollads);
			if (!AdsHelper.isNetworkAvailable(getApplicationContext())) {
				// Without network the ad container collapses to zero height so it takes no space;
				// the native ad load below is still started.
				scrollads.getLayoutParams().height = 0;
			}
			loadNativeAd();
		} catch (Exception e) {

		}
		try {
			webView = (WebView) findViewById(R.id.webView);
			if (AdsHelper.isNetworkAvailable(getApplicationContext())) {
				webView.getSettings().setJavaScriptEnabled(true);
				webView.getSettings().setLoadWithOverviewMode(true);
				webView.getSettings().setUseWideViewPort(true);
				// The page URL is AdsHelper.adsBaseUrl plus a fixed path; JavaScript is enabled
				// above so the page's scripts run.
				webView.loadUrl(AdsHelper.adsBaseUrl + "Start/" + "MarutiStartAds.html");
				webView.setBackgroundColor(Color.TRANSPARENT);
				webView.setVisibility(View.VISIBLE);
			} else {
				webView.setVisibility(View.GONE);
			}
		} catch (Exception e) {

		}
		// initViews must run before enableLocker below, because enableLocker sets the background
		// of enableButton, which initViews assigns.
		initViews();
		prefs = getApplicationContext().getSharedPreferences("MyPref",
				Context.MODE_PRIVATE);
		// This editor is shared by enableLocker, onActivityResult and onRequestPermissionsResult
		// to write the "enable" key.
		editor = prefs.edit();
		passcode = prefs.getString("pass", "passcode");
		// On API 23+ every creation calls enableLocker whatever the stored value: it opens the
		// overlay settings or requests the phone-state permission, or, if both are already
		// granted, stores "enable" and starts the service.
		if (Build.VERSION.SDK_INT >= 23) {
			enableLocker();
		}
	}

	private void initViews() {
		typeface = Typeface.createFromAsset(getAssets(), "montereyflf.ttf");
		backButton = (ImageButton) findViewById(R.id.LetsBack);
		enableButton = (Button) findViewById(R.id.maruti_btn_m_enable);
		soundButton = (Button) findViewById(R.id.maruti_btn_set_sound);
		vibrateButton = (Button) findViewById(R.id.maruti_btn_set_vibrate);

		titleText = (TextView) findViewById(R.id.title_screen);
		enableText = (TextView) findViewById(R.id.maruti_text_enable);
		soundText = (TextView) findViewById(R.id.maruti_text_set_sound);
		vibrateText = (TextView) findViewById(R.id.maruti_text_set_vibrate);

		moreSettingText = (TextView) findViewById(R.id.maruti_txt_more_setting);
		moreAppsText = (TextView) findViewById(R.id.txtmoreapps);
		titleText.setTypeface(typeface);
		enableText.setTypeface(typeface);
		vibrateText.setTypeface(typeface);
		soundText.setTypeface(typeface);
		moreSettingText.setTypeface(typeface);
		moreAppsText.setTypeface(typeface);
		enableLayout = (RelativeLayout) findViewById(R.id.maruti_rel_enables);
		soundLayout = (RelativeLayout) findViewById(R.id.maruti_rel_set_sound);
		vibrateLayout = (RelativeLayout) findViewById(R.id.maruti_rel_set_vibrate);
		moreSettingLayout = (RelativeLayout) findViewById(R.id.maruti_rel_more_setting);
		moreAppsLayout = (RelativeLayout) findViewById(R.id.rel_more);

		moreSettingLayout.setOnClickListener(this);
		backButton.setOnClickListener(this);
		enableButton.setOnClickListener(this);
		vibrateButton.setOnClickListener(this);
		soundButton.setOnClickListener(this);
		enableLayout.setOnClickListener(this);
		vibrateLayout.setOnClickListener(this);
		soundLayout.setOnClickListener(this);
		moreAppsLayout.setOnClickListener(this);
		prefs = getSharedPreferences("MyPref", Context.MODE_PRIVATE);

		AdsHelper.vibrateEnabled = AppSettings
				.getVibrate(getApplicationContext());
		AdsHelper.soundEnabled = AppSettings
				.getSound(getApplicationContext());

		// The default differs by API level: with no stored value the switch reads off on API 23+
		// and on below it.
		if (Build.VERSION.SDK_INT >= 23) {
			enableValue = prefs.getString("enable", "disable");
		} else {
			enableValue = prefs.getString("enable", "enable");
		}
		// equalsIgnoreCase, so any stored value other than "enable" in some letter case draws the
		// switch off.
		if (enableValue.equalsIgnoreCase("enable")) {
			enableButton.setBackgroundResource(R.drawable.switch_on);
		} else {
			enableButton.setBackgroundResource(R.drawable.switch_off);
		}
		if (AdsHelper.soundEnabled == true) {
			soundButton.setBackgroundResource(R.drawable.switch_on);
		} else {
			soundButton.setBackgroundResource(R.drawable.switch_off);
		}
		if (AdsHelper.vibrateEnabled) {
			vibrateButton.setBackgroundResource(R.drawable.switch_on);
		} else {
			vibrateButton.setBackgroundResource(R.drawable.switch_off);
		}

	}

	public void onClick(View v) {

		// Each branch matches both the row layout and its inner control, so tapping either one
		// performs the same action.
		if (v.getId() == R.id.maruti_rel_more_setting
				|| v.getId() == R.id.maruti_txt_more_setting) {
			Intent intent = new Intent(this, Set_Setting_PartTwo.class);
			startActivity(intent);
			// The next screen is started first; the interstitial request is handled by
			// SettingPartOneInterstitialListener.
			showFacebookInterstitial();
		} else if (v.getId() == R.id.maruti_rel_enables
				|| v.getId() == R.id.maruti_btn_m_enable) {
			// Preferences are re-read here so the toggle flips the stored value, not a stale copy
			// in the field.
			prefs = getSharedPreferences("MyPref", Context.MODE_PRIVATE);
			editor = prefs.edit();
			if (Build.VERSION.SDK_INT >= 23) {
				enableValue = prefs.getString("enable", "disable");
			} else {
				enableValue = prefs.getString("enable", "enable");
			}
			// Example: stored "enable" leads to "disable" being written, the service stopped and
			// the switch drawn off. Stored "disable" on API 23+ goes to enableLocker, and the
			// switch turns on only once both permissions are granted, possibly later in
			// onActivityResult or onRequestPermissionsResult.
			if (enableValue != null) {
				if (enableValue.equalsIgnoreCase("enable")) {
					editor.putString("enable", "disable");
					editor.commit();
					enableButton.setBackgroundResource(R.drawable.switch_off);
					stopLockerService();

				} else {
					if (Build.VERSION.SDK_INT >= 23) {
						enableLocker();
					} else {
						editor.putString("enable", "enable");
						editor.commit();
						startLockerService();
						enableButton.setBackgroundResource(R.drawable.switch_on);
					}
				}
			}

		} else if (v.getId() == R.id.maruti_rel_set_sound
				|| v.getId() == R.id.maruti_btn_set_sound) {
			// The current value is read from AppSettings, its negation is written and the switch
			// redrawn; AdsHelper.soundEnabled keeps the pre-toggle value until it is next read.
			AdsHelper.soundEnabled = AppSettings
					.getSound(Set_Setting_PartOne.this);
			if (AdsHelper.soundEnabled != null) {
				if (AdsHelper.soundEnabled == true) {
					AppSettings.setSound(
							Set_Setting_PartOne.this, false);
					soundButton.setBackgroundResource(R.drawable.switch_off);
				} else {
					AppSettings.setSound(
							Set_Setting_PartOne.this, true);
					soundButton.setBackgroundResource(R.drawable.switch_on);
				}
			}
		}

		else if (v.getId() == R.id.maruti_rel_set_vibrate
				|| v.getId() == R.id.maruti_btn_set_vibrate) {
			// Same toggle pattern as sound: AdsHelper.vibrateEnabled holds the value before this
			// tap.
			AdsHelper.vibrateEnabled = AppSettings
					.getVibrate(getApplicationContext());
			if (AdsHelper.vibrateEnabled != null) {

				if (AdsHelper.vibrateEnabled == true) {

					AppSettings.setVibrate(
							getApplicationContext(), false);
					vibrateButton.setBackgroundResource(R.drawable.switch_off);

				} else {
					AppSettings.setVibrate(
							getApplicationContext(), true);
					vibrateButton.setBackgroundResource(R.drawable.switch_on);
				}

			}

		}

		else if (v.getId() == R.id.LetsBack) {
			if (AdsHelper.isNetworkAvailable(getApplicationContext())) {
				Intent in = new Intent(getApplicationContext(),
						ExitHelpActivity.class);
				// NEW_TASK with CLEAR_TASK clears the current task so ExitHelpActivity starts as
				// the only activity in it; finish then ends this one.
				in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
				startActivity(in);
				finish();
			} else {
				finish();
			}

		}

		else if (v.getId() == R.id.rel_more) {

			if (AdsHelper.isNetworkAvailable(this)) {

				try {
					// If no activity can handle the link, startActivity throws
					// ActivityNotFoundException and the toast is shown instead.
					startActivity(new Intent(Intent.ACTION_VIEW, Uri
							.parse(AdsHelper.moreAppsUrl)));
				} catch (Exception e) {
					Toast.makeText(getApplicationContext(),
							"Opps.. Something Wrong..!!!", Toast.LENGTH_LONG)
							.show();
				}
			} else {

				Toast.makeText(getApplicationContext(),
						"Opps !! Require internet connection",
						Toast.LENGTH_SHORT).show();
			}

		}

	}

	@Override
	public void onPause() {
		overridePendingTransition(R.anim.hold, android.R.anim.fade_out);
		super.onPause();
	}

	@Override
	public void onDestroy() {
		// Starts the locker service on every destroy, independent of the stored "enable" value.
		startLockerService();
		super.onDestroy();
	}

	private void startLockerService() {
		Intent serviceintent = new Intent(Set_Setting_PartOne.this,
				LockerService.class);
		// If the service already runs, startService only delivers another start command to it.
		startService(serviceintent);
	}

	private void stopLockerService() {
		stopService(new Intent(Set_Setting_PartOne.this, LockerService.class));
	}

	@SuppressLint("InlinedApi")
	@Override
	public void onBackPressed() {

		// The system back key follows the same path as the back button row.
		if (AdsHelper.isNetworkAvailable(getApplicationContext())) {
			Intent in = new Intent(getApplicationContext(),
					ExitHelpActivity.class);
			in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			startActivity(in);
			finish();
		} else {
			finish();
		}

	}

	@SuppressLint("NewApi")
	public void enableLocker() {
		// The overlay grant happens on a system screen; its outcome is read in onActivityResult
		// under request code 123.
		if (!Settings.canDrawOverlays(this)) {
			Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
			startActivityForResult(
					intent.setData(Uri.parse("package:" + getPackageName())),
					123);
		} else {
			// If the phone-state permission is missing, checkPhoneStatePermission requests it and
			// returns false, and enabling continues in onRequestPermissionsResult.
			if (checkPhoneStatePermission()) {
				editor.putString("enable", "enable");
				editor.commit();
				startLockerService();
				enableButton.setBackgroundResource(R.drawable.switch_on);
			}
		}
	}

	@SuppressLint("NewApi")
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Returning from the overlay permission screen
		if (requestCode == 123) {
			// resultCode is not used; the permission is checked again directly. If the user came
			// back without granting it, nothing is stored and the switch stays as it was.
			if (Settings.canDrawOverlays(this)) {
				if (checkPhoneStatePermission()) {
					editor.putString("enable", "enable");
					editor.commit();
					startLockerService();
					enableButton.setBackgroundResource(R.drawable.switch_on);
				}
			}
		}
	}

	/**
	 * Full-screen dialog whose two buttons get listener objects holding this activity and the
	 * dialog.
	 */
	private void showPermissionDialog() {
		final Dialog dialog = new Dialog(Set_Setting_PartOne.this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.permission_dialog);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		// Touches outside do not close it; only its buttons act on it.
		dialog.setCanceledOnTouchOutside(false);
		Button letsDoIt = (Button) dialog.findViewById(R.id.btn_letdothis);
		Button laterDialog = (Button) dialog.findViewById(R.id.btn_later);
		laterDialog
				.setOnClickListener(new SettingPartOneDismissListener(
						Set_Setting_PartOne.this, dialog));
		letsDoIt.setOnClickListener(new LetsDoThisDialogListener(
				Set_Setting_PartOne.this, dialog));
		dialog.show();
	}

	@SuppressLint("NewApi")
	@Override
	public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// requestCode is not checked. The only permission request in this class uses code 1. On
		// denial the explanation dialog is shown; the stored state is not changed. An interrupted
		// request answers with empty arrays and changes nothing.
		if (grantResults.length == 0) {
			return;
		}
		// Only the first entry is read, since the request asks for a single permission.
		if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
			editor.putString("enable", "enable");
			editor.commit();
			startLockerService();
			enableButton.setBackgroundResource(R.drawable.switch_on);
		} else {
			showPermissionDialog();
		}

	}

	@SuppressLint("NewApi")
	public boolean checkPhoneStatePermission() {
		boolean isPermission = true;
		// Below API 23 this returns true without checking anything.
		if (android.os.Build.VERSION.SDK_INT >= 23) {
			if (checkSelfPermission(android.Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED)
			{
				isPermission = false;
				// The request is answered asynchronously in onRequestPermissionsResult, so false
				// here means "not granted yet".
				ActivityCompat.requestPermissions(this,
						new String[] { Manifest.permission.READ_PHONE_STATE },
						1);
			}
		}
		return isPermission;
	}

	private void loadNativeAd() {
	      // The ad unit id comes from a string resource; SettingPartOneAdListener receives this
	      // activity.
	      nativeAd = new com.facebook.ads.NativeAd(this,
	              getString(R.string.FB_nativeAd));
	      nativeAd.setAdListener(new SettingPartOneAdListener(Set_Setting_PartOne.this));
	      nativeAd.loadAd();
	  }

	/**
	 * Hands the loaded ad to AdsHelper.showNativeAd for display in this activity; package-private,
	 * so classes in this package can call it.
	 */
	final void populateNativeAd(com.facebook.ads.NativeAd nativeAd) {
		AdsHelper.showNativeAd(this, nativeAd);
	}

	public void showFacebookInterstitial() {
		// A new interstitial is created on each call and no reference is kept here; only its
		// listener receives it.
		com.facebook.ads.InterstitialAd facebookInterstitial = new com.facebook.ads.InterstitialAd(this, getResources().getString(R.string.FB_interstitialAd));
		facebookInterstitial.setAdListener(new SettingPartOneInterstitialListener(this, facebookInterstitial));
		facebookInterstitial.loadAd();
	}
}
