/*
 * Runs every test once per viewer class, starting the viewer with the extra the home screen sends.
 * It checks stepping and its end stops, the UK spelling row, play rates recorded by the shadow
 * SoundPool, and the hide and home buttons. tap is also used by the ads test.
 */
package com.db5.frywords;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.SoundPool;
import android.view.View;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Each word viewer, started as the home screen starts it. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class words_activity_test {
	/**
	 * Each run is named after its viewer class.
	 */
	@ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
	public static List<Object[]> viewers() {
		return Arrays.asList(new Object[][] {{words_activity.class}, {words_activity_no_ads.class}});
	}

	private final Class<? extends Activity> viewer;

	public words_activity_test(Class<? extends Activity> viewer) {
		this.viewer = viewer;
	}

	/**
	 * The page goes in as a string, as main_activity's tag does.
	 */
	private Activity start(String page) {
		Intent i = new Intent(RuntimeEnvironment.getApplication(), viewer).putExtra("button_selected", page);
		return Robolectric.buildActivity(viewer, i).setup().get();
	}

	/**
	 * performClick runs the listener at once, so each tap's effect is in place before the next.
	 */
	static void tap(Activity a, int id, int times) {
		for (int n = 0; n < times; n++) {
			a.findViewById(id).performClick();
		}
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	private static void assertWord(Activity a, String word, String label) {
		assertEquals(word, text(a, R.id.words));
		assertEquals(label, text(a, R.id.index_tv));
	}

	/** The rate at which a tap on play says the word with the recording resId. */
	private float playRate(Activity a, int resId) throws Exception {
		tap(a, R.id.play_button, 1);
		// getDeclaredField sees only fields declared in that class itself. Both viewers must
		// therefore declare a non-private field named soundPool, or this throws.
		SoundPool pool = (SoundPool) viewer.getDeclaredField("soundPool").get(a);
		// Reports the recording as loaded, which runs the pool's load-complete listener as a
		// device would once loading ends.
		shadowOf(pool).notifyResourceLoaded(resId, true);
		return shadowOf(pool).getResourcePlaybacks(resId).get(0).rate;
	}

	@Test
	public void pageStartsAtItsFirstWord() {
		// Page "1" starts at 25 × 1 + 1 = 26.
		assertWord(start("1"), "England", "26 of 49");
	}

	@Test
	public void nextAndBackMoveOneWordAndStopAtTheEnds() {
		Activity a = start("0");
		// Back on word 1 stays on word 1.
		tap(a, R.id.back_button, 1);
		assertWord(a, "do", "1 of 49");
		tap(a, R.id.next_button, 1);
		assertWord(a, "for", "2 of 49");
		tap(a, R.id.back_button, 1);
		assertWord(a, "do", "1 of 49");

		a = start("1");
		// 23 taps take word 26 to 49, the last, and one more changes nothing.
		tap(a, R.id.next_button, 23);
		assertWord(a, "practice", "49 of 49");
		tap(a, R.id.next_button, 1);
		assertWord(a, "practice", "49 of 49");
	}

	@Test
	public void ukSpellingShowsOnlyOnItsThreeWords() {
		Activity a = start("1");
		// 21 taps reach word 47, the first of the three with a UK spelling.
		tap(a, R.id.next_button, 21);
		String[] uk = {"colour", "centre", "practise"};
		for (int n = 0; n < 3; n++) {
			assertEquals(uk[n], text(a, R.id.words2));
			for (int id : new int[] {R.id.words2, R.id.wordsUS, R.id.wordsUK}) {
				assertEquals(View.VISIBLE, a.findViewById(id).getVisibility());
			}
			tap(a, R.id.next_button, 1);
		}

		a = start("1");
		tap(a, R.id.next_button, 21);
		tap(a, R.id.back_button, 1);
		assertWord(a, "case", "46 of 49");
		for (int id : new int[] {R.id.words2, R.id.wordsUS, R.id.wordsUK}) {
			// INVISIBLE rather than GONE, so the row's space stays.
			assertEquals(View.INVISIBLE, a.findViewById(id).getVisibility());
		}
	}

	@Test
	public void playSaysTheWord() throws Exception {
		assertEquals(1.0f, playRate(start("0"), R.raw.do1), 0f);
		Activity a = start("1");
		tap(a, R.id.next_button, 21);
		// Word 47 plays R.raw.color, the US spelling's recording.
		assertEquals(1.0f, playRate(a, R.raw.color), 0f);
	}

	@Test
	public void slowToggleSetsTheRate() throws Exception {
		Activity a = start("0");
		tap(a, R.id.toggleButton, 1);
		// With slow on the rate is 0.7, and with it off again it is back to 1.0.
		assertEquals(0.7f, playRate(a, R.raw.do1), 0f);
		tap(a, R.id.toggleButton, 1);
		assertEquals(1.0f, playRate(a, R.raw.do1), 0f);
	}

	@Test
	public void hideToggleHidesTheWordAndKeepsItsSpace() {
		Activity a = start("0");
		tap(a, R.id.toggleWordOnOff, 1);
		assertEquals(View.INVISIBLE, a.findViewById(R.id.words).getVisibility());
		tap(a, R.id.toggleWordOnOff, 1);
		assertEquals(View.VISIBLE, a.findViewById(R.id.words).getVisibility());
	}

	@Test
	public void homeClosesTheViewer() {
		Activity a = start("0");
		tap(a, R.id.home_button, 1);
		assertTrue(a.isFinishing());
	}
}
