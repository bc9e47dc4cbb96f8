/*
 * Turns the shared AdsHelper.bitmap a quarter turn clockwise on each click, stores the rotated
 * copy back in that static field and shows it in the given TouchImageView.
 */
package com.sylatra.diamond.keypad.passcode.lockscreen;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

class PhotoRotateListener implements View.OnClickListener {
    final Set_Photo_Activity activity;
    private final TouchImageView imageView;

    PhotoRotateListener(Set_Photo_Activity activity, TouchImageView imageView) {
        this.activity = activity;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View v) {
        try {
            Matrix matrix = new Matrix();
            matrix.postRotate(90F);
            // Writing the result back makes turns add up, and four clicks return to the start;
            // width and height swap, so an 800x600 bitmap becomes 600x800. Any exception, such as
            // from a null bitmap, leaves the field and the view unchanged.
            AdsHelper.bitmap = Bitmap.createBitmap(AdsHelper.bitmap, 0, 0, AdsHelper.bitmap.getWidth(), AdsHelper.bitmap.getHeight(), matrix, true);
            imageView.setImageBitmap(AdsHelper.bitmap);
        } catch (Exception ignored) {}
    }
}
