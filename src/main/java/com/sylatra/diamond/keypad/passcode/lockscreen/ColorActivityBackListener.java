/*
 * Back button handler for Set_Date_Color_Activity. If a color was applied it closes the activity
 * at once; otherwise it asks for confirmation through the activity's exit dialog.
 */
package com.sylatra.diamond.keypad.passcode.lockscreen;

import android.view.View;

class ColorActivityBackListener implements android.view.View.OnClickListener {

	final Set_Date_Color_Activity activity;

	ColorActivityBackListener(Set_Date_Color_Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		if (activity.colorChanged) {
			activity.finish();
		} else
			activity.showExitDialog("Do you want to back without change color ?");

		
	}

}
