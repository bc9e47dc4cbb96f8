/*
 * Click listener that closes the ExitHelpActivity passed to its constructor, with no other action.
 */
package com.sylatra.diamond.keypad.passcode.lockscreen.ads;

import android.view.View;

class FinishActivityListener
	implements android.view.View.OnClickListener
{

	final ExitHelpActivity activity;

	@Override
	public void onClick(View view)
	{
		activity.finish();
	}

	FinishActivityListener(ExitHelpActivity exitHelpActivity)
	{
		activity = exitHelpActivity;
	}
}
