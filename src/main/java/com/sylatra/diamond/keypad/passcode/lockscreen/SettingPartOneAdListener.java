package com.sylatra.diamond.keypad.passcode.lockscreen;

import com.facebook.ads.a_2;

class SettingPartOneAdListener implements com.facebook.ads.as {
    final Set_Setting_PartOne settingPartOne;

    SettingPartOneAdListener(Set_Setting_PartOne settingPartOne) {
        this.settingPartOne = settingPartOne;
    }

    @Override
    public void a(a_2 ad) {
        // Acts only when the callback's ad is the current nativeAd, so callbacks from a replaced
        // ad are ignored.
        if (settingPartOne.nativeAd != null && settingPartOne.nativeAd == ad) {
            settingPartOne.populateNativeAd(settingPartOne.nativeAd);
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
