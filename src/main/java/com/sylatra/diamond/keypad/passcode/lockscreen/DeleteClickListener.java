/*
 * Clears the whole entered PIN and empties all four dots when delete is pressed. The busy flag it
 * shares with PasscodeScreen flips on each press while unlocked, so only presses that find it
 * false clear; during the wrong-PIN lockout a press just sets busy, making the next press a no-op.
 */
package com.sylatra.diamond.keypad.passcode.lockscreen;

import android.view.View;

class DeleteClickListener implements View.OnClickListener {
    final PasscodeScreen outer;

    DeleteClickListener(PasscodeScreen passcodeScreen) {

        outer= passcodeScreen;
    }

    @Override
    public void onClick(View v) {
        if (outer.locked) {
            outer.busy = true;
        } else {
            if (outer.busy) {
                outer.busy = false;
            } else {
                outer.busy = true;

                // An empty entry needs no reset, since its dots are already open.
                if (outer.enteredPin.length() > 0) {
                    outer.pinDot0.setBackgroundResource(R.drawable.openpass);
                    outer.pinDot1.setBackgroundResource(R.drawable.openpass);
                    outer.pinDot2.setBackgroundResource(R.drawable.openpass);
                    outer.pinDot3.setBackgroundResource(R.drawable.openpass);
                    outer.enteredPin = "";
                }
            }

        }
    }
}
