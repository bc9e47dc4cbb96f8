/*
 * Selects photo mask 0: stores 0 under "maskview", reloads the image named by key "1" (default
 * "img1"), sets the frame_1 background and redraws the photo through applyBitmap.
 */
package com.sylatra.diamond.keypad.passcode.lockscreen;

import android.view.View;

class PhotoMask0ClickListener implements View.OnClickListener {
    final Set_Photo_Activity activity;

    PhotoMask0ClickListener(Set_Photo_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.editor.putInt("maskview", 0);
        // commit() writes synchronously, so the choice is persisted before the view is redrawn.
        activity.editor.commit();
        activity.selectedImage = activity.sharedPreferences.getString("1", "img1");
        activity.frameView.setBackgroundResource(R.drawable.frame_1);
        activity.applyBitmap(activity.photoView, AdsHelper.loadBitmap(activity.selectedImage));
    }
}
