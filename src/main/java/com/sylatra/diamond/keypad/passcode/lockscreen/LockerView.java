/*
 * Builds a full-screen lock view. Construction inflates the layout, starts a native ad load,
 * applies the saved wallpaper, shows the carrier name and battery state, and installs a pager of
 * passcode pages whose page changes are handled by WallpaperPageListener. Battery updates come
 * from a BatteryReceiver that is registered in setup and unregistered on detach. Ad data arrives
 * through NativeAdListener, which calls populateNativeAd. Package-visible fields such as context,
 * batteryIcon, batteryText, nativeAd, ringtoneIndex and ringPlayer are state shared with those
 * helper classes. The static pager and themeIndex are shared across instances.
 */
package com.sylatra.diamond.keypad.passcode.lockscreen;

import android.annotation.SuppressLint;
import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.support.v4.view.ViewPager;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;

import java.util.ArrayList;
import java.util.List;

public class LockerView extends FrameLayout {

	/**
	 * Static field, reassigned from AppSettings in applyTheme each time a view is set up.
	 */
	public static int themeIndex = 0;
	/**
	 * WallpaperPageListener overwrites this from AppSettings before choosing a ringtone, so the
	 * initial 1 only holds until the first page selection.
	 */
	int ringtoneIndex = 1;
	MediaPlayer ringPlayer;
	ImageView batteryIcon, networkIcon;
	TextView batteryText, operatorText;
	com.facebook.ads.NativeAd nativeAd;
	private LinearLayout nativeAdContainer;
	private LinearLayout nativeAdView;
	Context context;
	LayoutInflater layoutInflater;
	/**
	 * The pages PasscodeScreen receives; both entries are the same drawable.
	 */
	int[] wallpaperIds = { R.drawable.appicon, R.drawable.appicon };
	private RelativeLayout wallpaperLayout;
	/**
	 * Static. Each LockerView's setup overwrites it, so it refers to the pager of the most
	 * recently set-up view.
	 */
	public static ViewPager pager;
	/**
	 * Created with the view so the same instance is registered in setup and unregistered in
	 * onDetachedFromWindow. Unregistering an instance that was never registered throws
	 * IllegalArgumentException.
	 */
	private BroadcastReceiver batteryReceiver = new BatteryReceiver(this);

	@SuppressLint("NewApi")
	private void setup() {
		// Hides the status and navigation bars before any content is inflated.
		setNavVisibility(true);

		inflate(getContext(), R.layout.lockview_back, this);
		// Any exception from the ad container lookup or from starting the ad load is swallowed, so
		// the rest of setup still runs.
		try {
			RelativeLayout adLayout = (RelativeLayout) findViewById(R.id.scrollads);
			// With no network, the ad area collapses to zero height, but the load is still
			// attempted.
			if (!AdsHelper.isNetworkAvailable(getContext()))
				adLayout.getLayoutParams().height = 0;
			loadNativeAd();
		} catch (Exception e) {

		}

		Log.e("tag", "context is" + getContext().getClass().getCanonicalName());

		// Must run after inflation, because applyWallpaper looks up R.id.mainbg in the inflated
		// layout.
		applyTheme();

		batteryIcon = (ImageView) findViewById(R.id.battery_prsentage_img);
		networkIcon = (ImageView) findViewById(R.id.network);
		batteryText = (TextView) findViewById(R.id.batter_persentage_text);
		operatorText = (TextView) findViewById(R.id.mobile_operaters);

		TelephonyManager tManager = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);
		String carrierName = tManager.getNetworkOperatorName();

		operatorText.setText(carrierName);
		// ACTION_BATTERY_CHANGED is sticky, so the receiver gets the current state right away.
		// That is why batteryIcon and batteryText are looked up before this call.
		context.registerReceiver(this.batteryReceiver, new IntentFilter(
				Intent.ACTION_BATTERY_CHANGED));

		layoutInflater = (LayoutInflater) getContext().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		PasscodeScreen adapter = new PasscodeScreen(context, wallpaperIds,
				layoutInflater);

		pager = (ViewPager) findViewById(R.id.viewpager2);
		pager.setAdapter(adapter);
		// The pager starts on the second page so the user can swipe either way. The listener is
		// attached only afterwards, so this initial selection never reaches WallpaperPageListener
		// and cannot unlock.
		pager.setCurrentItem(1);

		pager.setOnPageChangeListener(new WallpaperPageListener(this));

