/*
 * Shows one row of the shared kanji list at a time. onCreate fetches the instance for the current
 * level, and each move of kanji_index refills every field through set_all_data. showNextKanji and
 * showPreviousKanji are click handlers that keep the index inside the list, so a click at either
 * end does nothing.
 */
package com.velronix.learnjlptkanji;

import android.app.ActionBar;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import java.io.IOException;

/**
 * Learn screen. Shows the current level's kanji one card at a time, with its readings, meaning
 * and example; next and previous move through the list and stop at its ends.
 */
public class Learnkanji extends Activity {

	KanjiMaster objKanjiMaster;
	TextView tv;
	/**
	 * Zero-based position in mKanjiList; the counter shows it one-based.
	 */
	int kanji_index = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_learnkanji);

		ActionBar bar = getActionBar();
		// The action bar gets its own colour resource and title, which the learn test reads back.
		int colorid = getResources().getColor(R.color.titlecolor_learnkanji);
		bar.setBackgroundDrawable(new ColorDrawable(colorid));
		bar.setTitle(R.string.title_activity_learnkanji);

		try {
			// getInstance reloads the list if the level changed on the home screen since the last
			// load, so this screen always shows the chosen level.
			objKanjiMaster = KanjiMaster.getInstance(this);
			set_all_data();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void showNextKanji(View view)
	{
		// With 12 kanji the last index is 11, so a Next click at index 11 fails this test and
		// leaves the card unchanged.
		if(kanji_index < objKanjiMaster.mKanjiList.size() - 1)
		{
			kanji_index++;
			set_all_data();
		}
	}

	public void showPreviousKanji(View view)
	{
		if(kanji_index > 0)
		{
			kanji_index--;
			set_all_data();
		}
	}

	/**
	 * Looks up each view again on every call and writes all five fields plus the counter, so the
	 * card and the counter always change together.
	 */
	private void set_all_data() {

		tv = (TextView)findViewById(R.id.label_kanji_value);
		tv.setText(objKanjiMaster.getDataAtIndex(kanji_index,KanjiMaster.KanjiDataType.Kanji));

		tv = (TextView)findViewById(R.id.label_onyomi_value);
		tv.setText(objKanjiMaster.getDataAtIndex(kanji_index,KanjiMaster.KanjiDataType.Onyomi));

		tv = (TextView)findViewById(R.id.label_kunyomi_value);
		tv.setText(objKanjiMaster.getDataAtIndex(kanji_index,KanjiMaster.KanjiDataType.Kunyomi));

		tv = (TextView)findViewById(R.id.label_meaning_value);
		tv.setText(objKanjiMaster.getDataAtIndex(kanji_index,KanjiMaster.KanjiDataType.English));

		tv = (TextView)findViewById(R.id.label_example_value);
		tv.setText(objKanjiMaster.getDataAtIndex(kanji_index,KanjiMaster.KanjiDataType.Example));

		tv = (TextView)findViewById(R.id.label_kanji_counter);
		// Index 0 of a 12-row list shows as 1/12.
		tv.setText(String.valueOf(kanji_index + 1) + "/" + String.valueOf(objKanjiMaster.mKanjiList.size()));
	}
}
