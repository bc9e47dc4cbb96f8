/* Stand-in for Google Mobile Ads (AdMob, not rebuilt here): ad events. */
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdClosed() {
	}
}
