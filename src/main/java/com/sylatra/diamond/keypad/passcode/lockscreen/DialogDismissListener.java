/*
 * Click handler that only dismisses the Dialog given at construction, whichever view it is set on;
 * the activity is not touched.
 */
package com.sylatra.diamond.keypad.passcode.lockscreen;

import android.app.Dialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener {
    final Set_Photo_Activity activity;
    private final Dialog dialog;

    DialogDismissListener(Set_Photo_Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
