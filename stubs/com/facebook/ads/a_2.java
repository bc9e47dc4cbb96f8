/* Stand-in for the Facebook Audience Network SDK (not rebuilt here): an ad, under the name the settings screens' listeners use. */
package com.facebook.ads;

public interface a_2 extends Ad {
}
