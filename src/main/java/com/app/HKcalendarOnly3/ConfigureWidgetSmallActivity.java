package com.app.HKcalendarOnly3;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Context;

/**
 * Draws the small widget: the same month grid as the large one, holidays marked but not named.
 */
public class ConfigureWidgetSmallActivity extends Activity {

	public static void updateAppWidget(Context context, AppWidgetManager appWidgetManager,
			IReportBack reportBack) {
		// Both widgets read the same stored month, so paging one pages the other when it redraws.
		ConfigureWidgetLargeActivity.drawWidget(context, appWidgetManager, reportBack,
				R.layout.widget_small, HKcalWidgetProviderSmall.class,
				WidgetUpdateReceiverSmall.class, false);
	}
}
