/*
 * Shows the held interstitial from its own load callback, so the second settings screen displays
 * the ad once loading completes, without further calls from the screen.
 */
package com.sylatra.diamond.keypad.passcode.lockscreen;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

class SettingPartTwoInterstitialListener implements com.facebook.ads.InterstitialAdListener {
    final Set_Setting_PartTwo settingPartTwo;
    private final com.facebook.ads.InterstitialAd interstitial;

    /**
     * Because onAdLoaded reads isAdLoaded and calls show on this stored object, not on the ad
     * argument, it must be the interstitial this listener is registered with.
     */
    SettingPartTwoInterstitialListener(Set_Setting_PartTwo settingPartTwo, com.facebook.ads.InterstitialAd interstitialAd) {
        this.settingPartTwo = settingPartTwo;
        this.interstitial = interstitialAd;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Guarded by a null check and isAdLoaded(); only then is show() called, and every other
        // callback is empty.
        if (interstitial != null && interstitial.isAdLoaded()) {
            interstitial.show();
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
