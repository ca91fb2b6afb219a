/*
 * Robolectric tests of the quiz flow at the default level N5, covering the range screen, the
 * flashcard screen and its score page. Helpers open the range screen from home and fill in its two
 * fields. They also follow each recorded start intent into the next activity and check that the
 * previous activity is finishing. Card text is compared with the level 5 asset, whose 12 rows
 * start 日, 月, 火, with 人 as row 10 and 学 as row 12.
 */
package com.velronix.learnjlptkanji;

import static com.velronix.learnjlptkanji.LearnkanjiTest.text;
import static com.velronix.learnjlptkanji.MainActivityTest.clickText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {

	/**
	 * Labels, values and dividers of a card's answer side; assertAnswerShown requires all of them
	 * to be shown or hidden together.
	 */
	static final int[] ANSWER_VIEWS = {R.id.label_onyomi, R.id.label_onyomi_value, R.id.label_kunyomi,
			R.id.label_kunyomi_value, R.id.label_meaning, R.id.label_meaning_value, R.id.label_example,
			R.id.label_example_value, R.id.divider1, R.id.divider2, R.id.divider3, R.id.divider4};

	/** The range screen, opened from home (level N5, 12 kanji) by the quiz label. */
	static Quizkanji openRangeScreen() {
		MainActivity home = Robolectric.setupActivity(MainActivity.class);
		home.findViewById(R.id.btn_quiz).performClick();
		return Robolectric.buildActivity(Quizkanji.class, shadowOf(home).getNextStartedActivity()).setup().get();
	}

	static void enterRange(Quizkanji range, String start, String end) {
		((EditText) range.findViewById(R.id.label_range_value_start)).setText(start);
		((EditText) range.findViewById(R.id.label_range_value_end)).setText(end);
		clickText(range, "Quiz this range");
	}

	/**
	 * Asserts the intent's target class and that the current screen is finishing, so each step
	 * replaces the previous screen instead of stacking on it.
	 */
	static <T extends Activity> T next(Activity from, Class<T> expected) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(expected.getName(), intent.getComponent().getClassName());
		assertTrue(from.isFinishing());
		return Robolectric.buildActivity(expected, intent).setup().get();
	}

	static QuizKanji_front startWholeListQuiz() {
		Quizkanji range = openRangeScreen();
		clickText(range, "Quiz all kanji");
		return next(range, QuizKanji_front.class);
	}

	static void assertAnswerShown(Activity quiz, boolean shown) {
		for (int id : ANSWER_VIEWS)
			assertEquals(shown, quiz.findViewById(id).getVisibility() == View.VISIBLE);
		// Got it and Study again are visible only while the answer is hidden, the opposite of the
		// answer views.
		assertEquals(!shown, quiz.findViewById(R.id.label_gotit).getVisibility() == View.VISIBLE);
		assertEquals(!shown, quiz.findViewById(R.id.label_study_again).getVisibility() == View.VISIBLE);
	}

	@Test
	public void rangeScreenPrefillsEndAndStartsWholeListOrRange() {
		Quizkanji range = openRangeScreen();
		assertEquals("12", text(range, R.id.label_range_value_end));
		clickText(range, "Quiz all kanji");
		Intent all = shadowOf(range).getNextStartedActivity();
		assertEquals(QuizKanji_front.class.getName(), all.getComponent().getClassName());
		// A whole-list start carries no extras; only a range start adds range_start, range_end and
		// range_mode, as strings just as they were typed.
		assertNull(all.getExtras());
		assertTrue(range.isFinishing());

		range = openRangeScreen();
		enterRange(range, "3", "5");
		Intent part = shadowOf(range).getNextStartedActivity();
		assertEquals("3", part.getStringExtra("range_start"));
		assertEquals("5", part.getStringExtra("range_end"));
		assertEquals("RangeMode", part.getStringExtra("range_mode"));
		assertTrue(range.isFinishing());
	}

	@Test
	public void badRangeShowsToastAndStays() {
		Quizkanji range = openRangeScreen();
		// Each pair is rejected: an empty start, a start equal to the end, an end past the
		// 12-kanji list, a zero start and a negative start.
		String[][] bad = {{"", "12"}, {"5", "5"}, {"1", "13"}, {"0", "5"}, {"-2", "5"}};
		for (String[] input : bad) {
			// Resetting before each try ensures the toast checked below comes from this input, not
			// an earlier one.
			ShadowToast.reset();
			enterRange(range, input[0], input[1]);
			// The input pair is the assertion message, so a failure names the range that got
			// through.
			assertEquals(input[0] + " to " + input[1], "Check your input)", ShadowToast.getTextOfLatestToast());
			// A null intent means no screen was started, so the user stays on the range screen to
			// correct the input.
			assertNull(shadowOf(range).getNextStartedActivity());
			assertFalse(range.isFinishing());
		}
		range.onBackPressed();
		assertTrue(range.isFinishing());
	}

	@Test
	public void flashcardRevealsAnswerAndMovesOn() {
		QuizKanji_front quiz = startWholeListQuiz();
		assertEquals("日", text(quiz, R.id.label_kanji_value));
		assertAnswerShown(quiz, false);

		// Study again shows the current card's answer instead of moving on.
		clickText(quiz, "Study again");
		assertAnswerShown(quiz, true);
		assertEquals("ニチ、ジツ", text(quiz, R.id.label_onyomi_value));
		assertEquals("ひ、か", text(quiz, R.id.label_kunyomi_value));
		assertEquals("day, sun", text(quiz, R.id.label_meaning_value));
		assertEquals("日本 (にほん) Japan", text(quiz, R.id.label_example_value));

		// Back while the answer is shown advances to the next card with the answer hidden. Back on
		// a hidden card finishes the quiz, as checked after Got it below.
		quiz.onBackPressed();
		assertFalse(quiz.isFinishing());
		assertEquals("月", text(quiz, R.id.label_kanji_value));
		assertAnswerShown(quiz, false);
		clickText(quiz, "Got it");
		assertEquals("火", text(quiz, R.id.label_kanji_value));

		quiz.onBackPressed();
		assertTrue(quiz.isFinishing());
	}

	@Test
	public void wholeListScoreCountsEveryCardAndTryAgainReturns() {
		QuizKanji_front quiz = startWholeListQuiz();
		// Three cards are studied again and skipped with back, then cards 4 to 11 are got. Got it
		// on card 12 ends the quiz at 9 of 12.
		for (int i = 0; i < 3; i++) {
			clickText(quiz, "Study again");
			quiz.onBackPressed();
		}
		for (int i = 3; i < 11; i++)
			clickText(quiz, "Got it");
		assertEquals("学", text(quiz, R.id.label_kanji_value));
		clickText(quiz, "Got it");
		assertEquals("9/12", text(quiz, R.id.label_score_value));
		// 9/12 gives this text, while the full 3/3 below gives "Good job!".
		assertEquals("You can do better!", text(quiz, R.id.label_result_desc));

		clickText(quiz, "Try again");
		// Try again returns to the range screen and finishes the score screen.
		next(quiz, Quizkanji.class);
	}

	@Test
	public void rangeToListEndAsksEveryCardScoresRangeAndLearnAgainOpensLearn() {
		Quizkanji range = openRangeScreen();
		// A range from 10 to the list end asks exactly three cards, so the score is out of 3, not
		// 12.
		enterRange(range, "10", "12");
		QuizKanji_front quiz = next(range, QuizKanji_front.class);
		assertEquals("人", text(quiz, R.id.label_kanji_value));
		clickText(quiz, "Got it");
		clickText(quiz, "Got it");
		assertEquals("学", text(quiz, R.id.label_kanji_value));
		clickText(quiz, "Got it");
		assertEquals("3/3", text(quiz, R.id.label_score_value));
		assertEquals("Good job!", text(quiz, R.id.label_result_desc));

		clickText(quiz, "Learn again");
		// Learn again opens the learn screen in place of the finished quiz.
		next(quiz, Learnkanji.class);
	}
}
