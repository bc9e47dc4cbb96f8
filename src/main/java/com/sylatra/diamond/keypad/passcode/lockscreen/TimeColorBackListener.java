/*
 * Back button handler for the time-colour screen: finishes at once when a colour has been saved,
 * otherwise asks for confirmation first.
 */
package com.sylatra.diamond.keypad.passcode.lockscreen;

import android.view.View;

class TimeColorBackListener implements View.OnClickListener {
    final Set_Time_Color_Activity activity;

    TimeColorBackListener(Set_Time_Color_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // changed becomes true only in TimeColorSaveListener.
        if (activity.changed) {
            activity.finish();
        } else {
            activity.showConfirmDialog("Do you want to back without change color ?");
        }
    }
}
