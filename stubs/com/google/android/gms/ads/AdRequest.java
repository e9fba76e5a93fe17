// Stand-in for the ads SDK (Google Mobile Ads), which is not served here: a request for one ad.
package com.google.android.gms.ads;

public class AdRequest {
	/**
	 * Builder has only build here; the SDK's builder also sets keywords and other targeting.
	 */
	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
