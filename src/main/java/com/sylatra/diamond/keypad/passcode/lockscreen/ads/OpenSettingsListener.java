/*
 * Click listener that opens Set_Setting_PartOne from the ExitHelpActivity it holds, then finishes
 * that activity.
 */
package com.sylatra.diamond.keypad.passcode.lockscreen.ads;

import android.content.Intent;
import android.view.View;

import com.sylatra.diamond.keypad.passcode.lockscreen.Set_Setting_PartOne;

class OpenSettingsListener implements android.view.View.OnClickListener
{

	final ExitHelpActivity activity;

	@Override
	public void onClick(View view)
	{
		Intent intent = new Intent(activity, Set_Setting_PartOne.class);
		// NEW_TASK plus CLEAR_TASK clears the existing task, so the settings screen becomes its
		// root and back cannot return to earlier screens.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		activity.startActivity(intent);
		activity.finish();
	}

	OpenSettingsListener(ExitHelpActivity exitHelpActivity)
	{
		activity = exitHelpActivity;
	}
}
