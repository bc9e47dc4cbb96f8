/* Stand-in for the Facebook Audience Network SDK (not rebuilt here): the AdChoices badge, under
 * the name the settings screens use. */
package com.facebook.ads;

import android.content.Context;

public class b extends AdChoicesView {
	public b(Context context, am ad, boolean expandable) {
		super(context, ad, expandable);
	}
}
