package com.sylatra.diamond.keypad.passcode.lockscreen;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * State shared by the screens and the lock view, the network check, the ad addresses, and the
 * text form in which pictures are kept in "MyPref".
 */
public class AdsHelper {

	public static Boolean soundEnabled, vibrateEnabled;
	public static boolean passcodeEnabled, notificationEnabled;
	/** While a new passcode is being chosen: true once it was typed and waits for the second. */
	public static boolean confirmingPin;
	public static String pendingPin;
	public static Bitmap wallpaperBitmap;
	/** The picture being placed in the photo screen's dialog. */
	public static Bitmap bitmap;

	/** The web ads' base address: a setting (system property "ads.base.url"), this machine by default. */
	public static String adsBaseUrl = System.getProperty("ads.base.url", "http://localhost:8080/");
	public static String moreAppsUrl = "market://search?q=keypad%20lock%20screen";

	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	/** The picture as Base64 text of a PNG. */
	public static String encodeBitmap(Bitmap bitmap) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
	}

	/** The picture from its text form; null when the text holds no picture. */
	public static Bitmap loadBitmap(String encoded) {
		try {
			byte[] bytes = Base64.decode(encoded, Base64.DEFAULT);
			return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
		} catch (IllegalArgumentException e) {
			return null;
		}
	}

	/** An AdMob interstitial for the screen, loading, that reports to the listener. */
	static InterstitialAd loadInterstitial(Activity activity, AdListener listener) {
		InterstitialAd interstitialAd = new InterstitialAd(activity);
		interstitialAd.setAdUnitId(activity.getString(R.string.ad_unit_id));
		interstitialAd.setAdListener(listener);
		interstitialAd.loadAd(new AdRequest.Builder().build());
		return interstitialAd;
	}

	/** Back on a screen: shows its loaded interstitial, whose close finishes it; else finishes it at once. */
	static void showInterstitialOrFinish(Activity activity, InterstitialAd interstitialAd) {
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			activity.finish();
		}
	}

	/** Fills native_ad_layout_300 into the activity's native_ad_container, for every settings screen with a native ad. */
	static void showNativeAd(Activity activity, com.facebook.ads.NativeAd nativeAd) {
		nativeAd.unregisterView();
		LinearLayout container = (LinearLayout) activity.findViewById(R.id.native_ad_container);
		LinearLayout adView = (LinearLayout) LayoutInflater.from(activity).inflate(
				R.layout.native_ad_layout_300, container, false);
		container.addView(adView);
		LinearLayout adChoicesContainer = (LinearLayout) adView.findViewById(R.id.ad_choices_container);
		adChoicesContainer.addView(new com.facebook.ads.AdChoicesView(activity, nativeAd, true), 0);
		TextView title = (TextView) adView.findViewById(R.id.native_ad_title);
		Button callToAction = (Button) adView.findViewById(R.id.native_ad_call_to_action);
		title.setText(nativeAd.getAdvertiserName());
		((TextView) adView.findViewById(R.id.native_ad_body)).setText(nativeAd.getAdBodyText());
		((TextView) adView.findViewById(R.id.native_ad_social_context)).setText(nativeAd.getAdSocialContext());
		((TextView) adView.findViewById(R.id.native_ad_sponsored_label)).setText(nativeAd.getSponsoredTranslation());
		callToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
		callToAction.setText(nativeAd.getAdCallToAction());
		List<View> clickableViews = new ArrayList<>();
		clickableViews.add(title);
		clickableViews.add(callToAction);
		nativeAd.registerViewForInteraction(adView, (MediaView) adView.findViewById(R.id.native_ad_media),
				(AdIconView) adView.findViewById(R.id.native_ad_icon), clickableViews);
	}
}
