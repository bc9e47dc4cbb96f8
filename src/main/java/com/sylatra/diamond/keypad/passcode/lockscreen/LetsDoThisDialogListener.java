/*
 * Click handler that keeps the screen and dialog given at construction, and calls back into the
 * screen before dismissing the dialog.
 */
package com.sylatra.diamond.keypad.passcode.lockscreen;

import android.app.Dialog;
import android.view.View;

/**
 * Asks for the phone-state permission again and closes the dialog.
 */
class LetsDoThisDialogListener implements View.OnClickListener {
	final Set_Setting_PartOne settingPartOne;
	private final Dialog dialog;

	LetsDoThisDialogListener(Set_Setting_PartOne settingPartOne, Dialog dialog) {
		this.settingPartOne = settingPartOne;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		// Runs while the dialog is still shown.
		settingPartOne.checkPhoneStatePermission();
		dialog.dismiss();
	}
}
