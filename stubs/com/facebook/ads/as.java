/* Stand-in for the Facebook Audience Network SDK (not rebuilt here): native ad events, under the
 * names the settings screens' listeners use. */
package com.facebook.ads;

public interface as {
	/** The ad has loaded. */
	void a(a_2 ad);

	void b(a_2 ad);

	void a(a_2 ad, h error);

	void c(a_2 ad);

	void d(a_2 ad);
}
