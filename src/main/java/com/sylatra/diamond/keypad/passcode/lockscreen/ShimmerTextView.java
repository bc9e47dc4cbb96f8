package com.sylatra.diamond.keypad.passcode.lockscreen;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The lock screen's "slide to unlock" text, which a ShimmerHelper makes shine.
 */
public class ShimmerTextView extends com.romainpiel.shimmer.ShimmerTextView {
	public ShimmerTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