		KeyguardManager.KeyguardLock key;
		KeyguardManager km = (KeyguardManager) context
				.getSystemService(Context.KEYGUARD_SERVICE);
		// Turns off the system keyguard so only this view guards the screen. This class never
		// calls reenableKeyguard.
		key = km.newKeyguardLock("name");
		key.disableKeyguard();

	}

	// Consumes power, volume, mute and home keys.
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		if (event.getKeyCode() == KeyEvent.KEYCODE_POWER
				|| event.getKeyCode() == KeyEvent.KEYCODE_VOLUME_DOWN
				|| event.getKeyCode() == KeyEvent.KEYCODE_VOLUME_UP
				|| event.getKeyCode() == KeyEvent.KEYCODE_VOLUME_MUTE
				|| event.getKeyCode() == KeyEvent.KEYCODE_HOME) {
			// No path calls super.dispatchKeyEvent, so no key event reaches child views. The
			// return value only reports whether the key was consumed.
			return true;
		} else
			return false;
	}

	public LockerView(Context context) {
		super(context);
		this.context = context;

		// setup uses this.context, so the field must be assigned before this call.
		setup();
	}

	@SuppressLint("NewApi")
	public void applyTheme() {

		themeIndex = AppSettings.getThemeIndex(context);

		applyWallpaper();

	}

	@SuppressLint("NewApi")
	private void applyWallpaper() {
		// "mywallpaper" holds a drawable resource id and defaults to bgback1. With the gallery
		// marker, "gallarypic" holds the picture itself, in the text form AdsHelper.loadBitmap reads.
		SharedPreferences mypref = context.getSharedPreferences("MyPref",
				Context.MODE_PRIVATE);
		wallpaperLayout = (RelativeLayout) findViewById(R.id.mainbg);
		// 83 marks a wallpaper picked from the gallery
		if (mypref.getInt("mywallpaper", R.drawable.bgback1) == 83) {
			String wallpaper = mypref.getString("gallarypic", "hahaha");
			// "hahaha" is the default when no gallery picture is saved. In that case the background
			// is left as it is.
			if (!wallpaper.equalsIgnoreCase("hahaha")) {

				// The decoded bitmap is kept in the static AdsHelper.wallpaperBitmap, so it stays
				// reachable after this method returns.
				AdsHelper.wallpaperBitmap = AdsHelper.loadBitmap(wallpaper);
				BitmapDrawable bm = new BitmapDrawable(this.getResources(),
						AdsHelper.wallpaperBitmap);
				wallpaperLayout.setBackgroundDrawable(bm);

			}
		} else {
			// Any value other than the gallery marker is used directly as a drawable resource id.
			wallpaperLayout.setBackgroundResource(mypref.getInt("mywallpaper",
					R.drawable.bgback1));
		}
	}

	@SuppressLint("NewApi")
	@Override
	protected void onAttachedToWindow() {
		setNavVisibility(true);

		// Sound and notification flags are refreshed on every attach. WallpaperPageListener reads
		// AdsHelper.soundEnabled to decide whether to play a ringtone.
		AdsHelper.soundEnabled = AppSettings.getSound(context);
		AdsHelper.notificationEnabled = AppSettings
				.isNotificationEnabled(context);

		super.onAttachedToWindow();
	}

	// Each lock window is a new LockerView, so its battery receiver goes with it.
	@Override
	protected void onDetachedFromWindow() {
		context.unregisterReceiver(batteryReceiver);
		super.onDetachedFromWindow();
	}

	// Always switches to immersive full screen; the parameter is not used.
	@SuppressLint("NewApi")
	void setNavVisibility(boolean visible) {

		int newVis = SYSTEM_UI_FLAG_LAYOUT_STABLE
				| SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
				| SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
				| SYSTEM_UI_FLAG_HIDE_NAVIGATION | SYSTEM_UI_FLAG_FULLSCREEN
				| SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

		setSystemUiVisibility(newVis);

	}

	private void loadNativeAd() {

		// Replaces the field with a new ad. NativeAdListener ignores load callbacks for any ad
		// that is no longer this field's value.
		nativeAd = new com.facebook.ads.NativeAd(context, "YOUR_PLACEMENT_ID");

		nativeAd.setAdListener(new NativeAdListener(this));
		nativeAd.loadAd();
	}

	final void populateNativeAd(com.facebook.ads.NativeAd nativeAd) {

		// Drops any earlier interaction registration before new views are bound.
		nativeAd.unregisterView();

		nativeAdContainer = (LinearLayout) findViewById(R.id.native_ad_container);
		LayoutInflater inflater1 = LayoutInflater.from(context);
		nativeAdView = (LinearLayout) inflater1.inflate(
				R.layout.native_ad_layout150, nativeAdContainer, false);
		nativeAdContainer.addView(nativeAdView);

		LinearLayout adChoicesContainer = (LinearLayout) findViewById(R.id.ad_choices_container);
		com.facebook.ads.AdChoicesView adChoicesView = new com.facebook.ads.AdChoicesView(
				context, nativeAd, true);
		// Index 0 places the AdChoices view first in its container.
		adChoicesContainer.addView(adChoicesView, 0);

		AdIconView nativeAdIcon = (AdIconView) nativeAdView
				.findViewById(R.id.native_ad_icon);
		TextView nativeAdTitle = (TextView) nativeAdView
				.findViewById(R.id.native_ad_title);
		MediaView nativeAdMedia = (MediaView) nativeAdView
				.findViewById(R.id.native_ad_media);
		TextView nativeAdSocialContext = (TextView) nativeAdView
				.findViewById(R.id.native_ad_social_context);
		TextView nativeAdBody = (TextView) nativeAdView
				.findViewById(R.id.native_ad_body);
		TextView sponsoredLabel = (TextView) nativeAdView
				.findViewById(R.id.native_ad_sponsored_label);
		Button nativeAdCallToAction = (Button) nativeAdView
				.findViewById(R.id.native_ad_call_to_action);

		nativeAdTitle.setText(nativeAd.getAdvertiserName());
		nativeAdBody.setText(nativeAd.getAdBodyText());
		nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
		nativeAdCallToAction
				.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
		nativeAdCallToAction.setText(nativeAd.getAdCallToAction());

		sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

		// Only the title and the call-to-action button are registered as clickable, so taps on the
		// body or social-context text are not treated as ad clicks.
		List<View> clickableViews = new ArrayList<View>();
		clickableViews.add(nativeAdTitle);
		clickableViews.add(nativeAdCallToAction);

		nativeAd.registerViewForInteraction(nativeAdView, nativeAdMedia, nativeAdIcon, clickableViews);
	}
}
