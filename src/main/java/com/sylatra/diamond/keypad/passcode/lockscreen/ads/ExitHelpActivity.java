/*
 * Shows a screen holding a web banner and two buttons. The banner page loads only when AdsHelper
 * reports a network; otherwise the WebView is removed from the layout. The btnno button is handed
 * to OpenSettingsListener, which restarts the app at Set_Setting_PartOne, and btnyes to
 * FinishActivityListener, which only closes this screen.
 */
package com.sylatra.diamond.keypad.passcode.lockscreen.ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import com.sylatra.diamond.keypad.passcode.lockscreen.R;
import com.sylatra.diamond.keypad.passcode.lockscreen.AdsHelper;

public class ExitHelpActivity extends Activity{

	private WebView webView;
	Button yesButton,noButton;
	
	@Override
	@SuppressLint("SetJavaScriptEnabled")
	protected void onCreate(Bundle bundle) {
		
		super.onCreate(bundle);
		setContentView(R.layout.a8);
		try {
			webView = (WebView) findViewById(R.id.webView);

			if (AdsHelper.isNetworkAvailable(getApplicationContext())) {
				webView.getSettings().setJavaScriptEnabled(true);
				webView.getSettings().setLoadWithOverviewMode(true);
				webView.getSettings().setUseWideViewPort(true);
				// The page URL is AdsHelper.adsBaseUrl followed by the Banner/ path and the page
				// name; the transparent background lets the layout behind show through.
				webView.loadUrl(AdsHelper.adsBaseUrl+"Banner/"+"MarutiBannerAds.html");
				webView.setBackgroundColor(Color.TRANSPARENT);
				webView.setVisibility(View.VISIBLE);
			} else {
				// GONE rather than INVISIBLE, so the empty banner takes no layout space while
				// offline.
				webView.setVisibility(View.GONE);
			}
		} catch (Exception e) {
			
		}
		
		yesButton = (Button) findViewById(R.id.btnyes);
		noButton = (Button) findViewById(R.id.btnno);
		
		noButton.setOnClickListener(new OpenSettingsListener(ExitHelpActivity.this));
		yesButton.setOnClickListener(new FinishActivityListener(ExitHelpActivity.this));
	}	
	
}
