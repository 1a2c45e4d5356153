/*
 * Drives the large calendar home-screen widget, where each redraw goes through
 * ConfigureWidgetLargeActivity.updateAppWidget with this provider as the report-back target. Month
 * paging works through the custom NEXT and PREV broadcasts: setPref moves the month stored as a
 * yyyymm int under "widgetmonth" in "myPrefs", and the widget is redrawn only if the month moved.
 * onEnabled and onDisabled switch the WidgetUpdateReceiverLarge component on and off, and
 * onDisabled also cancels the alarm aimed at that receiver.
 */
package com.app.HKcalendarOnly3;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.Calendar;

public class HKcalWidgetProviderLarge extends AppWidgetProvider implements IReportBack {

	private static final String tag = "HKcalWidgetProviderLarge";

	
	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager,
			int[] appWidgetIds) {
		Log.d(tag, "onUpdate called");
		final int N = appWidgetIds.length;
		Log.d(tag, "Number of widgets:" + N);

		// Loop through the list of widget IDs
		for (int i = 0; i < N; i++) {
			// The widget ID is not passed on, so every pass makes the same call and redraws the
			// same way.
			updateAppWidget(context, appWidgetManager);
		}

	}

	@Override
	public void onDeleted(Context context, int[] appWidgetIds) {
		Log.d(tag, "onDelete called");
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		final String action = intent.getAction();
		if (AppWidgetManager.ACTION_APPWIDGET_DELETED.equals(action)) {
			final int appWidgetId = intent.getExtras().getInt(
					AppWidgetManager.EXTRA_APPWIDGET_ID,
					AppWidgetManager.INVALID_APPWIDGET_ID);
			if (appWidgetId != AppWidgetManager.INVALID_APPWIDGET_ID) {
				// This branch handles the deletion itself and does not call super.onReceive, so
				// the base class does not dispatch it.
				this.onDeleted(context, new int[] { appWidgetId });
			}
		} else {
			// check, if our Action was called
			super.onReceive(context, intent);
			if ("HKCALENDARWIDGET_NEXT".equals(action) || 
				"HKCALENDARWIDGET_PREV".equals(action)) {

				// False means the month is already at a limit and nothing was written, so the
				// redraw is skipped.
				if (setPref(action, context)) {
					// update widget
					AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
					updateAppWidget(context, appWidgetManager);
				}
			}
		}
	}

	@Override
	public void onEnabled(Context context) {
		Log.d(tag, "onEnabled called");
		PackageManager pk = context.getPackageManager();
		// Turns on the update receiver when the widget is enabled, and leaves the app process
		// running.
		pk.setComponentEnabledSetting(new ComponentName(
				"com.app.HKcalendarOnly3",
				"com.app.HKcalendarOnly3.WidgetUpdateReceiverLarge"),
				PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
				PackageManager.DONT_KILL_APP);
	}
	
	@Override
	public void onDisabled(Context context) {
		Log.d(tag, "onDisabled called");
		PackageManager pk = context.getPackageManager();
		pk.setComponentEnabledSetting(new ComponentName(
				"com.app.HKcalendarOnly3",
				"com.app.HKcalendarOnly3.WidgetUpdateReceiverLarge"),
				PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
				PackageManager.DONT_KILL_APP);
		// Runs after the receiver is disabled, so no pending alarm is left pointing at it.
		cancelAlarm(context);
	}

    private void updateAppWidget(Context context,
            AppWidgetManager appWidgetManager)  {
    	
    	ConfigureWidgetLargeActivity.updateAppWidget(context, appWidgetManager, this);
    }

    private void cancelAlarm(Context context) {
		AlarmManager am = (AlarmManager) context
				.getSystemService(Context.ALARM_SERVICE);

		// intent of the update alarm
		Intent alarmIntent = new Intent(context, WidgetUpdateReceiverLarge.class);

		// create PendingIntent
		PendingIntent sender = PendingIntent.getBroadcast(context, 1,
				alarmIntent, PendingIntent.FLAG_ONE_SHOT);

		// A failure is logged and swallowed so that onDisabled still completes.
		try {
			am.cancel(sender);
		} catch (Exception e) {
			Log.d(tag, "alarm cancel error");
		}
    }

	@Override
	public void reportBack(String tag, String msg) {
	}
	
	/**
	 * Moves the stored month one step for NEXT or PREV and returns true once it is saved; an
	 * unknown action changes nothing but still writes the month back, which saves the current
	 * month if none was stored.
	 */
	public boolean setPref(String act, Context context) {
    	SharedPreferences myPrefs = context.getSharedPreferences("myPrefs", Context.MODE_PRIVATE);

    	int yyyymm = myPrefs.getInt("widgetmonth", 0);
    	
    	// 0 means no month is stored yet. Calendar.MONTH counts from 0, so March 2017 gives
    	// 2017*100+2+1 = 201703.
    	if (yyyymm == 0) {
    		Calendar ca1 = Calendar.getInstance();
    		int yyyy = ca1.get(Calendar.YEAR);
    		int mm = ca1.get(Calendar.MONTH) + 1;
    		yyyymm = yyyy * 100 + mm;
    	}

		// For 201703 this gives yyyy 2017 and mm 3.
		int yyyy = yyyymm / 100;
		int mm = yyyymm % 100;

		if (act.equals("HKCALENDARWIDGET_NEXT")) {

			// NEXT stops at 201712 and returns false without writing.
			if (yyyymm >= 201712) {
				return false;
			}

			// December rolls into the next year, so 201612 becomes 201701. Any other month just
			// adds one, so 201703 becomes 201704.
			if (mm == 12) {
				yyyy++;
				mm = 1;
				yyyymm = yyyy * 100 + mm;
			}
			else {
				yyyymm++;
			}
		}
		else if (act.equals("HKCALENDARWIDGET_PREV")){
			// PREV stops at 201501, and January rolls back, so 201701 becomes 201612.
			if (yyyymm <= 201501) {
				return false;
			}

			if (mm == 1) {
				yyyy--;
				mm = 12;
				yyyymm = yyyy * 100 + mm;
			}
			else {
				yyyymm--;
			}
		}
		
		SharedPreferences.Editor editor = myPrefs.edit();
		editor.putInt("widgetaction", 1);
    	editor.putInt("widgetmonth", yyyymm);
    	// commit writes before it returns, so the new month is stored before onReceive starts the
    	// redraw.
    	editor.commit();
    	
    	return true;
	}
}
