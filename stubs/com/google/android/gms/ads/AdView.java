// Stand-in for the ads SDK (Google Mobile Ads), which is not served here: a banner that shows a
// plain placeholder, a solid colour with the word "Ad", once loaded, until destroyed.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {
	public AdView(Context context) {
		super(context);
	}

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Shows the placeholder at once; the SDK fetches an ad asynchronously.
	 */
	public void loadAd(AdRequest request) {
		setBackgroundColor(Color.rgb(255, 213, 79));
		setTextColor(Color.BLACK);
		setGravity(Gravity.CENTER);
		setText("Ad");
	}

	public void destroy() {
		setBackground(null);
		setText(null);
	}
}
