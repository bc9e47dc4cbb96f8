/*
 * Ad listener that calls the time-colour activity's afterAdClosed once the ad is closed.
 */
package com.sylatra.diamond.keypad.passcode.lockscreen;

import com.google.android.gms.ads.AdListener;

class TimeColorAdListener extends AdListener {
    final Set_Time_Color_Activity activity;

    TimeColorAdListener(Set_Time_Color_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.afterAdClosed();
    }
}
