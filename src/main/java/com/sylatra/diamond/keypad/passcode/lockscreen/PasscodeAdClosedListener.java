/*
 * Ad listener that returns control to the passcode activity by calling afterAdClosed when the ad
 * closes; other ad events keep AdListener's default behaviour.
 */
package com.sylatra.diamond.keypad.passcode.lockscreen;

import com.google.android.gms.ads.AdListener;

class PasscodeAdClosedListener extends AdListener {
    final Set_Passscode_Activity activity;

    PasscodeAdClosedListener(Set_Passscode_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.afterAdClosed();
    }
}
