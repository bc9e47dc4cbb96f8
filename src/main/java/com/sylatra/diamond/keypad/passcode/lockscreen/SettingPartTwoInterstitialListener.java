package com.sylatra.diamond.keypad.passcode.lockscreen;

import com.facebook.ads.a_2;

class SettingPartTwoInterstitialListener implements com.facebook.ads.z {
    final Set_Setting_PartTwo settingPartTwo;
    private final com.facebook.ads.w interstitial;

    SettingPartTwoInterstitialListener(Set_Setting_PartTwo settingPartTwo, com.facebook.ads.w interstitialAd) {
        this.settingPartTwo = settingPartTwo;
        this.interstitial = interstitialAd;
    }

    @Override
    public void d(a_2 ad) {
    }

    @Override
    public void e(a_2 ad) {
    }

    @Override
    public void a(a_2 ad, com.facebook.ads.h adError) {
    }

    @Override
    public void a(a_2 ad) {
        // Guarded by a null check and b(); only then is c() called, and every other callback is
        // empty.
        if (interstitial != null && interstitial.b()) {
            interstitial.c();
        }
    }

    @Override
    public void b(a_2 ad) {
    }

    @Override
    public void c(a_2 ad) {
    }
}
