/*
 * Tests HolidayList's lookups: years outside its tables fall back to the 2018 data,
 * Global.language picks the label's language, and a country other than "HK" yields no days and no
 * names. The @After step resets Global, because these tests change its shared static fields.
 */
package com.app.HKcalendarOnly3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.Vector;

import org.junit.After;
import org.junit.Test;

public class HolidayListTest {

	@After
	public void restoreDefaults() {
		Global.country = "HK";
		Global.language = 1;
	}

	@Test
	public void yearsOutsideTheTablesUse2018AndLanguagePicksTheLabel() {
		Vector<Integer> v = new Vector<Integer>();
		HolidayList.initHolidayVector(2030, 2, v);
		assertEquals(List.of(16, 17, 19), v);

		Global.language = 0;
		HolidayList.init(2014);
		assertEquals("The fourth day of Lunar New Year", HolidayList.get(50));
		Global.language = 2;
		HolidayList.init(2016);
		assertEquals("农曆年初一", HolidayList.get(39));
	}

	@Test
	public void aCountryOtherThanHongKongHasNoHolidays() {
		Vector<Integer> v = new Vector<Integer>(List.of(99));
		HolidayList.init(2017);
		Global.country = "US";
		// Loading again after the country changes replaces the HK data loaded just before.
		HolidayList.init(2017);
		HolidayList.initHolidayVector(2017, 1, v);
		assertTrue(v.isEmpty());
		assertNull(HolidayList.get(28));
	}
}
