/*
 * Flips the "enable_photo" setting in the private "MyPref" preferences between "enable" and
 * "disable" on each click and sets the switch_on or switch_off background to match the stored
 * value.
 */
package com.sylatra.diamond.keypad.passcode.lockscreen;

import android.content.Context;
import android.view.View;

class PhotoToggleButtonListener implements View.OnClickListener {
    final Set_Photo_Activity activity;

    PhotoToggleButtonListener(Set_Photo_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.sharedPreferences = this.activity.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        this.activity.editor = this.activity.sharedPreferences.edit();
        // A missing value counts as "enable", so the first click stores "disable".
        this.activity.enablePhoto = this.activity.sharedPreferences.getString("enable_photo", "enable");
        if (this.activity.enablePhoto  != null) {
            // The match ignores case, so "ENABLE" is turned off, while any other value such as
            // "off" counts as disabled and is replaced by "enable".
            if (this.activity.enablePhoto .equalsIgnoreCase("enable")) {
                this.activity.editor.putString("enable_photo", "disable");
                this.activity.editor.commit();
                this.activity.switchView.setBackgroundResource(R.drawable.switch_off);
            } else {
                this.activity.editor.putString("enable_photo", "enable");
                this.activity.editor.commit();
                this.activity.switchView.setBackgroundResource(R.drawable.switch_on);
            }
        }
    }
}
