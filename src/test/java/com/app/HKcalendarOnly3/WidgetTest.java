/*
 * Robolectric tests of both widgets, hosted by ShadowAppWidgetManager. They cover the month shown
 * and its red days, paging through the shared "widgetmonth" preference, the paging limits and year
 * rollover, and the midnight alarm and what disabling and enabling do. The helpers preset or read
 * the paged month, click a widget button and idle the main looper so the broadcast is handled, and
 * read a view's text or its red days.
 */
package com.app.HKcalendarOnly3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WidgetTest {

	private Context context;
	private ShadowAppWidgetManager widgets;

	@Before
	public void setUp() {
		context = RuntimeEnvironment.getApplication();
		widgets = shadowOf(AppWidgetManager.getInstance(context));
	}

	/**
	 * Setting widgetaction to 1 makes drawWidget use the stored month instead of today's.
	 */
	private void storeMonth(int yyyymm) {
		context.getSharedPreferences("myPrefs", Context.MODE_PRIVATE).edit()
				.putInt("widgetaction", 1).putInt("widgetmonth", yyyymm).commit();
	}

	private int storedMonth() {
		// Returns 0 when nothing is stored.
		return context.getSharedPreferences("myPrefs", Context.MODE_PRIVATE).getInt("widgetmonth", 0);
	}

	private void click(int widgetId, int button) {
		widgets.getViewFor(widgetId).findViewById(button).performClick();
		// The button's PendingIntent arrives as a broadcast on the main looper, so the looper is
		// idled before the redrawn view is read.
		shadowOf(context.getMainLooper()).idle();
	}

	private static String text(View widget, int id) {
		return ((TextView) widget.findViewById(id)).getText().toString();
	}

	/** Days of the month drawn in the holiday colour. */
	private static List<String> marked(View widget) {
		CharSequence grid = ((TextView) widget.findViewById(R.id.txtGrid)).getText();
		List<String> days = new ArrayList<String>();
		Spanned spanned = (Spanned) grid;
		for (ForegroundColorSpan span : spanned.getSpans(0, grid.length(), ForegroundColorSpan.class)) {
			// trim removes the padding of single-digit days, so " 2" reads as "2".
			days.add(grid.subSequence(spanned.getSpanStart(span), spanned.getSpanEnd(span)).toString().trim());
		}
		return days;
	}

	@Test
	public void largeWidgetShowsCurrentMonthAndPagesToNamedHolidays() {
		int id = widgets.createWidget(HKcalWidgetProviderLarge.class, R.layout.widget_large);
		Calendar now = Calendar.getInstance();
		assertEquals(now.get(Calendar.YEAR) + " / " + (now.get(Calendar.MONTH) + 1),
				text(widgets.getViewFor(id), R.id.txtTitle));

		// Next from 201612 should roll over to 201701, which the title and the stored value both
		// confirm.
		storeMonth(201612);
		click(id, R.id.btnNext);

		View widget = widgets.getViewFor(id);
		assertEquals("2017 / 1", text(widget, R.id.txtTitle));
		assertEquals(List.of("2", "28", "30", "31"), marked(widget));
		assertEquals("2  一月一日翌日\n28  農曆年初一\n30  農曆年初三\n31  農曆年初四",
				text(widget, R.id.txtHolidays));
		assertEquals(201701, storedMonth());
	}

	@Test
	public void smallWidgetPagesWithTheLargeOne() {
		int large = widgets.createWidget(HKcalWidgetProviderLarge.class, R.layout.widget_large);
		int small = widgets.createWidget(HKcalWidgetProviderSmall.class, R.layout.widget_small);
		storeMonth(201612);
		// Paging from the small widget changes the month both widgets read; later, Prev on the
		// large widget followed by onUpdate on the small one shows 2016 / 12 there as well.
		click(small, R.id.btnNext);
		assertEquals("2017 / 1", text(widgets.getViewFor(small), R.id.txtTitle));
		assertEquals(List.of("2", "28", "30", "31"), marked(widgets.getViewFor(small)));

		click(large, R.id.btnPrev);
		shadowOf(AppWidgetManager.getInstance(context)).getAppWidgetProviderFor(small)
				.onUpdate(context, AppWidgetManager.getInstance(context), new int[] { small });
		assertEquals("2016 / 12", text(widgets.getViewFor(small), R.id.txtTitle));
	}

	@Test
	public void pagingStopsAtItsLimitsAndRollsOverTheYear() {
		int id = widgets.createWidget(HKcalWidgetProviderLarge.class, R.layout.widget_large);
		// 201712 is beyond Next's limit and 201501 beyond Prev's, so both clicks leave the stored
		// value as it was.
		storeMonth(201712);
		click(id, R.id.btnNext);
		assertEquals(201712, storedMonth());
		storeMonth(201501);
		click(id, R.id.btnPrev);
		assertEquals(201501, storedMonth());
		// After the refused Prev the title shows the current year, not 2015.
		assertTrue(text(widgets.getViewFor(id), R.id.txtTitle).startsWith(
				String.valueOf(Calendar.getInstance().get(Calendar.YEAR))));

		storeMonth(201701);
		click(id, R.id.btnPrev);
		assertEquals(201612, storedMonth());
		assertEquals("2016 / 12", text(widgets.getViewFor(id), R.id.txtTitle));
	}

	@Test
	public void updateAlarmRedrawsAndDisablingCancelsIt() {
		int id = widgets.createWidget(HKcalWidgetProviderSmall.class, R.layout.widget_small);
		ShadowAlarmManager alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
		// Creating the widget drew it, so setAlarm has already scheduled the next midnight; hour
		// plus minute can be 0 only when both are 0.
		ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
		Calendar midnight = Calendar.getInstance();
		midnight.setTimeInMillis(alarm.triggerAtTime);
		assertEquals(0, midnight.get(Calendar.HOUR_OF_DAY) + midnight.get(Calendar.MINUTE));

		storeMonth(201703);
		// The alarm reaches WidgetUpdateReceiverSmall, which redraws using the stored month, 2017
		// / 3.
		alarms.fireAlarm(alarm);
		shadowOf(context.getMainLooper()).idle();
		assertEquals("2017 / 3", text(widgets.getViewFor(id), R.id.txtTitle));

		// onDisabled cancels the alarm and disables the receiver component but leaves the provider
		// in its default state; onEnabled turns the receiver back on.
		widgets.getAppWidgetProviderFor(id).onDisabled(context);
		assertNull(alarms.peekNextScheduledAlarm());
		PackageManager pm = context.getPackageManager();
		ComponentName receiver = new ComponentName(context, WidgetUpdateReceiverSmall.class);
		assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, pm.getComponentEnabledSetting(receiver));
		assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DEFAULT,
				pm.getComponentEnabledSetting(new ComponentName(context, HKcalWidgetProviderSmall.class)));
		widgets.getAppWidgetProviderFor(id).onEnabled(context);
		assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, pm.getComponentEnabledSetting(receiver));
	}
}
