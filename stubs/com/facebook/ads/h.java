/* Stand-in for the Facebook Audience Network SDK (not rebuilt here): a load error, under the name the settings screens' listeners use. */
package com.facebook.ads;

public class h extends AdError {
}
