// Stand-in for Google Mobile Ads' listener. It reaches no ad network; InterstitialAd calls it.
package com.google.android.gms.ads;

public class AdListener {

	public void onAdClosed() {
	}
}
