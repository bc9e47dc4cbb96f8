/*
 * Dialog button handler that dismisses the dialog it was built with, then finishes
 * Set_Date_Color_Activity.
 */
package com.sylatra.diamond.keypad.passcode.lockscreen;

import android.app.AlertDialog;
import android.content.DialogInterface;

class ExitDialogClickListener implements DialogInterface.OnClickListener {

	final Set_Date_Color_Activity activity;

	private final AlertDialog dialog;

	ExitDialogClickListener(Set_Date_Color_Activity activity,
			AlertDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The dialog is dismissed before finish so it is not left showing over a finishing
		// activity.
		this.dialog.dismiss();
		activity.finish();
	}
}
