/*
 * Builds one page button for each started block of 25 words. On a tap, it starts the activity that
 * viewer() returns and passes the page index as a string extra. The tag carries that index from
 * onCreate to onClick, and subclasses override only viewer().
 */
package com.db5.frywords;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * The home screen: one button per page of 25 words of R.array.wordsList, each opening the word
 * viewer at that page through the extra "button_selected".
 */
public class main_activity extends Activity implements View.OnClickListener {
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.display_main);

		LinearLayout pages = (LinearLayout) findViewById(R.id.pages);
		int wordCount = getResources().getStringArray(R.array.wordsList).length;
		// With 49 words the loop makes pages 0 and 1, labelled 1 - 25 and 26 - 49, and Math.min
		// stops a short last page from claiming 50.
		for (int page = 0; page * 25 < wordCount; page++) {
			Button pageButton = new Button(this);
			pageButton.setText(String.valueOf(page * 25 + 1) + " - " + String.valueOf(Math.min(page * 25 + 25, wordCount)));
			pageButton.setTag(String.valueOf(page));
			pageButton.setOnClickListener(this);
			pages.addView(pageButton);
		}
	}

	/** The word viewer that the pages open. */
	protected Class<? extends Activity> viewer() {
		return words_activity.class;
	}

	@Override
	public void onClick(View v) {
		Intent i = new Intent(this, viewer());
		i.putExtra("button_selected", (String) v.getTag());
		startActivity(i);
	}
}
