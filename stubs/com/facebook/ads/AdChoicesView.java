/* Stand-in for the Facebook Audience Network SDK (not rebuilt here): the AdChoices badge, a plain
 * view. */
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

public class AdChoicesView extends LinearLayout {
	public AdChoicesView(Context context, NativeAd ad, boolean expandable) {
		super(context);
	}
}
