/* Stand-in for the Facebook Audience Network SDK (not rebuilt here): a native ad. No ad is
 * fetched; a load reports "loaded" at once, with empty texts and no call to action. */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public class NativeAd implements Ad {
	private NativeAdListener listener;

	public NativeAd(Context context, String placementId) {
	}

	public void setAdListener(NativeAdListener listener) {
		this.listener = listener;
	}

	public void loadAd() {
		if (listener != null) {
			listener.onAdLoaded(this);
		}
	}

	/** Unregisters the views of an earlier show. */
	public void unregisterView() {
	}

	public boolean hasCallToAction() {
		return false;
	}

	public String getAdvertiserName() {
		return "";
	}

	public String getAdBodyText() {
		return "";
	}

	public String getAdCallToAction() {
		return "";
	}

	public String getAdSocialContext() {
		return "";
	}

	public String getSponsoredTranslation() {
		return "";
	}

	public void registerViewForInteraction(View view, MediaView media, AdIconView icon,
			List<View> clickableViews) {
	}
}
