/*
 * Ad listener that calls settingPartTwo.loadAdMobInterstitial whenever an ad closes, so each close
 * starts the next load.
 */
package com.sylatra.diamond.keypad.passcode.lockscreen;

import com.google.android.gms.ads.AdListener;

class SettingPartTwoAdListener extends AdListener {
    final Set_Setting_PartTwo settingPartTwo;

    SettingPartTwoAdListener(Set_Setting_PartTwo settingPartTwo) {
        this.settingPartTwo = settingPartTwo;
    }

    @Override
    public void onAdClosed() {
        settingPartTwo.loadAdMobInterstitial();
    }
}
