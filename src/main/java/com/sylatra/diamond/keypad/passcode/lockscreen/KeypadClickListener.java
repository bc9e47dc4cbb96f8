/*
 * Handles each digit key: it appends the key's text to the shared enteredPin, fills the dots, and
 * once four digits are held acts on them. In passcode-change mode (the ChangePasscode preference)
 * a first entry is parked in AdsHelper.pendingPin and a second must match it before the new PIN is
 * saved; otherwise the entry is compared with savedPin. A match plays the chosen ringtone when
 * sound is on and calls Appss.onUnlocked then LockSession.close; a wrong PIN shakes, vibrates,
 * sets locked and starts PinCheckTask, which clears the entry and re-enables input about 200 ms
 * later.
 */
package com.sylatra.diamond.keypad.passcode.lockscreen;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

class KeypadClickListener implements View.OnClickListener {
    final PasscodeScreen outer;

    KeypadClickListener(PasscodeScreen passcodeScreen) {

        outer= passcodeScreen;
    }

    @Override
    public void onClick(View v) {

        if (!outer.locked)
        { // lock set in wrong pin animation, end function if true to prevent further input
            // PasscodeScreen attaches this listener only to the ten keypad Buttons, so the cast
            // holds for every click it receives.
            Button button = (Button) v;
            Context ctx = outer.context;
            // Same preference file PasscodeScreen reads; the ChangePasscode flag read below picks
            // between setting a new PIN and checking the stored one.
            SharedPreferences settings = ctx.getSharedPreferences("MyPref", Context.MODE_PRIVATE);

            // fill pin dots for the digits entered so far

            if (outer.enteredPin.length() == 0) {
                // Dots are filled from the length before this digit is added: with 0 held, dot 0
                // lights for the digit about to be appended; with 3 held, all four light. A held
                // length of 4 matches no branch and leaves the dots as they are.
                outer.pinDot0.setBackgroundResource(R.drawable.feelpass);
                outer.pinDot1.setBackgroundResource(R.drawable.openpass);
                outer.pinDot2.setBackgroundResource(R.drawable.openpass);
                outer.pinDot3.setBackgroundResource(R.drawable.openpass);
            } else if
                (outer.enteredPin.length() == 1)
            {

                outer.pinDot0.setBackgroundResource(R.drawable.feelpass);
                outer.pinDot1.setBackgroundResource(R.drawable.feelpass);
                outer.pinDot2.setBackgroundResource(R.drawable.openpass);
                outer.pinDot3.setBackgroundResource(R.drawable.openpass);

            }
            else if
                    (outer.enteredPin.length() == 2)
            {
                outer.pinDot0.setBackgroundResource(R.drawable.feelpass);
                outer.pinDot1.setBackgroundResource(R.drawable.feelpass);
                outer.pinDot2.setBackgroundResource(R.drawable.feelpass);
                outer.pinDot3.setBackgroundResource(R.drawable.openpass);
            }
            else if
                    (outer.enteredPin.length() == 3)
            {
                outer.pinDot0.setBackgroundResource(R.drawable.feelpass);
                outer.pinDot1.setBackgroundResource(R.drawable.feelpass);
                outer.pinDot2.setBackgroundResource(R.drawable.feelpass);
                outer.pinDot3.setBackgroundResource(R.drawable.feelpass);
            }
            // Only append while fewer than pinLength (4) digits are held; a full entry left over,
            // for example after a correct PIN that was not cleared, falls to the else branch and
            // restarts.
            if (outer.enteredPin.length() < outer.pinLength)
            {
                // The button's text is the digit itself, so the layout's key labels define what
                // gets compared with the PIN.
                outer.enteredPin += button.getText();

                // Logs only the count, not the digits.
                Log.v("PinView", "User entered digits=" + outer.enteredPin.length());

                // if pin length, check pin, else, wait for more input
                if (outer.enteredPin.length() == outer.pinLength)
                {


                    // Defaults to false, so unless a change was requested every full entry is
                    // checked against savedPin.
                    if (settings.getBoolean("ChangePasscode", false))
                    {


                        // Static flag shared across screens: false means this is the first entry
                        // of a new PIN, true means it is the confirmation.
                        if (AdsHelper.confirmingPin)
                        {
                            // For example a first entry of 5820 followed by 5820 saves 5820; 5820
                            // followed by 5821 goes to the else branch and starts over.
                            if (outer.enteredPin.equals(AdsHelper.pendingPin))
                            {

                                // Cleared first so the next change starts again at the first step.
                                AdsHelper.confirmingPin = false;
                                // set new PIN


                                SharedPreferences.Editor editor = settings.edit();
                                // Stored under the key PasscodeScreen loads savedPin from, so a
                                // keypad page built later checks the new PIN; this screen's
                                // savedPin field is not reassigned here.
                                editor.putString("userpinnns", outer.enteredPin);

                                // Leaving change mode and enabling the passcode together makes
                                // PasscodeScreen build the keypad page on its next instantiation.
                                editor.putBoolean("ChangePasscode", false);
                                editor.putBoolean("setPasscode_Enable", true);
                                // commit writes synchronously, so the values are persisted before
                                // the unlock calls below run.
                                editor.commit();


                                Toast.makeText(outer.context, "Change Successfully", Toast.LENGTH_SHORT).show();
                                outer.pinDot0.setBackgroundResource(R.drawable.openpass);
                                outer.pinDot1.setBackgroundResource(R.drawable.openpass);
                                outer.pinDot2.setBackgroundResource(R.drawable.openpass);
                                outer.pinDot3.setBackgroundResource(R.drawable.openpass);


                                // Prompt returns to the normal entry text after a successful
                                // change.
                                outer.promptText.setText("Enter Passode");
                                outer.enteredPin = "";

                                // soundEnabled is a static AdsHelper flag; when false no player is
                                // created or started.
                                if (AdsHelper.soundEnabled) {

                                    // Index 1 to 10 picks ring_01 to ring_10; any other value
                                    // leaves ringtonePlayer as it was before start is called.
                                    outer.ringtoneIndex = AppSettings.getRingtoneIndex(outer.context);

                                    if (outer.ringtoneIndex == 1) {
                                        outer.ringtonePlayer = MediaPlayer.create(outer.context, R.raw.ring_01);
                                    } else if (outer.ringtoneIndex == 2) {
                                        outer.ringtonePlayer = MediaPlayer.create(outer.context, R.raw.ring_02);
                                    } else if (outer.ringtoneIndex == 3) {
                                        outer.ringtonePlayer = MediaPlayer.create(outer.context, R.raw.ring_03);
                                    } else if (outer.ringtoneIndex == 4) {
                                        outer.ringtonePlayer = MediaPlayer.create(outer.context, R.raw.ring_04);
                                    } else if (outer.ringtoneIndex == 5) {
                                        outer.ringtonePlayer = MediaPlayer.create(outer.context, R.raw.ring_05);
                                    } else if (outer.ringtoneIndex == 6) {
                                        outer.ringtonePlayer = MediaPlayer.create(outer.context, R.raw.ring_06);
                                    } else if (outer.ringtoneIndex == 7) {
                                        outer.ringtonePlayer = MediaPlayer.create(outer.context, R.raw.ring_07);
                                    } else if (outer.ringtoneIndex == 8) {
                                        outer.ringtonePlayer = MediaPlayer.create(outer.context, R.raw.ring_08);
                                    } else if (outer.ringtoneIndex == 9) {
                                        outer.ringtonePlayer = MediaPlayer.create(outer.context, R.raw.ring_09);
                                    } else if (outer.ringtoneIndex == 10) {
                                        outer.ringtonePlayer = MediaPlayer.create(outer.context, R.raw.ring_10);
                                    }

                                    outer.ringtonePlayer.start();
                                }

                                // Same finishing calls as a correct PIN in normal mode, so
                                // completing a change also runs the unlock path.
                                Appss.onUnlocked();
                                LockSession.close();

                            }
                            else
                            {


                                // Mismatch drops back to the first step: the prompt asks for a new
                                // PIN again and pendingPin is overwritten by the next full entry.
                                outer.promptText.setText("Choose Passode");


                                AdsHelper.confirmingPin = false;


                                Toast.makeText(outer.context, "Please Try Again", Toast.LENGTH_SHORT).show();
                                outer.pinDot0.setBackgroundResource(R.drawable.openpass);
                                outer.pinDot1.setBackgroundResource(R.drawable.openpass);
                                outer.pinDot2.setBackgroundResource(R.drawable.openpass);
                                outer.pinDot3.setBackgroundResource(R.drawable.openpass);
                                outer.enteredPin = "";

                            }


                        }
                        else
                        {

                            // First entry of a change: park it in the static pendingPin and flip
                            // confirmingPin so the next four digits are compared with it.
                            outer.promptText.setText("Conform Passode");

                            AdsHelper.pendingPin = outer.enteredPin;
                            AdsHelper.confirmingPin = true;


                            outer.pinDot0.setBackgroundResource(R.drawable.openpass);
                            outer.pinDot1.setBackgroundResource(R.drawable.openpass);
                            outer.pinDot2.setBackgroundResource(R.drawable.openpass);
                            outer.pinDot3.setBackgroundResource(R.drawable.openpass);
                            // Cleared so the confirmation starts from an empty entry with open
                            // dots.
                            outer.enteredPin = "";

                        }

                    }

                    else
                    {

                        // savedPin was loaded from the userpinnns preference when the keypad page
                        // was built, with 1234 as the default.
                        if (outer.enteredPin.equals(outer.savedPin))
                        {

                            // Dots are emptied but enteredPin keeps its four digits, so a later
                            // key press takes the restart branch below.
                            outer.pinDot0.setBackgroundResource(R.drawable.openpass);
                            outer.pinDot1.setBackgroundResource(R.drawable.openpass);
                            outer.pinDot2.setBackgroundResource(R.drawable.openpass);
                            outer.pinDot3.setBackgroundResource(R.drawable.openpass);
                            if (AdsHelper.soundEnabled) {

                                // Looked up on every unlock rather than cached; 1 to 10 map to
                                // ring_01 to ring_10 as in the change path above.
                                outer.ringtoneIndex = AppSettings.getRingtoneIndex(outer.context);

                                if (outer.ringtoneIndex == 1) {
                                    outer.ringtonePlayer = MediaPlayer.create(outer.context, R.raw.ring_01);
                                } else if (outer.ringtoneIndex == 2) {
                                    outer.ringtonePlayer = MediaPlayer.create(outer.context, R.raw.ring_02);
                                } else if (outer.ringtoneIndex == 3) {
                                    outer.ringtonePlayer = MediaPlayer.create(outer.context, R.raw.ring_03);
                                } else if (outer.ringtoneIndex == 4) {
                                    outer.ringtonePlayer = MediaPlayer.create(outer.context, R.raw.ring_04);
                                } else if (outer.ringtoneIndex == 5) {
                                    outer.ringtonePlayer = MediaPlayer.create(outer.context, R.raw.ring_05);
                                } else if (outer.ringtoneIndex == 6) {
                                    outer.ringtonePlayer = MediaPlayer.create(outer.context, R.raw.ring_06);
                                } else if (outer.ringtoneIndex == 7) {
                                    outer.ringtonePlayer = MediaPlayer.create(outer.context, R.raw.ring_07);
                                } else if (outer.ringtoneIndex == 8) {
                                    outer.ringtonePlayer = MediaPlayer.create(outer.context, R.raw.ring_08);
                                } else if (outer.ringtoneIndex == 9) {
                                    outer.ringtonePlayer = MediaPlayer.create(outer.context, R.raw.ring_09);
                                } else if (outer.ringtoneIndex == 10) {
                                    outer.ringtonePlayer = MediaPlayer.create(outer.context, R.raw.ring_10);
                                }

                                outer.ringtonePlayer.start();
                            }



                            // Finishing calls after a correct PIN; the same pair ends a successful
                            // PIN change.
                            Appss.onUnlocked();
                            LockSession.close();
                        }
                        else

                        {
                            // wrong pin, setup and start wrong pin animation
                            outer.passcodeAnim.startAnimation(PasscodeScreen.shakeAnimation);
                            // Vibrates for 500 ms as feedback for the wrong entry.
                            Vibrator vibrator = (Vibrator) outer.context.getSystemService(Context.VIBRATOR_SERVICE);
                            vibrator.vibrate(500);

                            // Blocks further digit handling, and makes delete only set busy, until
                            // PinCheckTask's onPostExecute clears it; the four wrong digits stay
                            // in enteredPin until then.
                            outer.locked = true;

                            Log.v("PinView", "Wrong PIN");
                            outer.pinDot0.setBackgroundResource(R.drawable.openpass);
                            outer.pinDot1.setBackgroundResource(R.drawable.openpass);
                            outer.pinDot2.setBackgroundResource(R.drawable.openpass);
                            outer.pinDot3.setBackgroundResource(R.drawable.openpass);
                            // A new task per wrong entry, since an AsyncTask instance can be
                            // executed only once; the empty-string argument is not used by its
                            // sleep loop.
                            PinCheckTask pct = new PinCheckTask(outer);
                            pct.execute(new String[]{""});
                        }
                    }
                }
            } else {
                // pin is greater than pin size, start over by clearing text views
                outer.enteredPin = "";
                // For example, after a correct PIN leaves 1234 held, pressing 7 empties the dots
                // and leaves enteredPin holding just 7.
                outer.pinDot0.setBackgroundResource(R.drawable.openpass);
                outer.pinDot1.setBackgroundResource(R.drawable.openpass);
                outer.pinDot2.setBackgroundResource(R.drawable.openpass);
                outer.pinDot3.setBackgroundResource(R.drawable.openpass);

                // add user pin input to entered pin
                outer.enteredPin += button.getText();
            }


        }
    }
}
