/*
 * Ad listener for Set_Date_Color_Activity. When the ad is closed, it calls the activity's
 * finishAfterAd, so that step waits until the user dismisses the ad.
 */
package com.sylatra.diamond.keypad.passcode.lockscreen;

import com.google.android.gms.ads.AdListener;

class ColorActivityAdListener extends AdListener {
	
	final Set_Date_Color_Activity activity;
	
	ColorActivityAdListener(Set_Date_Color_Activity activity ){
		this.activity  = activity;
	}
	
	@Override
    public void onAdClosed() {
        activity.finishAfterAd();
       
    }
	
}
