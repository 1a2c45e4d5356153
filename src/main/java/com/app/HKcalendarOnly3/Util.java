package com.app.HKcalendarOnly3;

import java.util.Calendar;

public class Util {

	/**
	 * This uses the default locale's calendar, so the year may not be Gregorian.
	 */
	public static int getYear() {
		return Calendar.getInstance().get(Calendar.YEAR);
	}

	/**
	 * Picks the text for Global.language: 0 English, 2 simplified Chinese, anything else
	 * traditional Chinese.
	 */
	public static String selLang(String english, String traditional, String simplified) {
		if (Global.language == 0) {
			return english;
		}
		else if (Global.language == 2) {
			return simplified;
		}
		return traditional;
	}
}
