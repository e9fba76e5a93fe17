// Stand-in for the ads SDK (Google Mobile Ads), which is not served here: every load succeeds a
// moment later, and show opens a plain dialog with the word "Ad" that back or a tap closes.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialAd {
	private FullScreenContentCallback callback;

	/**
	 * Always succeeds on a later main-looper turn and ignores the unit id and request; the SDK may
	 * fail.
	 */
	public static void load(Context context, String adUnitId, AdRequest request, final InterstitialAdLoadCallback loadCallback) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				loadCallback.onAdLoaded(new InterstitialAd());
			}
		});
	}

	public void setFullScreenContentCallback(FullScreenContentCallback callback) {
		this.callback = callback;
	}

	/**
	 * Opens a Dialog here; the SDK opens its own full-screen activity.
	 */
	public void show(Activity activity) {
		final Dialog dialog = new Dialog(activity);
		TextView ad = new TextView(activity);
		ad.setText("Ad");
		ad.setTextSize(48);
		ad.setTextColor(Color.BLACK);
		ad.setBackgroundColor(Color.rgb(255, 213, 79));
		ad.setGravity(Gravity.CENTER);
		ad.setPadding(96, 96, 96, 96);
		ad.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		dialog.setContentView(ad);
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface d) {
				callback.onAdDismissedFullScreenContent();
			}
		});
		dialog.show();
		callback.onAdShowedFullScreenContent();
	}
}
