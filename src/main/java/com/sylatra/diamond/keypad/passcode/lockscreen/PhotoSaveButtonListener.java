/*
 * Snapshots the rel_keybord_bg layout through its drawing cache, encodes the bitmap with
 * AdsHelper.encodeBitmap, stores the text under "saveloveimage" in the private "MyPref"
 * preferences and confirms with a toast.
 */
package com.sylatra.diamond.keypad.passcode.lockscreen;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

class PhotoSaveButtonListener implements View.OnClickListener {
    final Set_Photo_Activity activity;

    PhotoSaveButtonListener(Set_Photo_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        RelativeLayout layout = (RelativeLayout) this.activity.findViewById(R.id.rel_keybord_bg);
        // The drawing cache must be enabled before getDrawingCache, which gives a bitmap of what
        // the layout currently draws; it is disabled again only after the save.
        layout.setDrawingCacheEnabled(true);
        String encodedImage = AdsHelper.encodeBitmap(layout.getDrawingCache());
        // Replaces the activity's sharedPreferences and editor fields, so the activity's later
        // reads and writes go to "MyPref" through this new editor.
        this.activity.sharedPreferences = this.activity.getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        this.activity.editor = this.activity.sharedPreferences.edit();
        this.activity.editor.putString("saveloveimage", encodedImage);
        this.activity.editor.commit();
        Toast.makeText(this.activity, "Change Successfully", Toast.LENGTH_LONG).show();
        layout.setDrawingCacheEnabled(false);
    }
}
