/*
 * Runs the home screen. It opens the learn and quiz screens, shows an about dialog from the menu,
 * and lets the user pick one of five levels. The level is held in two places: the static level in
 * KanjiMaster, and an int stored under CurrentLevel in the private preferences file of the same
 * name. A level click sets both, and onStart and onResume copy the stored value back into
 * KanjiMaster before highlighting it. The quiz screens read the same file and key, so a level
 * picked here is the one they load when they next start. The animation listener methods are empty.
 */
package com.velronix.learnjlptkanji;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

public class MainActivity extends Activity implements Animation.AnimationListener {
	
	@Override
	public void onAnimationStart(Animation arg0) {
	}
	
	
	@Override
	public void onAnimationEnd(Animation arg0) {
	}
	
	@Override
	public void onAnimationRepeat(Animation arg0) {
	}
	
	
	TextView lbl_learn;
	TextView label_level;
	Animation animmove;
	/**
	 * Serves as both the preferences file name and the key inside it. QuizKanji_front and
	 * Quizkanji declare the same string, so all three screens share one stored level.
	 */
	public static final String CURRENT_LEVEL = "CurrentLevel";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		ActionBar bar = getActionBar();
		int colorid = getResources().getColor(R.color.titlecolor_mainactivity);
		bar.setBackgroundDrawable(new ColorDrawable(colorid));
		
		
		this.lbl_learn = (TextView)findViewById(R.id.btn_learn);
		TextView quiz = (TextView)findViewById(R.id.btn_quiz);
		// Forwards clicks to label_quiz_clicked through MainActivity.this, because inside the
		// anonymous listener a bare this would be the listener itself.
		quiz.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				MainActivity.this.label_quiz_clicked(arg0);
			}
		});
		
		
		animmove = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.move_in);
		animmove.setAnimationListener(this);
		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.test, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		
		int id = item.getItemId();
		
		if (id == R.id.action_settings) {
			
			// btn_ok1 belongs to the about_dialog layout, so it is looked up on the dialog rather
			// than on the activity. The dialog is final so that the listener below can dismiss it.
			final Dialog alert = new Dialog(this);
			alert.setContentView(R.layout.about_dialog);
			
			String mystring = getResources().getString(R.string.action_settings);
			
			alert.setTitle(mystring);   
			alert.show();
			
			Button btnok = (Button)alert.findViewById(R.id.btn_ok1);  
			btnok.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					alert.dismiss();
				}
			});
			
			// Returning true marks the item as handled, and any other item falls through to the
			// default handling.
			return true;
		}
		
		return super.onOptionsItemSelected(item);
	}
	
	public void label_learn_clicked(View view) 
	{
		Intent intent = new Intent(this, Learnkanji.class);
        startActivity(intent);
        // Called straight after startActivity so that the slide animations replace the default
        // transition for this switch.
        overridePendingTransition(R.anim.right_slide_in,R.anim.right_slide_out);
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		
		// Runs each time the screen comes back, so a level saved on another screen is shown here.
		// When nothing has been stored yet, getInt returns 5 and level 5 is highlighted.
		SharedPreferences settings = getSharedPreferences(CURRENT_LEVEL, Context.MODE_PRIVATE);
		int def_level = 5;  // return level5 as default
		int stored_level = settings.getInt(CURRENT_LEVEL, def_level);
		KanjiMaster.setLevel(stored_level);
		
		setCurrentLevelFocusColor(KanjiMaster.getLevel());
		
	}

	/**
	 * onResume follows onStart on every start, so the stored level is read twice when the screen
	 * first appears.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		
		SharedPreferences settings = getSharedPreferences(CURRENT_LEVEL, Context.MODE_PRIVATE);
		int def_level = 5;  // return level5 as default
		int stored_level = settings.getInt(CURRENT_LEVEL, def_level);
		KanjiMaster.setLevel(stored_level);
		
		setCurrentLevelFocusColor(KanjiMaster.getLevel());
		
	}
	

	/**
	 * Gives the label for the level the pressed circle drawable and the other labels the plain
	 * one, so for levels 1 to 5 exactly one label looks selected. For example, level 3 marks
	 * label_level3 and resets labels 1, 2, 4 and 5. Any other value resets labels 1 to 4 and
	 * leaves the background of label 5 as it was.
	 */
	private void setCurrentLevelFocusColor(int level) 
	{
		TextView label_level1 = (TextView)findViewById(R.id.label_level1);
		TextView label_level2 = (TextView)findViewById(R.id.label_level2);
		TextView label_level3 = (TextView)findViewById(R.id.label_level3);
		TextView label_level4 = (TextView)findViewById(R.id.label_level4);
		TextView label_level5 = (TextView)findViewById(R.id.label_level5);
		
		Drawable color_selected = getResources().getDrawable(R.drawable.circular_textview_pressed);
		Drawable color_normal = getResources().getDrawable(R.drawable.circular_textview);
		 
		switch(level)
		{
			case 1:
			label_level1.setBackground(color_selected);
			label_level2.setBackground(color_normal);
			label_level3.setBackground(color_normal);
			label_level4.setBackground(color_normal);
			label_level5.setBackground(color_normal);
			  break;
			  
			case 2:
			label_level2.setBackground(color_selected);
			label_level1.setBackground(color_normal);
			label_level3.setBackground(color_normal);
			label_level4.setBackground(color_normal);
			label_level5.setBackground(color_normal);
			  break;
			  
			case 3:
			label_level3.setBackground(color_selected);
			label_level1.setBackground(color_normal);
			label_level2.setBackground(color_normal);
			label_level4.setBackground(color_normal);
			label_level5.setBackground(color_normal);
			  break;
			  
			case 4:
			label_level4.setBackground(color_selected);
			label_level1.setBackground(color_normal);
			label_level2.setBackground(color_normal);
			label_level3.setBackground(color_normal);
			label_level5.setBackground(color_normal);
			  break;
			  
			case 5:
			label_level5.setBackground(color_selected);
			label_level1.setBackground(color_normal);
			label_level2.setBackground(color_normal);
			label_level3.setBackground(color_normal);
			label_level4.setBackground(color_normal);
			  break;
			  
			default:
			label_level5 = (TextView)findViewById(R.id.label_level5);
			label_level1.setBackground(color_normal);
			label_level2.setBackground(color_normal);
			label_level3.setBackground(color_normal);
			label_level4.setBackground(color_normal);
			  break;
		 
		}
		 
	}
	
	/**
	 * Stores the level as an int under CurrentLevel and writes 5 for any value outside 1 to 5, so
	 * values saved here stay in that range; for example, 0 or 7 is saved as 5. commit writes
	 * synchronously before it returns.
	 */
	private void saveCurrentLevelData( int level)
	{
		SharedPreferences.Editor editor;
		switch(level)
		{
			case 1:
				editor = getSharedPreferences(CURRENT_LEVEL, Context.MODE_PRIVATE).edit();
				editor.putInt(CURRENT_LEVEL, 1);
				break;
				  
			case 2:
				editor = getSharedPreferences(CURRENT_LEVEL, Context.MODE_PRIVATE).edit();
				editor.putInt(CURRENT_LEVEL, 2);
				break;
				  
			case 3:
				editor = getSharedPreferences(CURRENT_LEVEL, Context.MODE_PRIVATE).edit();
				editor.putInt(CURRENT_LEVEL, 3);
				break;
				  
			case 4:
				editor = getSharedPreferences(CURRENT_LEVEL, Context.MODE_PRIVATE).edit();
				editor.putInt(CURRENT_LEVEL, 4);
				break;
				
			case 5:
				editor = getSharedPreferences(CURRENT_LEVEL, Context.MODE_PRIVATE).edit();
				editor.putInt(CURRENT_LEVEL, 5);
				break;
				  
			default:
				editor = getSharedPreferences(CURRENT_LEVEL, Context.MODE_PRIVATE).edit();
				editor.putInt(CURRENT_LEVEL, 5);
				break;
		 
		}
		editor.commit();
	}
	
	
	/**
	 * Starts the quiz home screen without finishing this one, so pressing back returns here.
	 */
	public void label_quiz_clicked(View view)
	{
		Intent intent = new Intent(this, Quizkanji.class);
        startActivity(intent);
		
	}
	
	public void btn_quit_clicked(View view)
	{
		finish();
	}
	
	/**
	 * Updates the highlight, then the level in memory, then the stored level. Storing it matters
	 * because onStart and onResume reload the level from preferences and would otherwise restore
	 * the old choice. The other four level handlers do the same for their own number.
	 */
	public void label_level1_clicked(View v)
	{
		setCurrentLevelFocusColor(1);
		KanjiMaster.setLevel(1);
		saveCurrentLevelData(1);
		
	}
	
	public void label_level2_clicked(View v)
	{
		setCurrentLevelFocusColor(2);
		KanjiMaster.setLevel(2);
		saveCurrentLevelData(2);
	}
	
	public void label_level3_clicked(View v)
	{
		setCurrentLevelFocusColor(3);
		KanjiMaster.setLevel(3);
		saveCurrentLevelData(3);
	}
	
	public void label_level4_clicked(View v)
	{
		setCurrentLevelFocusColor(4);
		KanjiMaster.setLevel(4);
		saveCurrentLevelData(4);
	}
	
	public void label_level5_clicked(View v)
	{
		setCurrentLevelFocusColor(5);
		KanjiMaster.setLevel(5);
		saveCurrentLevelData(5);
	}
}
