/*
 * Selects photo mask 8, drawn with frame_9; commits "maskview", reloads the key "1" image with
 * default "img1" and hands the bitmap to applyBitmap for the photo view.
 */
package com.sylatra.diamond.keypad.passcode.lockscreen;

import android.view.View;

class PhotoMask8ClickListener implements View.OnClickListener {
    final Set_Photo_Activity activity;

    PhotoMask8ClickListener(Set_Photo_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.editor.putInt("maskview", 8);
        activity.editor.commit();
        activity.selectedImage = activity.sharedPreferences.getString("1", "img1");
        activity.frameView.setBackgroundResource(R.drawable.frame_9);
        activity.applyBitmap(activity.photoView, AdsHelper.loadBitmap(activity.selectedImage));
    }
}
