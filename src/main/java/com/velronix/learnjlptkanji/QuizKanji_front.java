/*
 * Runs a flashcard quiz over the KanjiMaster list. Each card first shows only the kanji. The user
 * can count it as known and move on, or reveal its readings, meaning and example, after which a
 * back press moves on without a point. The shared state is kanji_index, score and inStudyScreen:
 * onBackPressed branches on inStudyScreen, and each path that moves forward checks kanji_index
 * against the end bound before it reads a card. With no extras it walks the whole list from index
 * 0; with range_mode set to RangeMode it walks from range_start-1 up to range_end. At the end the
 * score layout replaces the quiz layout.
 */
package com.velronix.learnjlptkanji;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import java.io.IOException;

public class QuizKanji_front extends Activity implements Animation.AnimationListener {
	
	KanjiMaster objKanjiMaster ;
	TextView tv;
	/**
	 * Zero-based position in mKanjiList. At the end of a whole-list quiz it is also the number of
	 * cards asked.
	 */
	int kanji_index = 0;
	/**
	 * Counts cards answered through gotItShowNextKanji. A card that was revealed and then passed
	 * with back adds nothing.
	 */
	int score = 0;
	/**
	 * range_start is one-based. range_end, once clamped to the list size, serves as the exclusive
	 * zero-based bound, which equals the last one-based card number. The defaults 0 and 999 remain
	 * only when no extras arrive.
	 */
	Integer range_start = 0;
	Integer range_end = 999;
	/**
	 * Assigned only in range mode, from the list size, where it is used to clamp range_end.
	 */
	int datasize = 1;  // start with 1
	/**
	 * True only when the extras carry range_mode equal to RangeMode.
	 */
	boolean RangeMode = false;
	/**
	 * True while the answer fields are showing. onBackPressed reads it to choose between moving to
	 * the next card and leaving.
	 */
	boolean inStudyScreen = false;
	Animation animmove;
	ActionBar bar;
	
	
	public static final String CURRENT_LEVEL = "CurrentLevel";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_quiz_kanji_front);
		
		bar = getActionBar();
		int colorid = getResources().getColor(R.color.titlecolor_learnkanji);
		bar.setBackgroundDrawable(new ColorDrawable(colorid));
		bar.setTitle(R.string.title_activity_quiz_kanji_front);
		
		Bundle extras = getIntent().getExtras();
		if( extras != null)
		{
			// The bounds arrive as strings, in the form Quizkanji puts them, and are parsed here.
			this.range_start = Integer.valueOf(extras.getString("range_start")); 
			this.range_end = Integer.valueOf(extras.getString("range_end"));
			
			if(extras.getString("range_mode").compareTo("RangeMode") == 0 )
			{
				this.RangeMode = true;
				inStudyScreen = false;
			}
		}
		
		
		
		if(!RangeMode)
		{
			// Quiz the entire set of data
			try {
				objKanjiMaster = KanjiMaster.getInstance(this);
				tv = (TextView) findViewById(R.id.label_kanji_value);
				tv.setText(objKanjiMaster.getDataAtIndex(this.kanji_index,KanjiMaster.KanjiDataType.Kanji));
				
			} catch (IOException e) {
				e.printStackTrace();
			}
			
				// set not-in-study state to hide-all-fields dynamically
				inStudyScreen = false;
				// Starts the card face down: the answer fields and dividers are hidden, and the
				// got-it and study-again labels are shown.
				hide_all_study_data();
			
		}
		
		// Example: range_start 3 and range_end 5 on a list of 100 start kanji_index at 2, and
		// showNextKanjiData stops when the index reaches 5. Indexes 2, 3 and 4 are asked, and the
		// score is shown out of 3.
		if(RangeMode)
		{
			// Range has been set by user, so setup components based on that
			try {
				
				objKanjiMaster = KanjiMaster.getInstance(this);
				tv = (TextView) findViewById(R.id.label_kanji_value);
				
				this.kanji_index = this.range_start - 1 ;  // On screen we show 1,2,3,4,5, but internabl index starts from 0
				tv.setText(objKanjiMaster.getDataAtIndex(this.kanji_index,KanjiMaster.KanjiDataType.Kanji));
				
				// The list size is the largest exclusive end. For example, 100 entries with an end of
				// 120 clamp range_end to 100.
				this.datasize = objKanjiMaster.mKanjiList.size();
				this.range_end = this.range_end < this.datasize ? this.range_end : this.datasize; 
			} catch (IOException e) {
				e.printStackTrace();
			}
			
				// set not-in-study state to hide-all-fields dynamically
				inStudyScreen = false;
				hide_all_study_data();
		}
		
	}
	
	/**
	 * Counts the current card as known and advances. showNextKanjiData switches to the score
	 * layout once kanji_index reaches the end bound.
	 */
	public void gotItShowNextKanji(View view)
	{
		score++;
		kanji_index++;
		showNextKanjiData();
		
		inStudyScreen = false;
		
	}
	
	private void showFinalScore() {
		// Clearing the flag makes a back press on the score screen finish the activity. This
		// matters when showStudyContent has just set the flag to true before calling here.
		inStudyScreen = false;
		
		bar = getActionBar();  // Reinitialize since content views changes
		int colorid = getResources().getColor(R.color.titlecolor_mainactivity);
		bar.setBackgroundDrawable(new ColorDrawable(colorid));
		
		setContentView(R.layout.activity_quizkanji_score);
		tv = (TextView)findViewById(R.id.label_score_value);
		// In range mode the cards asked start at range_start-1, not at 0.
		int cards = RangeMode ? this.kanji_index - (this.range_start - 1) : this.kanji_index;
		String finalscore =  String.valueOf(score) + "/" + String.valueOf(cards);
		tv.setText(finalscore);
		
		tv = (TextView)findViewById(R.id.label_result_desc) ;
		
		// The cast avoids integer division, where 7/10 would be 0. For example, 8/10 = 0.8 gives
		// "Good job!". With cards 0 the result is 0.0/0 = NaN, which fails the test.
		if(((double) score/cards >= 0.8))
			tv.setText("Good job!");
		else
			tv.setText("You can do better!");
	}

	/**
	 * Shows the final score instead of the answer once the index reaches the end bound: size for
	 * the whole list, range_end in range mode.
	 */
	public void showStudyContent(View view ) {
		inStudyScreen = true;
		showanimation();
		// The list-size test runs first, so in whole-list mode an index past the end never reaches
		// set_all_data, which reads the card at kanji_index.
		if(kanji_index >= objKanjiMaster.mKanjiList.size())
		{
			showFinalScore();
		}
		else
		{
			if(RangeMode)
			{
				if(kanji_index >= this.range_end.intValue())
				{
					showFinalScore();
				}
				else
					set_all_data(); // else show data as usual
				
			}
			else
				set_all_data(); // else show data as usual
		}
		
	}

	
	private void showanimation() 
	{
	}
	
	// key pressed OR back button is pressed, so we need to face forward
	public void hideStudyContents() {
		
		// Passing a revealed card advances the index without touching score, so the card counts as
		// asked but not known. For example, 4 got-it cards and 1 revealed card give a score of
		// 4/5.
		inStudyScreen = false;
		
		hide_all_study_data();
		kanji_index++;
		
		showNextKanjiData();
		
	}

	
	/**
	 * Each mode compares kanji_index with its own end bound before reading: the list size for the
	 * whole list, and range_end in range mode. Once the bound is reached, the final score replaces
	 * the card.
	 */
	private void showNextKanjiData() {
		
		inStudyScreen = false;
		if(!RangeMode)
		{
			if(kanji_index >= objKanjiMaster.mKanjiList.size())
			{
				showFinalScore();
			}
			else
			{
				tv = (TextView)findViewById(R.id.label_kanji_value);
				tv.setText(objKanjiMaster.getDataAtIndex(kanji_index,KanjiMaster.KanjiDataType.Kanji));
				
			}
		}
		
		if(RangeMode)
		{
			 if(kanji_index >= this.range_end.intValue())
			 {
				 showFinalScore();
			 }
			 else
			 {
				 tv = (TextView)findViewById(R.id.label_kanji_value);
				 tv.setText(objKanjiMaster.getDataAtIndex(kanji_index,KanjiMaster.KanjiDataType.Kanji));
			 }
		}
	}
	
	
	private void set_all_data() {
		
		// Reveals the card: it hides the two choice labels and fills onyomi, kunyomi, meaning and
		// example from KanjiMaster for kanji_index. From this state onBackPressed advances to the
		// next card.
		inStudyScreen = true;
		
		tv = (TextView)findViewById(R.id.label_gotit);
		tv.setVisibility(View.GONE);
		
		tv = (TextView)findViewById(R.id.label_study_again);
		tv.setVisibility(View.GONE);
		
		
		
		tv = (TextView)findViewById(R.id.label_kanji_value);
		tv.setText(objKanjiMaster.getDataAtIndex(kanji_index,KanjiMaster.KanjiDataType.Kanji));
				
		tv = (TextView)findViewById(R.id.label_onyomi);
		tv.setVisibility(View.VISIBLE);
		
		tv = (TextView)findViewById(R.id.label_onyomi_value);
		tv.setVisibility(View.VISIBLE);
		tv.setText(objKanjiMaster.getDataAtIndex(kanji_index,KanjiMaster.KanjiDataType.Onyomi));
		
	
		tv = (TextView)findViewById(R.id.label_kunyomi);
		tv.setVisibility(View.VISIBLE);
		
		tv = (TextView)findViewById(R.id.label_kunyomi_value);
		tv.setVisibility(View.VISIBLE);
		tv.setText(objKanjiMaster.getDataAtIndex(kanji_index,KanjiMaster.KanjiDataType.Kunyomi));
		
	
		tv = (TextView)findViewById(R.id.label_meaning);
		tv.setVisibility(View.VISIBLE);
		
		tv = (TextView)findViewById(R.id.label_meaning_value);
		tv.setVisibility(View.VISIBLE);
		tv.setText(objKanjiMaster.getDataAtIndex(kanji_index,KanjiMaster.KanjiDataType.English));
		
		
		tv = (TextView)findViewById(R.id.label_example);
		tv.setVisibility(View.VISIBLE);
		
		tv = (TextView)findViewById(R.id.label_example_value);
		tv.setVisibility(View.VISIBLE);
		tv.setText(objKanjiMaster.getDataAtIndex(kanji_index,KanjiMaster.KanjiDataType.Example));
		
		View view = findViewById(R.id.divider1);
		view.setVisibility(View.VISIBLE);
		
		view = findViewById(R.id.divider2);
		view.setVisibility(View.VISIBLE);
		
		view = findViewById(R.id.divider3);
		view.setVisibility(View.VISIBLE);
		
		view = findViewById(R.id.divider4);
		view.setVisibility(View.VISIBLE);
		
	}
	
	
	private void hide_all_study_data() {
		
		// Does the reverse of set_all_data. It hides every answer field and divider and shows the
		// two choice labels, and it leaves the kanji text unchanged.
		inStudyScreen = false;
		
		tv = (TextView)findViewById(R.id.label_onyomi_value);
		tv.setVisibility(View.GONE);
		
		tv = (TextView)findViewById(R.id.label_onyomi);
		tv.setVisibility(View.GONE);
		
		tv = (TextView)findViewById(R.id.label_kunyomi_value);
		tv.setVisibility(View.GONE);
		
		tv = (TextView)findViewById(R.id.label_kunyomi);
		tv.setVisibility(View.GONE);
		
		tv = (TextView)findViewById(R.id.label_meaning_value);
		tv.setVisibility(View.GONE);
		
		tv = (TextView)findViewById(R.id.label_meaning);
		tv.setVisibility(View.GONE);
		
		tv = (TextView)findViewById(R.id.label_example_value);
		tv.setVisibility(View.GONE);
		
		tv = (TextView)findViewById(R.id.label_example);
		tv.setVisibility(View.GONE);
		
		tv = (TextView)findViewById(R.id.label_gotit);
		tv.setVisibility(View.VISIBLE);
		
		tv = (TextView)findViewById(R.id.label_study_again);
		tv.setVisibility(View.VISIBLE);
		
		View view = findViewById(R.id.divider1);
		view.setVisibility(View.GONE);
		
		view = findViewById(R.id.divider2);
		view.setVisibility(View.GONE);
		
		view = findViewById(R.id.divider3);
		view.setVisibility(View.GONE);
		
		view = findViewById(R.id.divider4);
		view.setVisibility(View.GONE);
		
	}

	public void try_again(View v)
	{
		inStudyScreen = false;
		// Returns to the quiz home screen and finishes this one, so pressing back there does not
		// come back to the score. learn_again does the same for the learn screen.
		Intent intent = new Intent(this, Quizkanji.class);
        startActivity(intent);
		overridePendingTransition(R.anim.right_slide_in,R.anim.right_slide_out);
        this.finish();
		
	}
	
	
	public void learn_again(View v)
	{
		inStudyScreen = false;
		Intent intent = new Intent(this, Learnkanji.class);
        startActivity(intent);
        overridePendingTransition(R.anim.right_slide_in,R.anim.right_slide_out);
		this.finish();
		
	}
	
	@Override
	public void onAnimationStart(Animation arg0) {
	}
	
	
	@Override
	public void onAnimationEnd(Animation arg0) {
	}
	
	@Override
	public void onAnimationRepeat(Animation arg0) {
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		
		// By the time this runs, onCreate has already read the first card. The level is reloaded
		// from preferences with a default of 5, as on the other screens.
		SharedPreferences settings = getSharedPreferences(CURRENT_LEVEL, Context.MODE_PRIVATE);
		int def_level = 5;  // return level5 as default
		int stored_level = settings.getInt(CURRENT_LEVEL, def_level);
		KanjiMaster.setLevel(stored_level);
		
	}
	
	
	@Override
	protected void onResume() {
		super.onResume();
		
		SharedPreferences settings = getSharedPreferences(CURRENT_LEVEL, Context.MODE_PRIVATE);
		int def_level = 5;  // return level5 as default
		int stored_level = settings.getInt(CURRENT_LEVEL, def_level);
		KanjiMaster.setLevel(stored_level);
		
	}
	
	public void onBackPressed() 
	{
		// Does not call super. While the answers are showing, back moves to the next card;
		// otherwise it closes the quiz, including from the score screen.
		if(inStudyScreen == true)
			hideStudyContents();
		else
			this.finish();
	}
	
}
