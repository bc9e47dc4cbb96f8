/* Stand-in for the Facebook Audience Network SDK (not rebuilt here): a native ad. No ad is
 * fetched; a load reports "loaded" at once, with empty texts and no call to action. */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public class NativeAd implements a_2 {
	private NativeAdListener listener;

	public NativeAd(Context context, String placementId) {
	}

	public void setAdListener(NativeAdListener listener) {
		this.listener = listener;
	}

	/** Loads the ad. */
	public void i() {
		if (listener != null) {
			listener.a(this);
		}
	}

	/** Unregisters the views of an earlier show. */
	public void v() {
	}

	/** Whether the ad has a call to action. */
	public boolean k() {
		return false;
	}

	public String m() {
		return "";
	}

	public String n() {
		return "";
	}

	public String o() {
		return "";
	}

	public String p() {
		return "";
	}

	public String q() {
		return "";
	}

	public void registerViewForInteraction(View view, MediaView media, AdIconView icon,
			List<View> clickableViews) {
	}
}
