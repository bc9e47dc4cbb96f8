/*
 * Native ad listener for the first settings screen: a loaded ad goes to populateNativeAd only when
 * it is the same object held in settingPartOne.nativeAd; every other event has an empty handler.
 */
package com.sylatra.diamond.keypad.passcode.lockscreen;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

class SettingPartOneAdListener implements com.facebook.ads.NativeAdListener {
    final Set_Setting_PartOne settingPartOne;

    SettingPartOneAdListener(Set_Setting_PartOne settingPartOne) {
        this.settingPartOne = settingPartOne;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The identity check ignores loads from an ad that settingPartOne.nativeAd no longer
        // holds.
        if (settingPartOne.nativeAd != null && settingPartOne.nativeAd == ad) {
            settingPartOne.populateNativeAd(settingPartOne.nativeAd);
        }
    }

    @Override
    public void onAdClicked(Ad ad) {}

    @Override
    public void onError(Ad ad, AdError error) {}

    @Override
    public void onLoggingImpression(Ad ad) {}

    @Override
    public void onMediaDownloaded(Ad ad) {}
}
