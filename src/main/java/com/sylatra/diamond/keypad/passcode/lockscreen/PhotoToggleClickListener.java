/*
 * Toggles the photo setting: reads "enable_photo" from "MyPref" (missing means "enable"), writes
 * the opposite value with commit and shows switch_off or switch_on on the activity's switch view.
 */
package com.sylatra.diamond.keypad.passcode.lockscreen;

import android.content.Context;
import android.view.View;

class PhotoToggleClickListener implements View.OnClickListener {
    final Set_Photo_Activity activity;

    PhotoToggleClickListener(Set_Photo_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.sharedPreferences = activity.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        // The activity's preference and editor fields are replaced on every click before they are
        // used.
        activity.editor = activity.sharedPreferences.edit();
        activity.enablePhoto = activity.sharedPreferences.getString("enable_photo", "enable");
        if (activity.enablePhoto  != null) {
            // Case is ignored in the match; any stored value other than some casing of "enable" is
            // treated as disabled and flipped to "enable".
            if (activity.enablePhoto .equalsIgnoreCase("enable")) {
                activity.editor.putString("enable_photo", "disable");
                activity.editor.commit();
                activity.switchView.setBackgroundResource(R.drawable.switch_off);
            } else {
                activity.editor.putString("enable_photo", "enable");
                activity.editor.commit();
                activity.switchView.setBackgroundResource(R.drawable.switch_on);
            }
        }
    }
}
