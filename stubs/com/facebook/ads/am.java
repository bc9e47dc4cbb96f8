/* Stand-in for the Facebook Audience Network SDK (not rebuilt here): a native ad, under the
 * names the settings screens use. */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public class am extends NativeAd {
	private as listener;

	public am(Context context, String placementId) {
		super(context, placementId);
	}

	public void a(as listener) {
		this.listener = listener;
	}

	@Override
	public void i() {
		if (listener != null) {
			listener.a(this);
		}
	}

	public void a(View view, MediaView media, AdIconView icon, List<View> clickableViews) {
		registerViewForInteraction(view, media, icon, clickableViews);
	}
}
