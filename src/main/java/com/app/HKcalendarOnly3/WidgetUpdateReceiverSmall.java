package com.app.HKcalendarOnly3;

import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Fires at the update alarm that ConfigureWidgetSmallActivity sets and redraws the widget, which
 * sets the next alarm.
 */
public class WidgetUpdateReceiverSmall extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		// The small layout and receiver are used, so the alarm this redraw sets comes back here.
		ConfigureWidgetSmallActivity.updateAppWidget(context, AppWidgetManager.getInstance(context),
				new HKcalWidgetProviderSmall());
	}
}
