/*
 * Click handler for the apply button of Set_Date_Color_Activity. It stores the picker's color as
 * fully opaque, shows a toast, then refreshes and closes the activity.
 */
package com.sylatra.diamond.keypad.passcode.lockscreen;

import android.graphics.Color;
import android.view.View;
import android.widget.Toast;

class ApplyColorClickListener implements android.view.View.OnClickListener {

	final Set_Date_Color_Activity activity;

	ApplyColorClickListener(Set_Date_Color_Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Setting this first lets ColorActivityBackListener close the activity without asking for
		// confirmation.
		activity.colorChanged = true;
		int colorToSave = activity.colorPicker.getColor();
		// Rebuilding the color from red, green and blue sets alpha to 255, so a picker value of
		// 0x80FF0000 is saved as 0xFFFF0000.
		colorToSave = Color.rgb(Color.red(colorToSave),
				Color.green(colorToSave), Color.blue(colorToSave));
		AppSettings.saveColor(activity.getApplicationContext(), colorToSave);
		Toast.makeText(activity.getApplicationContext(),
				"Color change successfully", Toast.LENGTH_LONG).show();

		activity.refreshScreen();
		activity.finish();
	}
}
