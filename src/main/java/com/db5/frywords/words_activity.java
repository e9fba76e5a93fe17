/*
 * Shows one word at a time from the wordsList string array. Back and next step through the list, a
 * play button speaks the current word from a raw sound resource, one toggle slows playback to 0.7
 * and another hides the word. onCreate reads the starting page from the launching Intent, binds
 * the views and sends every click to onClick, which handles sound and the toggles itself and
 * passes back and next moves to navigateWord. navCount counts moves, and once it reaches 25 a
 * loaded interstitial is shown first; the ad's callbacks then make the pending move using the
 * clickedId that onClick saved.
 */
package com.db5.frywords;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.Arrays;

public class words_activity extends Activity implements View.OnClickListener {
	/**
	 * words is the list shown. Only positions 0 to 2 of ukWords are read, as the notes for
	 * "color", "center" and "practice".
	 */
	String[] words, ukWords;
	/**
	 * wordIndex is zero-based and navigateWord keeps it between 0 and wordCount - 1. clickedId is
	 * the id of the latest tap, which navigateWord reads even when an ad callback runs it later.
	 * navCount starts at 1 and rises by one per move actually made.
	 */
	int wordIndex, wordCount, clickedId, soundResId, navCount;
    TextView wordView, usWordView, ukWordView, wordNoteView, indexLabel;
    Button backButton, nextButton, homeButton, playButton;
    ToggleButton slowToggle, hideWordToggle;
	/**
	 * A new pool is built on every play tap and the previous one is released, both there and in
	 * onDestroy.
	 */
	SoundPool soundPool;
	/**
	 * The rate passed to SoundPool.play: 1.0 is normal speed and 0.7 is 70% speed.
	 */
	Float playbackRate;
    /**
     * Holds a loaded interstitial from a successful load until that ad is dismissed or fails to
     * show, and is null otherwise. onClick reads it to decide whether to show an ad before a move.
     */
    InterstitialAd interstitialAd;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
        // The title feature has to be requested before setContentView adds content, so these calls
        // come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);

		super.onCreate(savedInstanceState);

		setContentView(R.layout.display_words);
		// Normal speed until slowToggle is checked.
		playbackRate = 1.0f;
		
		// initialize ads
		RequestConfiguration.Builder configuration = MobileAds.getRequestConfiguration().toBuilder();
		// Marks requests built after this point for child-directed treatment, which is why it is
		// set before the banner and interstitial loads below.
		configuration.setTagForChildDirectedTreatment(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE);
		configuration.setTestDeviceIds(Arrays.asList("YOUR_TEST_DEVICE_ID"));
		MobileAds.setRequestConfiguration(configuration.build());

