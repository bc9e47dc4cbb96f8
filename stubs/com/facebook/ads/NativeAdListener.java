/* Stand-in for the Facebook Audience Network SDK (not rebuilt here): native ad events. */
package com.facebook.ads;

public interface NativeAdListener {
	/** The ad has loaded. */
	void a(Ad ad);

	void b(Ad ad);

	void onError(Ad ad, AdError error);

	void c(Ad ad);

	void d(Ad ad);
}
