// Stand-in for the ads SDK (Google Mobile Ads), which is not served here: it keeps the request
// configuration and reports initialization as done at once.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
	private static RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().build();

	public static RequestConfiguration getRequestConfiguration() {
		return requestConfiguration;
	}

	public static void setRequestConfiguration(RequestConfiguration configuration) {
		requestConfiguration = configuration;
	}

	public static void initialize(Context context, OnInitializationCompleteListener listener) {
		// Calls back at once, inside initialize; the SDK calls back later.
		listener.onInitializationComplete(new InitializationStatus());
	}
}
