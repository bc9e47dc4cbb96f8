/*
 * Click handler that closes the Dialog given at construction and changes nothing else on the first
 * settings screen.
 */
package com.sylatra.diamond.keypad.passcode.lockscreen;

import android.app.Dialog;
import android.view.View;

class SettingPartOneDismissListener implements View.OnClickListener {
    final Set_Setting_PartOne settingPartOne;
    private final Dialog dialog;

    SettingPartOneDismissListener(Set_Setting_PartOne settingPartOne, Dialog dialog) {
        this.settingPartOne = settingPartOne;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
