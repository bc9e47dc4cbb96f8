/*
 * Ends the wrong-PIN lockout after a short pause: the background step sleeps twice for 100 ms,
 * then onPostExecute, on the UI thread, clears enteredPin, empties the dots and sets locked false
 * so key presses are handled again.
 */
package com.sylatra.diamond.keypad.passcode.lockscreen;

import android.os.AsyncTask;

class PinCheckTask extends AsyncTask<String, Void, String> {
    final PasscodeScreen outer;

    @Override
    protected String doInBackground(String... params) { // called in new thread by system
        // wait briefly before resetting the pin view
        return simulateCheck(params);
    }

    @Override
    protected void onPostExecute(String result) {
        resetPinView(result);
    }





    @Override
    protected void onProgressUpdate(Void... progress) {
        onProgressEmpty();
    }

    PinCheckTask(PasscodeScreen passcodeScreen) {
        outer= passcodeScreen;

    }

    @Override
    protected void onPreExecute() {}

    protected String simulateCheck(String... params) {
        // Two 100 ms sleeps give about a 200 ms pause; an interrupt only cuts short the current
        // sleep.
        for (int i = 0; i < 2; i++) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

        }
        return "Executed";
    }


    protected void onProgressEmpty() {
    }



    /**
     * Runs on the UI thread, which lets it touch the dot views; the result string is not used.
     */
    protected void resetPinView(String result) {
        outer.enteredPin = "";
        outer.pinDot0.setBackgroundResource(R.drawable.openpass);
        outer.pinDot1.setBackgroundResource(R.drawable.openpass);
        outer.pinDot2.setBackgroundResource(R.drawable.openpass);
        outer.pinDot3.setBackgroundResource(R.drawable.openpass);
        outer.locked = false;

    }
}
