package com.sylatra.diamond.keypad.passcode.lockscreen;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

 /**
  * Forwards native ad load events to LockerView.
  */
 class NativeAdListener implements com.facebook.ads.NativeAdListener {
	
	final LockerView lockView;
	
	NativeAdListener(LockerView view){
		this.lockView = view;
	}

	@Override
	public void a(Ad ad) {
		// Callbacks for any ad other than the one LockerView currently holds are ignored.
		if (lockView.nativeAd == null || lockView.nativeAd != ad) {

			return;
		}
		lockView.populateNativeAd(lockView.nativeAd);
	}

	@Override
	public void b(Ad ad) {

	}

	@Override
	public void onError(Ad ad, AdError adError) {

	}

	@Override
	public void c(Ad ad) {

	}

	@Override
	public void d(Ad ad) {

	}

}
