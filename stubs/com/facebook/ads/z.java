/* Stand-in for the Facebook Audience Network SDK (not rebuilt here): interstitial ad events. */
package com.facebook.ads;

public interface z extends as {
	void e(a_2 ad);
}