		// The completion callback is empty, and the loads below are issued without waiting for it.
		MobileAds.initialize(this, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {
			}
		});

		final AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		// Starts the first interstitial load; its result arrives later, in the callback that sets
		// interstitialAd.
		loadAd();

		Intent i = getIntent();
		// "button_selected" must hold a decimal integer string, because a missing or non-numeric
		// extra makes Integer.valueOf throw.
		String page = i.getStringExtra("button_selected");
		navCount = 1;
		// Each page covers 25 words, so page "2" starts at index 50 and the label reads "51 of N".
		// The product must be below words.length, or words[wordIndex] below throws.
		wordIndex = Integer.valueOf(page).intValue() * 25;

		words = getResources().getStringArray(R.array.wordsList);
		ukWords = getResources().getStringArray(R.array.wordsListUK);
		wordCount = words.length;

		indexLabel = (TextView) findViewById(R.id.index_tv);
		// The label is one-based: index 0 shows "1 of N".
		indexLabel.setText(String.valueOf(wordIndex + 1) + " of " + String.valueOf(wordCount));
		
		wordView = (TextView) findViewById(R.id.words);
		wordNoteView = (TextView) findViewById(R.id.words2);
		usWordView = (TextView) findViewById(R.id.wordsUS);
		ukWordView = (TextView) findViewById(R.id.wordsUK);
		// Only the word is set here. The note and the US/UK views keep their layout state until
		// the first move.
		wordView.setText(words[wordIndex]);

		backButton = (Button) findViewById(R.id.back_button);
		nextButton = (Button) findViewById(R.id.next_button);
		homeButton = (Button) findViewById(R.id.home_button);
		playButton = (Button) findViewById(R.id.play_button);
		slowToggle = (ToggleButton) findViewById(R.id.toggleButton);
		hideWordToggle = (ToggleButton) findViewById(R.id.toggleWordOnOff);
		backButton.setOnClickListener(this);
		nextButton.setOnClickListener(this);
		homeButton.setOnClickListener(this);
		playButton.setOnClickListener(this);
		slowToggle.setOnClickListener(this);
		hideWordToggle.setOnClickListener(this);
	}

	/**
	 * Requests an interstitial and records the result in interstitialAd. On success it attaches a
	 * full-screen callback whose dismiss and fail-to-show handlers clear the field and then call
	 * navigateWord, so the tap that triggered the ad still moves the word.
	 */
	private void loadAd() {
		InterstitialAd.load(
	    this,
				"YOUR_AD_UNIT_ID",
		new AdRequest.Builder().build(),
	    new InterstitialAdLoadCallback() {
	    	@Override
	        public void onAdFailedToLoad(LoadAdError loadAdError) {
				// Clearing the field on failure makes onClick fall back to moving at once.
				Log.i("MY_DEBUG", loadAdError.getMessage());
	            interstitialAd = null;
	        }

	        @Override
	        public void onAdLoaded(InterstitialAd ad) {
	            interstitialAd = ad;
				Log.i("MY_DEBUG", "onAdLoaded WORDS");
	            ad.setFullScreenContentCallback(new FullScreenContentCallback() {
	                    @Override
	                    public void onAdDismissedFullScreenContent() {
	                        interstitialAd = null;
							// Setting 0 here means navigateWord's increment brings navCount to 1,
							// which restarts the count. Example: 24 moves take it from 1 to 25,
							// the next tap shows the ad, and after dismissal the move is made and
							// navCount is 1.
							navCount = 0;
							// carry out the navigation the ad interrupted
							navigateWord();
	                        Log.d("TAG", "The ad was dismissed.");
	                    }

	                    @Override
	                    public void onAdFailedToShowFullScreenContent(AdError adError) {
	                        // navCount is not reset on this path, so it stays at 25 or more and
	                        // the next tap tries an ad again if another has loaded.
	                        interstitialAd = null;
							// carry out the navigation the ad would have interrupted
							navigateWord();
	                        Log.d("TAG", "The ad failed to show.");
	                    }

	                    @Override
	                    public void onAdShowedFullScreenContent() {
	                        Log.d("TAG", "The ad was shown.");
	                    }
	                });
	        }
	    });
	}
	
	@Override
	public void onClick(View v) {
        // Kept in a field because the ad path calls navigateWord later, without access to this
        // view.
        clickedId = v.getId();
	    // back_button and next_button have no case of their own and reach default, together with
	    // any other unmatched id, which navigateWord then ignores.
	    switch (clickedId) {
	        case R.id.home_button:
				navCount = 1;
	        	finish();
	            break;
			case R.id.play_button:
				// Releasing the earlier pool stops any sample it was playing, so each tap plays
				// only the current word.
				if (soundPool != null) {
					soundPool.release();
				}
				
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
					AudioAttributes attrs = new AudioAttributes.Builder()
							.setUsage(AudioAttributes.USAGE_MEDIA)
							.setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
							.build();
					// The Builder path tags the audio as media speech. The older constructor
					// allows 10 streams on the music stream at source quality 0.
					soundPool = new SoundPool.Builder().setAudioAttributes(attrs).build();
				} else {
					soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
				}

                // load is asynchronous, so play runs only once the sample is ready. The rate is
                // read from playbackRate at that moment, not at tap time.
                soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
						@Override
						public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
							// Plays at volume 1 on both channels, priority 0 and loop 0, so the
							// sample plays once at rate 1.0 or 0.7. The status argument is not
							// checked.
							soundPool.play(sampleId, 1, 1, 0, 0, playbackRate);
						}
					});

				// getIdentifier looks up a raw resource named exactly like the word and returns 0
				// when none matches. Its result is used only in the final else.
				soundResId = this.getResources().getIdentifier(words[wordIndex], "raw", this.getPackageName());

				// words whose resource names clash with keywords or contain apostrophes
				if (words[wordIndex].equals("do")) {
					soundPool.load(this, R.raw.do1, 1);
				} else if (words[wordIndex].equals("for")) {
					soundPool.load(this, R.raw.for1, 1);
				} else if (words[wordIndex].equals("if")) {
					soundPool.load(this, R.raw.if1, 1);
				} else if (words[wordIndex].equals("long")) {
					soundPool.load(this, R.raw.long1, 1);
				} else if (words[wordIndex].equals("new")) {
					soundPool.load(this, R.raw.new1, 1);
				} else if (words[wordIndex].equals("this")) {
					soundPool.load(this, R.raw.this1, 1);
				} else if (words[wordIndex].equals("try")) {
					soundPool.load(this, R.raw.try1, 1);
				} else if (words[wordIndex].equals("I")) {
					// Raw resource names must be lowercase, so capitalized words such as "I" and
					// "America" map to lowercase names.
					soundPool.load(this, R.raw.i, 1);
				} else if (words[wordIndex].equals("America")) {
					soundPool.load(this, R.raw.america, 1);
				} else if (words[wordIndex].equals("don't")) {
					// An apostrophe becomes an underscore in the resource name, so "don't" maps to
					// don_t.
					soundPool.load(this, R.raw.don_t, 1);
				} else if (words[wordIndex].equals("didn't")) {
					soundPool.load(this, R.raw.didn_t, 1);
				} else if (words[wordIndex].equals("is")) {
					soundPool.load(this, R.raw.is1, 1);
				} else if (words[wordIndex].equals("it's")) {
					soundPool.load(this, R.raw.it_s, 1);
				} else if (words[wordIndex].equals("while")) {
					soundPool.load(this, R.raw.while1, 1);
				} else if (words[wordIndex].equals("Indian")) {
					soundPool.load(this, R.raw.indian, 1);
				} else if (words[wordIndex].equals("English")) {
					soundPool.load(this, R.raw.english, 1);
				} else if (words[wordIndex].equals("short")) {
					soundPool.load(this, R.raw.short1, 1);
				} else if (words[wordIndex].equals("I'll")) {
					soundPool.load(this, R.raw.i_ll, 1);
				} else if (words[wordIndex].equals("can't")) {
					soundPool.load(this, R.raw.can_t, 1);
				} else if (words[wordIndex].equals("class")) {
					soundPool.load(this, R.raw.class1, 1);
				} else if (words[wordIndex].equals("finally")) {
					soundPool.load(this, R.raw.finally1, 1);
				} else if (words[wordIndex].equals("Europe")) {
					soundPool.load(this, R.raw.europe, 1);
				} else if (words[wordIndex].equals("return")) {
					soundPool.load(this, R.raw.return1, 1);
				} else if (words[wordIndex].equals("Africa")) {
					soundPool.load(this, R.raw.africa, 1);
				} else if (words[wordIndex].equals("French")) {
					soundPool.load(this, R.raw.french, 1);
				} else if (words[wordIndex].equals("England")) {
					soundPool.load(this, R.raw.england, 1);
				} else if (words[wordIndex].equals("else")) {
					soundPool.load(this, R.raw.else1, 1);
				} else if (words[wordIndex].equals("catch")) {
					soundPool.load(this, R.raw.catch1, 1);
				} else if (words[wordIndex].equals("couldn't")) {
					soundPool.load(this, R.raw.couldn_t, 1);
				} else if (words[wordIndex].equals("let's")) {
					soundPool.load(this, R.raw.let_s, 1);
				} else if (words[wordIndex].equals("you're")) {
					soundPool.load(this, R.raw.you_re, 1);
				} else if (words[wordIndex].equals("God")) {
					soundPool.load(this, R.raw.god, 1);
				} else if (words[wordIndex].equals("break")) {
					soundPool.load(this, R.raw.break1, 1);
				} else if (words[wordIndex].equals("Japanese")) {
					soundPool.load(this, R.raw.japanese, 1);
				} else if (words[wordIndex].equals("wasn't")) {
					soundPool.load(this, R.raw.wasn_t, 1);
				} else if (words[wordIndex].equals("won't")) {
					soundPool.load(this, R.raw.won_t, 1);
				} else if (words[wordIndex].equals("wouldn't")) {
					soundPool.load(this, R.raw.wouldn_t, 1);
				} else if (words[wordIndex].equals("we'll")) {
					soundPool.load(this, R.raw.we_ll, 1);
				} else if (words[wordIndex].equals("doesn't")) {
					soundPool.load(this, R.raw.doesn_t, 1);
				} else if (words[wordIndex].equals("isn't")) {
					soundPool.load(this, R.raw.isn_t, 1);
				} else if (words[wordIndex].equals("France")) {
					soundPool.load(this, R.raw.france, 1);
				} else if (words[wordIndex].equals("Washington")) {
					soundPool.load(this, R.raw.washington, 1);
				} else if (words[wordIndex].equals("Greek")) {
					soundPool.load(this, R.raw.greek, 1);
				} else if (words[wordIndex].equals("British")) {
					soundPool.load(this, R.raw.british, 1);
				} else if (words[wordIndex].equals("true")) {
					soundPool.load(this, R.raw.true1, 1);
				} else if (words[wordIndex].equals("case")) {
					soundPool.load(this, R.raw.case1, 1);
				} else {
					// Any word not listed above needs a raw file whose name is exactly the word.
					soundPool.load(this, soundResId, 1);
				}

	            break;

	        case R.id.toggleButton:
	        	// The rate is read only when a load completes, so a change applies from the next
	        	// play tap.
	        	playbackRate = slowToggle.isChecked() ? .7f : 1.0f;
	            break;

	        case R.id.toggleWordOnOff:
	        	// INVISIBLE keeps the view's space in the layout, so nothing else moves when the
	        	// word is hidden.
	        	wordView.setVisibility(hideWordToggle.isChecked() ? View.INVISIBLE : View.VISIBLE);
	            break;

			default:
				// after 25 word changes, show the interstitial if one is loaded
				if (navCount >= 25) {
					if (interstitialAd != null) {
						// The move is not made now; the ad callback makes it once the ad closes or
						// fails to show, using the same clickedId.
						interstitialAd.show(this);
					} else {
						// With no ad ready the move happens now. navCount stays at 25 or more, so
						// every later move checks again until an ad loads.
						navigateWord();
					}
				} else {
					navigateWord();
				}
				break;
	    }
	}

	/**
	 * Moves one step according to clickedId, or does nothing at either end of the list. It then
	 * updates the word, the "n of N" label and the note views. navCount rises only when a move
	 * happens, and ids other than back and next change nothing.
	 */
	private void navigateWord() {
        switch (clickedId) {
            case R.id.next_button:
                // At the last word, next returns early and navCount is not counted.
                if (wordIndex == (wordCount-1)){return;}
                else{wordIndex++;}

                wordView.setText(words[wordIndex]);
                indexLabel.setText(String.valueOf(wordIndex + 1) + " of " + String.valueOf(wordCount));

                // Only three words show a note. The text is taken from ukWords by position, so
                // wordsListUK must list the notes in the order color, center, practice.
                if (words[wordIndex].equals("color")) {
                    wordNoteView.setText(ukWords[0]);
                    wordNoteView.setVisibility(View.VISIBLE);
                    usWordView.setVisibility(View.VISIBLE);
                    ukWordView.setVisibility(View.VISIBLE);
                } else if (words[wordIndex].equals("center")) {
                    wordNoteView.setText(ukWords[1]);
                    wordNoteView.setVisibility(View.VISIBLE);
                    usWordView.setVisibility(View.VISIBLE);
                    ukWordView.setVisibility(View.VISIBLE);
                } else if (words[wordIndex].equals("practice")) {
                    wordNoteView.setText(ukWords[2]);
                    wordNoteView.setVisibility(View.VISIBLE);
                    usWordView.setVisibility(View.VISIBLE);
                    ukWordView.setVisibility(View.VISIBLE);
                } else {
                    // Every other word gets its note text reset, and the note and both US/UK
                    // labels are hidden.
                    wordNoteView.setText("TextView");
                    wordNoteView.setVisibility(View.INVISIBLE);
                    usWordView.setVisibility(View.INVISIBLE);
                    ukWordView.setVisibility(View.INVISIBLE);
                }
				navCount++;
            break;

            case R.id.back_button:
                // At the first word, back returns early without counting.
                if (wordIndex == 0){return;}
                else{wordIndex--;}

                wordView.setText(words[wordIndex]);
                indexLabel.setText(String.valueOf(wordIndex + 1) + " of " + String.valueOf(wordCount));

                if (words[wordIndex].equals("color")) {
                    wordNoteView.setText(ukWords[0]);
                    wordNoteView.setVisibility(View.VISIBLE);
                    usWordView.setVisibility(View.VISIBLE);
                    ukWordView.setVisibility(View.VISIBLE);
                } else if (words[wordIndex].equals("center")) {
                    wordNoteView.setText(ukWords[1]);
                    wordNoteView.setVisibility(View.VISIBLE);
                    usWordView.setVisibility(View.VISIBLE);
                    ukWordView.setVisibility(View.VISIBLE);
                } else if (words[wordIndex].equals("practice")) {
                    wordNoteView.setText(ukWords[2]);
                    wordNoteView.setVisibility(View.VISIBLE);
                    usWordView.setVisibility(View.VISIBLE);
                    ukWordView.setVisibility(View.VISIBLE);
                } else {
                    wordNoteView.setText("TextView");
                    wordNoteView.setVisibility(View.INVISIBLE);
                    usWordView.setVisibility(View.INVISIBLE);
                    ukWordView.setVisibility(View.INVISIBLE);
                }
				navCount++;
            break;
        }
	}
	
    @Override
    public void onDestroy() {
    	// Releases the pool left by the last play tap and destroys the banner before the
    	// superclass tears down.
    	if (soundPool != null) {soundPool.release();}
    	((AdView) findViewById(R.id.adView)).destroy();
        super.onDestroy();
    }

	@Override
	public void onResume() {
		super.onResume();
		Log.i("MY_DEBUG", "On Resume WORDS");
		// Each resume requests a fresh interstitial, which replaces interstitialAd when it loads.
		loadAd();
	}
}
