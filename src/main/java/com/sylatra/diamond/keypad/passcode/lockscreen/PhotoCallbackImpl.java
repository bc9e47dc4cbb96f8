/*
 * PhotoCallback whose onCallback has an empty body, so invoking it changes nothing on the
 * activity.
 */
package com.sylatra.diamond.keypad.passcode.lockscreen;

class PhotoCallbackImpl implements PhotoCallback {
    final Set_Photo_Activity activity;

    PhotoCallbackImpl(Set_Photo_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback() {}
}
