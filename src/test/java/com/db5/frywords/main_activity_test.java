/*
 * Starts each launcher entry's home screen, clicks its second page button and catches the intent
 * it would launch. It then builds that viewer from the same intent and checks the index it shows.
 * The set of viewer names shows the two entries open different editions, not the same viewer
 * twice.
 */
package com.db5.frywords;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each launcher entry's home screen opens its edition's viewer at the tapped page. */
@RunWith(RobolectricTestRunner.class)
public class main_activity_test {

	@Test
	@SuppressWarnings("unchecked")
	public void secondPageOpensEachEditionsViewerAtWord26() throws Exception {
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.db5.frywords");
		List<ResolveInfo> entries = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0);
		// Exactly two launcher entries are expected, one per edition, so adding or removing one in
		// the manifest fails here.
		assertEquals(2, entries.size());
		Set<String> viewers = new HashSet<String>();
		for (ResolveInfo entry : entries) {
			Activity home = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(entry.activityInfo.name)).setup().get();
			LinearLayout pages = (LinearLayout) home.findViewById(R.id.pages);
			// Child 1 is page 1: with 49 words its label runs from 26 to the clipped end, 49.
			assertEquals("26 - 49", ((TextView) pages.getChildAt(1)).getText().toString());
			pages.getChildAt(1).performClick();

			// Robolectric records the intent instead of starting anything, and
			// getNextStartedActivity hands it back.
			Intent started = shadowOf(home).getNextStartedActivity();
			assertEquals("1", started.getStringExtra("button_selected"));
			Class<? extends Activity> viewer = (Class<? extends Activity>) Class.forName(started.getComponent().getClassName());
			Activity words = Robolectric.buildActivity(viewer, started).setup().get();
			assertEquals("26 of 49", ((TextView) words.findViewById(R.id.index_tv)).getText().toString());
			viewers.add(viewer.getSimpleName());
		}
		assertEquals(new HashSet<String>(Arrays.asList("words_activity", "words_activity_no_ads")), viewers);
	}
}
