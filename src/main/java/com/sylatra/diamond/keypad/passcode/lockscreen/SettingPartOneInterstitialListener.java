package com.sylatra.diamond.keypad.passcode.lockscreen;

import com.facebook.ads.a_2;

class SettingPartOneInterstitialListener implements com.facebook.ads.z {
    final Set_Setting_PartOne settingPartOne;
    private final com.facebook.ads.w interstitial;

    SettingPartOneInterstitialListener(Set_Setting_PartOne settingPartOne, com.facebook.ads.w interstitialAd) {
        this.settingPartOne = settingPartOne;
        this.interstitial = interstitialAd;
    }

    @Override
    public void d(a_2 ad) {}

    @Override
    public void e(a_2 ad) {}

    @Override
    public void a(a_2 ad, com.facebook.ads.h error) {}

    @Override
    public void a(a_2 ad) {
        // c() is called only when the interstitial is non-null and b() returns true; the other
        // callbacks do nothing.
        if (interstitial != null && interstitial.b()) {
            interstitial.c();
        }
    }

    @Override
    public void b(a_2 ad) {}

    @Override
    public void c(a_2 ad) {}
}
