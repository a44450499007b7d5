// Stand-in for Google Mobile Ads' ad request. It reaches no ad network and carries nothing.
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
