/*
 * Draws the month calendar that both widget sizes show and keeps it current. updateAppWidget
 * passes drawWidget the large layout, provider and receiver, and the small widget passes its own.
 * drawWidget chooses the month from the "myPrefs" preferences and asks HolidayList for that
 * month's holiday days. It builds a text grid with those days in red and adds holiday names if
 * asked. It then points the prev and next buttons at the provider, pushes the views to every
 * instance, and arms a midnight alarm to the receiver, so each redraw schedules the next.
 */
package com.app.HKcalendarOnly3;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.RemoteViews;

import java.util.Calendar;
import java.util.Vector;

/**
 * Draws the large widget: the month's day grid with its holidays marked and named. The drawing that
 * the small widget shares stands in drawWidget.
 */
public class ConfigureWidgetLargeActivity extends Activity {

	/**
	 * Tag sent with each message to IReportBack.
	 */
	private static final String TAG = "ConfigureWidgetLargeActivity";

	public static void updateAppWidget(Context context, AppWidgetManager appWidgetManager,
			IReportBack reportBack) {
		drawWidget(context, appWidgetManager, reportBack, R.layout.widget_large,
				HKcalWidgetProviderLarge.class, WidgetUpdateReceiverLarge.class, true);
	}

	/**
	 * Draws every instance of the provider with the month that paging stored in "widgetmonth", or
	 * the current month before any paging, and sets the update alarm for the next midnight.
	 */
	static void drawWidget(Context context, AppWidgetManager appWidgetManager,
			IReportBack reportBack, int layout, Class<?> provider, Class<?> receiver,
			boolean withNames) {
		// Defaults to today's year and month; Calendar.MONTH counts from 0, so January becomes 0 +
		// 1 = 1.
		Calendar ca1 = Calendar.getInstance();
		int yyyy = ca1.get(Calendar.YEAR);
		int mm = ca1.get(Calendar.MONTH) + 1;

		SharedPreferences myPrefs = context.getSharedPreferences("myPrefs", Context.MODE_PRIVATE);
		// The stored month is used only while "widgetaction" is 1; otherwise the widget shows the
		// current month, whatever "widgetmonth" holds.
		if (myPrefs.getInt("widgetaction", 0) == 1) {
			// The month is packed as yyyy * 100 + mm, so 201701 splits into 2017 and 1; the
			// default packs today's month, so a missing key still gives the current month.
			int yyyymm = myPrefs.getInt("widgetmonth", yyyy * 100 + mm);
			yyyy = yyyymm / 100;
			mm = yyyymm % 100;
		}

		Vector<Integer> vHoliday = new Vector<Integer>();
		// Fills vHoliday with the day numbers of that month's holidays; for January 2017 the
		// widget test expects 2, 28, 30 and 31.
		HolidayList.initHolidayVector(yyyy, mm, vHoliday);

		Calendar day = Calendar.getInstance();
		// clear() drops the current time fields, so only the date set next counts when DAY_OF_WEEK
		// is worked out for the 1st.
		day.clear();
		day.set(yyyy, mm - 1, 1);
		// Count of empty cells before day 1; Calendar.SUNDAY is 1, so a month starting on Sunday
		// gets 0 blanks and one starting on Saturday gets 6.
		int blanks = day.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
		int days = day.getActualMaximum(Calendar.DAY_OF_MONTH);

		// Each header name is two letters plus a separating space, which sets the three-character
		// column width the cells below follow.
		SpannableStringBuilder grid = new SpannableStringBuilder("Su Mo Tu We Th Fr Sa");
		for (int i = 0; i < blanks + days; i++) {
			// Cell i starts a new line when i is a multiple of 7 (i = 0 ends the header line);
			// every other cell gets one space, so the columns stay under the headers.
			grid.append(i % 7 == 0 ? "\n" : " ");
			if (i < blanks) {
				// A blank cell is two spaces, the same width as a padded day number.
				grid.append("  ");
				continue;
			}
			int d = i - blanks + 1;
			// start is taken before the number is appended, so the span covers just that cell,
			// e.g. " 2".
			int start = grid.length();
			// Pads single digits to two characters, so 2 becomes " 2".
			grid.append(String.format("%2d", d));
			if (vHoliday.contains(d)) {
				// EXCLUSIVE_EXCLUSIVE keeps text appended later from taking on the red colour.
				grid.setSpan(new ForegroundColorSpan(Color.RED), start, grid.length(),
						Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
		}

		// The month is not zero-padded, giving titles like "2017 / 1".
		String title = yyyy + " / " + mm;
		RemoteViews views = new RemoteViews(context.getPackageName(), layout);
		views.setTextViewText(R.id.txtTitle, title);
		views.setTextViewText(R.id.txtGrid, grid);

		// Only the large widget passes true; the small layout gets no names.
		if (withNames) {
			HolidayList.init(yyyy);
			StringBuilder names = new StringBuilder();
			for (int d : vHoliday) {
				// day still holds yyyy/mm, so setting the day gives the day of the year
				// HolidayList.get expects, e.g. 28 January gives 28.
				day.set(Calendar.DAY_OF_MONTH, d);
				names.append(d).append("  ")
						.append(HolidayList.get(day.get(Calendar.DAY_OF_YEAR))).append("\n");
			}
			// trim drops the newline left after the last name.
			views.setTextViewText(R.id.txtHolidays, names.toString().trim());
		}

		// Both buttons broadcast to the provider class; it handles the paging actions.
		views.setOnClickPendingIntent(R.id.btnPrev,
				actionIntent(context, provider, "HKCALENDARWIDGET_PREV"));
		views.setOnClickPendingIntent(R.id.btnNext,
				actionIntent(context, provider, "HKCALENDARWIDGET_NEXT"));

		// every instance of the provider
		appWidgetManager.updateAppWidget(
				appWidgetManager.getAppWidgetIds(new ComponentName(context, provider)), views);

		// The alarm is re-armed on every draw; this is how the daily redraw keeps going.
		setAlarm(context, receiver);

		reportBack.reportBack(TAG, provider.getSimpleName() + " drew " + title);
	}

	private static PendingIntent actionIntent(Context context, Class<?> provider, String action) {
		Intent intent = new Intent(context, provider);
		intent.setAction(action);
		// Both intents use request code 0, but their actions differ, so prev and next get separate
		// PendingIntents.
		return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
	}

	/**
	 * Made as the providers' cancelAlarm makes it (request code 1, FLAG_ONE_SHOT, receiver class),
	 * so that disabling the widget cancels it.
	 */
	private static void setAlarm(Context context, Class<?> receiver) {
		// Tomorrow at 00:00:00.000 local time, reached by adding a day and then zeroing the time
		// fields.
		Calendar midnight = Calendar.getInstance();
		midnight.add(Calendar.DAY_OF_MONTH, 1);
		midnight.set(Calendar.HOUR_OF_DAY, 0);
		midnight.set(Calendar.MINUTE, 0);
		midnight.set(Calendar.SECOND, 0);
		midnight.set(Calendar.MILLISECOND, 0);

		Intent alarmIntent = new Intent(context, receiver);
		PendingIntent sender = PendingIntent.getBroadcast(context, 1,
				alarmIntent, PendingIntent.FLAG_ONE_SHOT);

		AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		// RTC does not wake the device; the alarm is delivered when the device is next awake.
		am.set(AlarmManager.RTC, midnight.getTimeInMillis(), sender);
	}
}
