/*
 * Receives battery-change broadcasts and updates the battery icon and percentage text of a
 * LockerView. On battery power it picks one of seven icons by charge level; when plugged in, it
 * shows a charging icon. It writes straight into the view's batteryIcon and batteryText fields, so
 * LockerView must look up those views before it registers this receiver.
 */
package com.sylatra.diamond.keypad.passcode.lockscreen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

class BatteryReceiver extends BroadcastReceiver {

	final LockerView lockView;
	
	
	BatteryReceiver(LockerView view){
		this.lockView = view;
	}
	
	
	@Override
	public void onReceive(Context context, Intent intent) {

		// A missing "level" extra reads as 0, which shows the lowest icon.
		int level = intent.getIntExtra("level", 0);
		int plug = intent.getIntExtra("plugged", 0);
		// "plugged" is 0 on battery power. Any nonzero plug type takes the charging branch at the
		// end.
		if (plug == 0) {
			
		
		// The bands are below 10, 10–19, 20–34, 35–49, 50–69, 70–89 and 90–100. For example, level
		// 42 fails the first three tests and shows battery4.
		if (level < 10) {
			Bitmap icon = ((BitmapDrawable) lockView.context.getResources()
					.getDrawable(R.drawable.battery1)).getBitmap();
			lockView.batteryIcon.setImageBitmap(icon);
			lockView.batteryText.setText(level + "%");
			
			
		} else if (level >= 10 && level < 20) {
			Bitmap icon = ((BitmapDrawable) lockView.context.getResources()
					.getDrawable(R.drawable.battery2)).getBitmap();
			lockView.batteryIcon.setImageBitmap(icon);
			lockView.batteryText.setText(level + "%");
			
		} else if (level >= 20 && level < 35) {
			Bitmap icon = ((BitmapDrawable) lockView.context.getResources()
					.getDrawable(R.drawable.battery3)).getBitmap();
			lockView.batteryIcon.setImageBitmap(icon);
			lockView.batteryText.setText(level + "%");
			
		} else if (level >= 35 && level < 50) {
			Bitmap icon = ((BitmapDrawable)lockView.context.getResources()
					.getDrawable(R.drawable.battery4)).getBitmap();
			lockView.batteryIcon.setImageBitmap(icon);
			lockView.batteryText.setText(level + "%");
			
		} else if (level >= 50 && level < 70) {
			Bitmap icon = ((BitmapDrawable) lockView.context.getResources()
					.getDrawable(R.drawable.battery5)).getBitmap();
			lockView.batteryIcon.setImageBitmap(icon);
			lockView.batteryText.setText(level + "%");
			
		} else if (level >= 70 && level < 90) {
			Bitmap icon = ((BitmapDrawable) lockView.context.getResources()
					.getDrawable(R.drawable.battery6)).getBitmap();
			lockView.batteryIcon.setImageBitmap(icon);
			lockView.batteryText.setText(level + "%");
			
		} else if (level >= 90 && level <= 100) {
			Bitmap icon = ((BitmapDrawable) lockView.context.getResources()
					.getDrawable(R.drawable.battery_full)).getBitmap();
			lockView.batteryIcon.setImageBitmap(icon);
			lockView.batteryText.setText(level + "%");
			
		} else {
			// Only a level above 100 reaches this branch, because anything below 10, negatives
			// included, is caught by the first test.
			Bitmap icon = ((BitmapDrawable) lockView.context.getResources()
					.getDrawable(R.drawable.battery4)).getBitmap();
			lockView.batteryIcon.setImageBitmap(icon);
			lockView.batteryText.setText(level + "%");
			
		}
		}else {
			// The charging icon ignores the level, but the text still shows it.
			Bitmap icon = ((BitmapDrawable) lockView.context.getResources()
					.getDrawable(R.drawable.battery_charg)).getBitmap();
			lockView.batteryIcon.setImageBitmap(icon);
			lockView.batteryText.setText(level + "%");

			
		}

		
	}

}
