/*
 * Saves the colour picked as the time colour through AppSettings.saveTimeColor, marks the activity
 * changed, calls onColorSaved, then closes the screen.
 */
package com.sylatra.diamond.keypad.passcode.lockscreen;

import android.graphics.Color;
import android.view.View;
import android.widget.Toast;

class TimeColorSaveListener implements View.OnClickListener {
    final Set_Time_Color_Activity activity;

    TimeColorSaveListener(Set_Time_Color_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Setting changed first lets TimeColorBackListener finish without the confirmation prompt.
        activity.changed = true;
        int picked = activity.colorPicker.getColor();
        // Rebuilding from red, green and blue drops alpha, so the colour is always opaque: a
        // picked 0x80FF0000 is saved as 0xFFFF0000.
        int color = Color.rgb(Color.red(picked), Color.green(picked), Color.blue(picked));
        AppSettings.saveTimeColor(activity.getApplicationContext(), color);
        Toast.makeText(activity.getApplicationContext(), "Color change successfully", Toast.LENGTH_LONG).show();
        activity.onColorSaved();
        activity.finish();
    }
}
