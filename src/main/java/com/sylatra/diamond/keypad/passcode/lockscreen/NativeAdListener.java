/*
 * Facebook native-ad listener for a LockerView. When an ad loads it fills the view's ad layout;
 * the other callbacks do nothing.
 */
package com.sylatra.diamond.keypad.passcode.lockscreen;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

 class NativeAdListener implements com.facebook.ads.NativeAdListener {
	
	final LockerView lockView;
	
	NativeAdListener(LockerView view){
		this.lockView = view;
	}

	@Override
	public void onAdLoaded(Ad ad) {
		// Skips stale callbacks. An ad that is not the view's current nativeAd, such as one
		// replaced by a later load, is not shown.
		if (lockView.nativeAd == null || lockView.nativeAd != ad) {

			return;
		}
		lockView.populateNativeAd(lockView.nativeAd);
	}

	@Override
	public void onAdClicked(Ad ad) {

	}

	@Override
	public void onError(Ad ad, AdError adError) {

	}

	@Override
	public void onLoggingImpression(Ad ad) {

	}

	@Override
	public void onMediaDownloaded(Ad ad) {

	}

}
