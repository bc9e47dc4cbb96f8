package com.sylatra.diamond.keypad.passcode.lockscreen;

import com.romainpiel.shimmer.Shimmer;

/**
 * Sweeps a shine across a ShimmerTextView's text, again and again, once start(view) is called.
 */
public class ShimmerHelper extends Shimmer {
}
