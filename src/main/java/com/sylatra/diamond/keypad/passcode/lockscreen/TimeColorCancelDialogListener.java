/*
 * Dialog button handler that closes the held AlertDialog and keeps the time-colour screen open,
 * unlike TimeColorExitDialogListener, which also finishes it.
 */
package com.sylatra.diamond.keypad.passcode.lockscreen;

import android.app.AlertDialog;
import android.content.DialogInterface;

class TimeColorCancelDialogListener implements DialogInterface.OnClickListener {
    final Set_Time_Color_Activity activity;
    private final AlertDialog dialog;

    TimeColorCancelDialogListener(Set_Time_Color_Activity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialog.dismiss();
    }
}
