package com.app.HKcalendarOnly3;

/**
 * App-wide settings; language and country start at the defaults HolidayView.getPref reads, so the
 * widgets show Hong Kong holidays before the screen has opened.
 */
public class Global {

	// store link last chosen in HalloweenDialog
	public static String link = "";

	// 0 English, 2 simplified Chinese, anything else traditional Chinese
	public static int language = 1;

	/**
	 * HolidayListTest shows that any other country leaves the widgets without holidays.
	 */
	public static String country = "HK";
}
