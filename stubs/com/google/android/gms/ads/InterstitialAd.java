/*
 * Stand-in for the ad service's full-screen ad, which is not rebuilt here: it draws nothing, logs
 * each ad shown under the tag "Ads", and is closed at once, as if the viewer closed it.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
	private AdListener listener;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		// Loaded at once, unlike the real asynchronous load.
		loaded = true;
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		if (!loaded) {
			return;
		}
		loaded = false;
		Log.i("Ads", "Interstitial shown");
		if (listener != null) {
			listener.onAdOpened();
			listener.onAdClosed();
		}
	}
}
