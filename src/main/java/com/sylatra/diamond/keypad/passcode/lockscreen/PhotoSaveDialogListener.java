/*
 * Confirms a photo edit from a dialog: captures the given layout with
 * Set_Photo_Activity.captureLayout, shows the result in the activity's preview view and stores it
 * encoded in "MyPref" under a key taken from slotIndex. The dialog closes whether or not capture
 * produced a bitmap.
 */
package com.sylatra.diamond.keypad.passcode.lockscreen;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.RelativeLayout;

class PhotoSaveDialogListener implements View.OnClickListener {
    final Set_Photo_Activity activity;

    private final RelativeLayout layout;
    private final Dialog dialog;

    PhotoSaveDialogListener(Set_Photo_Activity activity, RelativeLayout layout, Dialog dialog) {
        this.activity = activity;
        this.layout = layout;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Bitmap bitmap = Set_Photo_Activity.captureLayout(layout);
        // When captureLayout returns null, both the preview update and the save are skipped.
        if (bitmap != null) {
            activity.applyBitmap(activity.previewView, bitmap);
            String encodedImage = AdsHelper.encodeBitmap(bitmap);
            activity.sharedPreferences = activity.getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
            activity.editor = activity.sharedPreferences.edit();
            // Concatenation with "" turns the index into the key: slotIndex 3 saves under "3", and
            // slot 1 writes the key name "1" that the mask listeners read.
            activity.editor.putString("" + activity.slotIndex, encodedImage);
            activity.editor.commit();
        }
        dialog.dismiss();
    }
}
