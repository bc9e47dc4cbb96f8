/*
 * Selects photo mask 15, the highest index here, drawn with frame_16; commits "maskview", reloads
 * the key "1" image (default "img1") and hands it to applyBitmap for the photo view.
 */
package com.sylatra.diamond.keypad.passcode.lockscreen;

import android.view.View;

class PhotoMask15ClickListener implements View.OnClickListener {
    final Set_Photo_Activity activity;

    PhotoMask15ClickListener(Set_Photo_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.editor.putInt("maskview", 15);
        activity.editor.commit();
        activity.selectedImage = activity.sharedPreferences.getString("1", "img1");
        activity.frameView.setBackgroundResource(R.drawable.frame_16);
        activity.applyBitmap(activity.photoView, AdsHelper.loadBitmap(activity.selectedImage));
    }
}
