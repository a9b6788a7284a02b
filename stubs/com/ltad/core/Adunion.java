// Stand-in for the ad service's Adunion, which is not rebuilt: it logs what it is asked to do and
// shows nothing.
package com.ltad.core;

import android.content.Context;
import android.util.Log;

public class Adunion {

	private static final Adunion instance = new Adunion();

	public static Adunion getInstance(Context context) {
		return instance;
	}

	public void showBannerAd(int position) {
		Log.i("Adunion", "showBannerAd " + position);
	}

	public void showInterstitialAd(String place) {
		Log.i("Adunion", "showInterstitialAd " + place);
	}

	public void closeBannerAd() {
		Log.i("Adunion", "closeBannerAd");
	}
}
