/*
 * Runs the quiz home screen, which starts QuizKanji_front over either the whole kanji list or a
 * range the user types. onCreate loads KanjiMaster and prefills the end field with the list size.
 * studyrange parses both fields, checks them against that list with validateinput, and passes them
 * on as string extras with range_mode set to RangeMode. Bad input shows a toast and the screen
 * stays. Each successful start finishes this screen.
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
import android.widget.EditText;
import android.widget.Toast;

import java.io.IOException;

public class Quizkanji extends Activity {

	KanjiMaster objKanjiMaster;
	public static final String CURRENT_LEVEL = "CurrentLevel";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_quizkanji_home);
		
		ActionBar bar = getActionBar();
		int colorid = getResources().getColor(R.color.titlecolor_kanjihome);
		bar.setBackgroundDrawable(new ColorDrawable(colorid));
		
		
		try {
			// If loading throws, objKanjiMaster stays null and every range fails validation, while
			// quiz_all_kanjis can still start the quiz.
			this.objKanjiMaster = KanjiMaster.getInstance(this);
			EditText tv = (EditText)findViewById(R.id.label_range_value_end);
			// Prefilled with the list size, which is the largest end that validateinput accepts.
			tv.setText(String.valueOf(objKanjiMaster.mKanjiList.size()));
			
			
		} catch (IOException e) {
			e.printStackTrace();
		}
		
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		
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
	
	public void quiz_all_kanjis(View view)
	{

		// Sends no extras, so getExtras in QuizKanji_front returns null and the whole list is
		// quizzed.
		Intent intent = new Intent(this, QuizKanji_front.class);
        startActivity(intent);
        this.finish();
		
	}
	
	public void studyrange(View v)
	{
		Intent myIntent = new Intent(this, QuizKanji_front.class);
		EditText range_start = (EditText)findViewById(R.id.label_range_value_start);
		EditText range_end = (EditText)findViewById(R.id.label_range_value_end);
		
		boolean input_ok;
		try {
			// The fields are parsed here only to check them. The extras below carry the text
			// itself, which QuizKanji_front parses again. For example, 5 and 20 pass on a list of
			// 100 and arrive as the strings 5 and 20.
			input_ok = validateinput(Integer.valueOf(range_start.getText().toString()),Integer.valueOf(range_end.getText().toString()) );
		} catch (NumberFormatException e) {
			// empty or non-numeric range fields
			input_ok = false;
		}
		if(input_ok)
		{
			myIntent.putExtra("range_start", range_start.getText().toString()); //Optional parameters
			myIntent.putExtra("range_end", range_end.getText().toString()); //Optional parameters
		
			// QuizKanji_front enters range mode only when this value equals RangeMode.
			myIntent.putExtra("range_mode", "RangeMode"); //Optional parameters
		
			startActivity(myIntent);
			this.finish();
		}
		else
		{
			Toast.makeText(getApplicationContext(), "Check your input)", Toast.LENGTH_LONG).show();
		}
	}
	
	/**
	 * Requires 1 <= start < end, so a one-card range fails. The end may equal the list size. For
	 * example, with 100 entries, 1 to 100 passes and 0 to 100 or 100 to 100 fails. Any range fails
	 * when the list could not be loaded.
	 */
	private boolean validateinput(Integer start, Integer end)
	{
		boolean result = false;
		
		// The null check comes first, so the size calls are never made when loading failed.
		if(objKanjiMaster != null && start >= 1 && start < end &&
			start < objKanjiMaster.mKanjiList.size() &&
			end <= objKanjiMaster.mKanjiList.size()
			)
			result = true;
		
		return result;
		
	}
	
	public void onBackPressed()
	{
		// Closes this screen without calling super, setting the slide animation just before
		// finish.
		overridePendingTransition(R.anim.right_slide_in,R.anim.right_slide_out);
		this.finish();
	}
	
	
}
