/*
 * Ad listener that hands control back to the sound activity through afterAdClosed when the ad
 * closes.
 */
package com.sylatra.diamond.keypad.passcode.lockscreen;

import com.google.android.gms.ads.AdListener;

class SoundAdListener extends AdListener {
    final Set_Sound_Activity activity;

    SoundAdListener(Set_Sound_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.afterAdClosed();
    }
}
