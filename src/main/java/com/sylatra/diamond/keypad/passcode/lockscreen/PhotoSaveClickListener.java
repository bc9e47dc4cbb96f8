/*
 * Captures what the rel_keybord_bg layout currently draws, encodes it with AdsHelper.encodeBitmap
 * and saves it under "saveloveimage" in the private "MyPref" file, then shows a toast.
 */
package com.sylatra.diamond.keypad.passcode.lockscreen;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

class PhotoSaveClickListener implements View.OnClickListener {
    final Set_Photo_Activity activity;

    PhotoSaveClickListener(Set_Photo_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        RelativeLayout layout = (RelativeLayout) activity.findViewById(R.id.rel_keybord_bg);
        // Caching is switched on only for this capture, before getDrawingCache is read, and
        // switched off once the encoded text has been committed.
        layout.setDrawingCacheEnabled(true);
        String encodedImage = AdsHelper.encodeBitmap(layout.getDrawingCache());
        // Overwrites the activity's preference and editor fields, which the activity's other
        // listeners then use.
        activity.sharedPreferences = activity.getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        activity.editor = activity.sharedPreferences.edit();
        activity.editor.putString("saveloveimage", encodedImage);
        activity.editor.commit();
        Toast.makeText(activity, "Change Successfully", Toast.LENGTH_LONG).show();
        layout.setDrawingCacheEnabled(false);
    }
}
