/*
 * Robolectric tests that run the kanji list and the learn screen against the bundled asset files.
 * One test checks that changing the static level makes getInstance replace the loaded list. The
 * other chooses level 4 on the home screen and opens the learn screen from the intent the home
 * screen recorded. It then walks the cards, checking every field, the counter and both ends.
 */
package com.velronix.learnjlptkanji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LearnkanjiTest {

	/**
	 * Returns the shown text of a TextView by id; QuizTest imports it too.
	 */
	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void levelChangeLoadsThatLevelsKanji() throws Exception {
		Activity context = Robolectric.setupActivity(MainActivity.class);
		// The level is static and outlives each test, so this test sets it explicitly before every
		// getInstance.
		KanjiMaster.setLevel(1);
		KanjiMaster master = KanjiMaster.getInstance(context);
		assertEquals("氏", master.getDataAtIndex(0, KanjiMaster.KanjiDataType.Kanji));
		KanjiMaster.setLevel(3);
		master = KanjiMaster.getInstance(context);
		// Twelve rows headed by a different kanji show that the level 1 list was replaced, not
		// kept.
		assertEquals(12, master.mKanjiList.size());
		assertEquals("政", master.getDataAtIndex(0, KanjiMaster.KanjiDataType.Kanji));
		assertEquals("politics, government", master.getDataAtIndex(0, KanjiMaster.KanjiDataType.English));
	}

	@Test
	public void learnShowsChosenLevelCardByCardAndStopsAtEnds() {
		MainActivity home = Robolectric.setupActivity(MainActivity.class);
		home.findViewById(R.id.label_level4).performClick();
		home.findViewById(R.id.btn_learn).performClick();
		// Building from the recorded intent runs the learn screen as home would start it, with the
		// level already set by the label click.
		Learnkanji learn = Robolectric.buildActivity(Learnkanji.class,
				shadowOf(home).getNextStartedActivity()).setup().get();

		assertEquals("Learn kanji", learn.getActionBar().getTitle().toString());
		assertEquals("会", text(learn, R.id.label_kanji_value));
		assertEquals("カイ、エ", text(learn, R.id.label_onyomi_value));
		assertEquals("あ(う)", text(learn, R.id.label_kunyomi_value));
		assertEquals("meet", text(learn, R.id.label_meaning_value));
		assertEquals("会話 (かいわ) conversation", text(learn, R.id.label_example_value));
		assertEquals("1/12", text(learn, R.id.label_kanji_counter));

		// Previous on the first card is ignored, so the counter stays 1/12.
		MainActivityTest.clickText(learn, "Previous");
		assertEquals("1/12", text(learn, R.id.label_kanji_counter));
		MainActivityTest.clickText(learn, "Next");
		assertEquals("2/12", text(learn, R.id.label_kanji_counter));
		assertEquals("同", text(learn, R.id.label_kanji_value));
		MainActivityTest.clickText(learn, "Previous");
		assertEquals("会", text(learn, R.id.label_kanji_value));
		// From card 1 only 11 steps are possible, so the twelfth Next is ignored and the screen
		// ends on 12/12.
		for (int i = 0; i < 12; i++)
			MainActivityTest.clickText(learn, "Next");
		assertEquals("12/12", text(learn, R.id.label_kanji_counter));
		assertEquals("場", text(learn, R.id.label_kanji_value));

		// Back has no override here and simply finishes the screen.
		learn.onBackPressed();
		assertTrue(learn.isFinishing());
	}
}
