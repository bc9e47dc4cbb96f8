/* Stand-in for the Facebook Audience Network SDK (not rebuilt here): an interstitial ad. A load
 * reports "loaded" at once; showing it shows nothing. */
package com.facebook.ads;

import android.content.Context;

public class w implements a_2 {
	private z listener;
	private boolean loaded;

	public w(Context context, String placementId) {
	}

	public void a(z listener) {
		this.listener = listener;
	}

	/** Loads the ad. */
	public void a() {
		loaded = true;
		if (listener != null) {
			listener.a(this);
		}
	}

	/** Whether the ad has loaded. */
	public boolean b() {
		return loaded;
	}

	/** Shows the ad. */
	public void c() {
	}
}
