// Stand-in for the ads SDK (Google Mobile Ads), which is not served here: told how a load of an
// interstitial ended.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
	public void onAdLoaded(InterstitialAd ad) {
	}

	public void onAdFailedToLoad(LoadAdError loadAdError) {
	}
}
