/*
 * Native ad listener for the time-colour screen: a loaded ad is shown through showAd only when it
 * is the very instance held in activity.facebookAd; the other callbacks have empty bodies.
 */
package com.sylatra.diamond.keypad.passcode.lockscreen;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

class TimeColorFacebookAdListener implements com.facebook.ads.NativeAdListener {
    final Set_Time_Color_Activity activity;

    TimeColorFacebookAdListener(Set_Time_Color_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Comparing references drops loads from an ad the activity has since replaced.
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
