/*
 * Runnable that, when run, sets the screen's time view to the current formatted clock text.
 */
package com.sylatra.diamond.keypad.passcode.lockscreen;

class ClockUpdater implements Runnable {
    final PasscodeScreen outer;

    ClockUpdater(PasscodeScreen passcodeScreen) {

        outer= passcodeScreen;
    }

    @Override
    public void run() {
        outer.timeView.setText(outer.getTimeText());

    }
}
