/*
 * Robolectric tests of the home screen: the launcher entry, choosing a level and keeping it, the
 * About dialog, quitting, and the learn and quiz buttons. Two helpers are shared with the other
 * test classes. clickText finds a view by its shown text and clicks it, and highlightedLevel
 * reports which level label has the pressed background. Tests read the intents of started screens
 * from the activity's shadow instead of running those screens.
 */
package com.velronix.learnjlptkanji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/** Clicks the one view of the activity that shows this text. */
	static void clickText(Activity activity, String text) {
		ArrayList<View> found = new ArrayList<View>();
		// The text also serves as the assertion message, so a text that matches no view or several
		// views fails naming that text instead of clicking the wrong one.
		activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
		assertEquals(text, 1, found.size());
		// performClick returns true only when a click listener ran, so a view with no handler
		// fails here.
		assertTrue(found.get(0).performClick());
	}

	static int highlightedLevel(Activity activity) {
		int highlighted = 0;
		int[] ids = {R.id.label_level1, R.id.label_level2, R.id.label_level3, R.id.label_level4, R.id.label_level5};
		for (int i = 0; i < ids.length; i++) {
			// getCreatedFromResId gives the drawable resource the background was inflated from,
			// which tells the pressed circle from the plain one.
			int drawable = shadowOf(activity.findViewById(ids[i]).getBackground()).getCreatedFromResId();
			if (drawable == R.drawable.circular_textview_pressed) {
				// A second pressed label fails this check, so exactly one highlighted level is
				// enforced.
				assertEquals("only one level is highlighted", 0, highlighted);
				// Index 0 maps to level 1, so label_level5 reports 5.
				highlighted = i + 1;
			} else {
				// Every label that is not highlighted must have the plain circle, not some other
				// background.
				assertEquals(R.drawable.circular_textview, drawable);
			}
		}
		return highlighted;
	}

	@Test
	public void launcherStartsHomeWithActionBarAndLevelFiveByDefault() {
		Context context = RuntimeEnvironment.getApplication();
		// Resolving the launcher intent proves the manifest makes MainActivity the entry screen.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
		MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
		assertNotNull(activity.getActionBar());
		assertEquals(5, highlightedLevel(activity));
		assertEquals(5, KanjiMaster.getLevel());
	}

	@Test
	public void choosingLevelHighlightsItStoresItAndSurvivesRelaunch() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		activity.findViewById(R.id.label_level2).performClick();
		assertEquals(2, highlightedLevel(activity));
		assertEquals(2, KanjiMaster.getLevel());
		// The preference file and its key share the CURRENT_LEVEL name, and 0 is returned if
		// nothing was stored.
		assertEquals(2, activity.getSharedPreferences(MainActivity.CURRENT_LEVEL, Context.MODE_PRIVATE)
				.getInt(MainActivity.CURRENT_LEVEL, 0));

		// Resetting the static level to 5 shows that the relaunch restores 2 from the saved
		// preference, not from the static field.
		KanjiMaster.setLevel(5);
		MainActivity relaunched = Robolectric.setupActivity(MainActivity.class);
		assertEquals(2, highlightedLevel(relaunched));
		assertEquals(2, KanjiMaster.getLevel());
	}

	@Test
	public void aboutMenuOpensDialogThatOkCloses() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		// clickMenuItem returns true only if the activity handled the item.
		assertTrue(shadowOf(activity).clickMenuItem(R.id.action_settings));
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals("About", shadowOf(dialog).getTitle());
		dialog.findViewById(R.id.btn_ok1).performClick();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void quitFinishes() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		clickText(activity, "Quit");
		assertTrue(activity.isFinishing());
	}

	@Test
	public void learnAndQuizOpenTheirScreens() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		activity.findViewById(R.id.btn_learn).performClick();
		// getNextStartedActivity takes the recorded intents in order, so each read returns the
		// screen that was just started.
		Intent learn = shadowOf(activity).getNextStartedActivity();
		assertEquals(Learnkanji.class.getName(), learn.getComponent().getClassName());
		activity.findViewById(R.id.btn_quiz).performClick();
		Intent quiz = shadowOf(activity).getNextStartedActivity();
		assertEquals(Quizkanji.class.getName(), quiz.getComponent().getClassName());
	}
}
