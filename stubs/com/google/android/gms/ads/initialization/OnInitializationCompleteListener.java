// Stand-in for the ads SDK (Google Mobile Ads), which is not served here: told when
// MobileAds.initialize is done.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
	void onInitializationComplete(InitializationStatus initializationStatus);
}
