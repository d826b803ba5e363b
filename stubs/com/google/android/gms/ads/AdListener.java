/* Stand-in for the ad service, which is not rebuilt here: what an ad tells its owner. */
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdOpened() {
	}

	public void onAdClosed() {
	}
}
