/*
 * Receives tagged status messages, such as which provider drew which month.
 */
package com.app.HKcalendarOnly3;

public interface IReportBack {
	void reportBack(String tag, String msg);
}
