/*
 * Drives the ad edition's viewer from word 1. It checks that the 25th forward tap opens the
 * interstitial while the shown word stays put, and that the move lands only once the dialog
 * closes. Going back 25 words afterwards opens no second ad.
 */
package com.db5.frywords;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The banner, and the interstitial that holds the 25th move until it is closed. */
@RunWith(RobolectricTestRunner.class)
public class words_activity_ads_test {

	@Test
	public void interstitialHoldsTheTwentyFifthMoveUntilClosed() {
		Intent i = new Intent(RuntimeEnvironment.getApplication(), words_activity.class).putExtra("button_selected", "0");
		words_activity a = Robolectric.buildActivity(words_activity.class, i).setup().get();
		assertEquals("Ad", ((TextView) a.findViewById(R.id.adView)).getText().toString());

		words_activity_test.tap(a, R.id.next_button, 24);
		assertEquals(0, ShadowDialog.getShownDialogs().size());
		words_activity_test.tap(a, R.id.next_button, 1);
		Dialog ad = ShadowDialog.getLatestDialog();
		assertTrue(ad.isShowing());
		assertEquals("French", a.wordView.getText().toString());

		ad.dismiss();
		// Dialog hands its dismiss listener a message rather than calling it. The main looper must
		// run before the stub's callback, and with it the held move, takes effect.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("England", a.wordView.getText().toString());
		assertEquals("26 of 49", a.indexLabel.getText().toString());

		words_activity_test.tap(a, R.id.back_button, 25);
		assertEquals("do", a.wordView.getText().toString());
		assertEquals(1, ShadowDialog.getShownDialogs().size());
	}
}
