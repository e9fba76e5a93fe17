/*
 * Changes only viewer(), so the inherited page buttons start words_activity_no_ads instead of
 * words_activity.
 */
package com.db5.frywords;

import android.app.Activity;

/**
 * Same home screen for the edition with no ads: its pages open words_activity_no_ads.
 */
public class main_activity_no_ads extends main_activity {

	@Override
	protected Class<? extends Activity> viewer() {
		return words_activity_no_ads.class;
	}
}
