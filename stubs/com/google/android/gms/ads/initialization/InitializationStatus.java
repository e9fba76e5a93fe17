// Stand-in for the ads SDK (Google Mobile Ads), which is not served here: the outcome of
// MobileAds.initialize.
package com.google.android.gms.ads.initialization;

/**
 * Empty here; the SDK's version reports each adapter's status.
 */
public class InitializationStatus {
}
