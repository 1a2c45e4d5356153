/*
 * Robolectric tests of the HolidayView screen. They check that choosing a spinner entry shows that
 * holiday table, that the choice survives reopening, that back closes the screen, and that the
 * default table follows the stored language. open() builds the activity and idles the main looper
 * so queued work has run. table() asserts that the event area holds exactly one TextView and
 * returns its text. store() writes to the same "myPrefs" file the screen reads.
 */
package com.app.HKcalendarOnly3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HolidayViewTest {

	private static HolidayView open() {
		HolidayView view = Robolectric.buildActivity(HolidayView.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return view;
	}

	private static String table(HolidayView view) {
		LinearLayout eventArea = view.findViewById(R.id.eventArea);
		assertEquals(1, eventArea.getChildCount());
		return ((TextView) eventArea.getChildAt(0)).getText().toString();
	}

	private static void store(String key, int value) {
		RuntimeEnvironment.getApplication().getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
				.edit().putInt(key, value).commit();
	}

	@Test
	public void choosingATableShowsItKeepsItAndBackClosesTheScreen() {
		HolidayView view = open();
		Spinner spinner = view.findViewById(R.id.spinnerRegion);
		assertEquals(13, spinner.getCount());

		// Position 12 is the last of the 13 entries.
		spinner.setSelection(12);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(table(view).startsWith("2 Jan  New Year's Day (observed)"));

		// A fresh activity reads the stored choice back, so the position and the table text match.
		HolidayView reopened = open();
		assertEquals(12, ((Spinner) reopened.findViewById(R.id.spinnerRegion)).getSelectedItemPosition());
		assertEquals(table(view), table(reopened));

		reopened.onBackPressed();
		assertTrue(reopened.isFinishing());
	}

	@Test
	public void defaultFollowsTheLanguageAndAStoredIndexBeyondTheListFallsBack() {
		// the current year is past 2017, so the defaults are the 2018 tables
		store("language", 0);
		assertTrue(table(open()).startsWith("1 Jan  The first day of January\n16 Feb"));
		store("language", 1);
		// Index 13 lies past the last position, 12, so the screen falls back to the default table
		// for the language.
		store("holiday", 13);
		assertTrue(table(open()).startsWith("1月1日  一月一日\n2月8日"));
	}
}
