/*
 * Lists ten rings by name and checks the saved one. Each tap saves the position plus one, then
 * plays that ring with a fresh MediaPlayer after releasing the previous one. Back, from the key or
 * the back view, shows a loaded interstitial or finishes.
 */
package com.sylatra.diamond.keypad.passcode.lockscreen;

import android.app.Activity;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

/**
 * Chooses the unlock sound: a tap plays the ring and saves its index (1 to 10).
 */
public class Set_Sound_Activity extends Activity
		implements AdapterView.OnItemClickListener, View.OnClickListener {

	/**
	 * Order matters: a saved index n plays rings[n - 1].
	 */
	private final int[] rings = { R.raw.ring_01, R.raw.ring_02, R.raw.ring_03, R.raw.ring_04,
			R.raw.ring_05, R.raw.ring_06, R.raw.ring_07, R.raw.ring_08, R.raw.ring_09,
			R.raw.ring_10 };
	private InterstitialAd interstitialAd;
	private MediaPlayer ringPlayer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.set_sound);
		((TextView) findViewById(R.id.title_screen)).setTypeface(
				Typeface.createFromAsset(getAssets(), "montereyflf.ttf"));
		String[] names = new String[rings.length];
		for (int i = 0; i < rings.length; i++) {
			names[i] = "Ring " + (i + 1);
		}
		ListView list = (ListView) findViewById(R.id.sound_list);
		list.setAdapter(new ArrayAdapter<>(this,
				android.R.layout.simple_list_item_single_choice, names));
		// The stored index is 1-based and the rows are 0-based, so the default 1 checks "Ring 1",
		// row 0.
		list.setItemChecked(AppSettings.getRingtoneIndex(this) - 1, true);
		list.setOnItemClickListener(this);
		findViewById(R.id.LetsBack).setOnClickListener(this);

		interstitialAd = AdsHelper.loadInterstitial(this, new SoundAdListener(this));
	}

	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		AppSettings.setRingtoneIndex(this, position + 1);
		// Releasing the previous player stops and frees it, so only one ring plays at a time.
		if (ringPlayer != null) {
			ringPlayer.release();
		}
		ringPlayer = MediaPlayer.create(this, rings[position]);
		ringPlayer.start();
	}

	public void onClick(View v) {
		// Only the back view is registered with this listener.
		onBackPressed();
	}

	@Override
	public void onBackPressed() {
		AdsHelper.showInterstitialOrFinish(this, interstitialAd);
	}

	void afterAdClosed() {
		finish();
	}
}
