package com.sylatra.diamond.keypad.passcode.lockscreen;

import com.facebook.ads.a_2;

class PasscodeAdListener implements com.facebook.ads.as {
    final Set_Passscode_Activity activity;

    PasscodeAdListener(Set_Passscode_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void a(a_2 ad) {
        // Acts only when the callback's ad is the activity's current facebookAd, so callbacks for
        // a replaced ad are ignored.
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
