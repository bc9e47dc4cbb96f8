/*
 * Native ad listener for the passcode activity: a loaded ad is shown through showAd only when it
 * is the exact instance held in activity.facebookAd; click, error, impression and media events
 * have empty handlers.
 */
package com.sylatra.diamond.keypad.passcode.lockscreen;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

class PasscodeAdListener implements com.facebook.ads.NativeAdListener {
    final Set_Passscode_Activity activity;

    PasscodeAdListener(Set_Passscode_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The reference comparison skips load callbacks from an ad the activity has since replaced
        // or cleared.
        if (activity.facebookAd != null && activity.facebookAd == ad) {
            activity.showAd(activity.facebookAd);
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
