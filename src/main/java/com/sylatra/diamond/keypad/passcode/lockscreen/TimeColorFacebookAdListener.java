package com.sylatra.diamond.keypad.passcode.lockscreen;

import com.facebook.ads.a_2;

class TimeColorFacebookAdListener implements com.facebook.ads.as {
    final Set_Time_Color_Activity activity;

    TimeColorFacebookAdListener(Set_Time_Color_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void a(a_2 ad) {
        // Shows the ad only if it is the activity's current facebookAd; callbacks for older ads
        // are dropped.
        if (activity.facebookAd != null && activity.facebookAd == ad) {
            activity.showAd(activity.facebookAd);
        }
    }

    @Override
    public void b(a_2 ad) {}
    @Override
    public void a(a_2 ad, com.facebook.ads.h error) {}
    @Override
    public void c(a_2 ad) {}
    @Override
    public void d(a_2 ad) {}
}
