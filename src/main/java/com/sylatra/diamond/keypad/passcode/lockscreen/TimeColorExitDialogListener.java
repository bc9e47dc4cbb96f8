/*
 * Dialog button handler that leaves the time-colour screen without saving: it closes the held
 * AlertDialog, then finishes the activity.
 */
package com.sylatra.diamond.keypad.passcode.lockscreen;

import android.app.AlertDialog;
import android.content.DialogInterface;

class TimeColorExitDialogListener implements DialogInterface.OnClickListener {
    final Set_Time_Color_Activity activity;
    private final AlertDialog dialog;

    TimeColorExitDialogListener(Set_Time_Color_Activity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Dismissing before finish() keeps the dialog from outliving the activity's window.
        dialog.dismiss();
        activity.finish();
    }
}
