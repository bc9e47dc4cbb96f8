/*
 * Runnable that, when run, refreshes the screen's time view with getTimeText; posted when no
 * passcode is enabled.
 */
package com.sylatra.diamond.keypad.passcode.lockscreen;

class ClockUpdaterAlt implements Runnable {
    final PasscodeScreen outer;

    ClockUpdaterAlt(PasscodeScreen passcodeScreen) {

        outer= passcodeScreen;
    }

    @Override
    public void run() {
        outer.timeView.setText(outer.getTimeText());

    }
}
