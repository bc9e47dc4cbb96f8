/*
 * Listens to the interstitial it holds and shows that ad from the load callback, so it appears as
 * soon as loading finishes; display, dismissal, error, click and impression callbacks have empty
 * bodies.
 */
package com.sylatra.diamond.keypad.passcode.lockscreen;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

class SettingPartOneInterstitialListener implements com.facebook.ads.InterstitialAdListener {
    final Set_Setting_PartOne settingPartOne;
    private final com.facebook.ads.InterstitialAd interstitial;

    /**
     * onAdLoaded tests and shows this stored interstitial rather than its ad argument, so it must
     * be the instance this listener is attached to.
     */
    SettingPartOneInterstitialListener(Set_Setting_PartOne settingPartOne, com.facebook.ads.InterstitialAd interstitialAd) {
        this.settingPartOne = settingPartOne;
        this.interstitial = interstitialAd;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {}

    @Override
    public void onInterstitialDismissed(Ad ad) {}

    @Override
    public void onError(Ad ad, AdError error) {}

    @Override
    public void onAdLoaded(Ad ad) {
        // The ad is shown only when the interstitial is non-null and has loaded; the other
        // callbacks do nothing.
        if (interstitial != null && interstitial.isAdLoaded()) {
            interstitial.show();
        }
    }

    @Override
    public void onAdClicked(Ad ad) {}

    @Override
    public void onLoggingImpression(Ad ad) {}
}
