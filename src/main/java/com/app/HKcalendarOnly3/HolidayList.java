/*
 * Holds Hong Kong holiday data for the years 2015 to 2018 in two forms. The first is a shared
 * static map from day-of-year number to a display name. The second is a caller-supplied Vector,
 * filled on request with the day-of-month numbers of the holidays in one month. Each path picks a
 * table by year, clears its target first, and fills it only when Global.country equals "HK". The
 * map and the month tables are written out separately, so the same date appears in both: for
 * example, 3 April 2015 is key 93 in the map and day 3 in the month 4 case of the vector table.
 */
package com.app.HKcalendarOnly3;

import java.util.HashMap;
import java.util.Vector;

public class HolidayList {
    /**
     * Keys are 1-based days of the year passed to the last init call, so the same date can have a
     * different key in a leap year than in a common year. Each value is what Util.selLang returned
     * when init ran, and it stays that way until init runs again. The map is public and static, so
     * every caller reads and can change this one instance.
     */
    public static HashMap<Integer, String> vHolidayList = new HashMap<Integer, String>();

    /**
     * Replaces the map contents with one year's table. The final else sends every year other than
     * 2015, 2016 and 2017 to the 2018 table, so years before 2015 and after 2018 also get the 2018
     * dates.
     */
    public static void init(int mYear) {
        if (mYear == 2015)
        {
            init2015();
        }
        else if (mYear == 2016)
        {
            init2016();
        }
        else if (mYear == 2017)
        {
            init2017();
        }
        else
        {
            init2018();
        }
    }

    /**
     * Reads whatever the last init call stored, so init must run first for the intended year. It
     * returns null when the day has no entry, which is the case for every day when the country was
     * not HK. Callers must number days the way init does: 1 February is 32 and 31 December is 365
     * in a common year.
     */
    public static String get(int mDayID) {
        return vHolidayList.get(mDayID);
    }

    /**
     * Fills the caller's Vector with the day-of-month numbers of one month's holidays, where month
     * 1 is January and 12 is December. It works from its own tables and never reads the map, so it
     * does not depend on init. As with init, any year outside 2015 to 2017 uses the 2018 table.
     */
    public static void initHolidayVector(int mYear, int mMonth, Vector<Integer> vHoliday) {
        if (mYear == 2015)
        {
            initHolidayVector2015(mMonth, vHoliday);
        }
        else if (mYear == 2016)
        {
            initHolidayVector2016(mMonth, vHoliday);
        }
        else if (mYear == 2017)
        {
            initHolidayVector2017(mMonth, vHoliday);
        }
        else
        {
            initHolidayVector2018(mMonth, vHoliday);
        }
    }

    private static void init2015() {
        // Clearing first matters because put only adds or replaces keys. Without it, days from a
        // previously loaded year would survive, and get would report them for the new year.
        vHolidayList.clear();
        // For any other country the map is left empty after the clear, so get returns null for
        // every day.
        if (Global.country.equals("HK"))
        {
            init2015HK();
        }
    }

    private static void init2016() {
        vHolidayList.clear();
        if (Global.country.equals("HK"))
        {
            init2016HK();
        }
    }

    private static void init2017() {
        vHolidayList.clear();
        if (Global.country.equals("HK"))
        {
            init2017HK();
        }
    }

    private static void init2018() {
        vHolidayList.clear();
        if (Global.country.equals("HK"))
        {
            init2018HK();
        }
    }

    /**
     * Keys count days in a common year of 365 days: 19 February is 31 + 19 = 50, and 25 December
     * is 334 + 25 = 359.
     */
    private static void init2015HK() {
        // (1) 元旦
        //     1月1日
        vHolidayList.put(1, Util.selLang("The first day of January", "一月一日", "一月一日"));

        // (2) 春節
        //     農曆年初一至初三
        vHolidayList.put(50, Util.selLang("Lunar New Year's Day", "農曆年初一", "农曆年初一"));
        // The three Lunar New Year days take consecutive keys 50, 51 and 52, matching days 19, 20
        // and 21 in the month 2 case of the 2015 vector table.
        vHolidayList.put(51, Util.selLang("The second day of Lunar New Year", "農曆年初二", "农曆年初二"));
        vHolidayList.put(52, Util.selLang("The third day of Lunar New Year", "農曆年初三", "农曆年初三"));

        // (3) 耶穌受難節
        //     復活節前的星期五
        vHolidayList.put(93, Util.selLang("Good Friday", "耶穌受難節", "耶稣受难节"));

        // (4) 耶穌受難節翌日
        //     復活節前的星期六
        vHolidayList.put(94, Util.selLang("The day following Good Friday", "耶穌受難節翌日", "耶稣受难节翌日"));

        // (5) 清明節翌日
        vHolidayList.put(96, Util.selLang("The day following Ching Ming Festival", "清明節翌日", "清明节翌日"));

        // (6) 復活節星期一翌日
        vHolidayList.put(97, Util.selLang("The day following Easter Monday", "復活節星期一翌日", "复活节星期一翌日"));

        // (7) 勞動節
        //     5月1日
        vHolidayList.put(121, Util.selLang("Labour Day", "勞動節", "劳动节"));

        // 母親節 (非法定假期／非公眾假期)
        //     5月10日
        vHolidayList.put(130, Util.selLang("Mother's Day (non-holiday)", "母親節 (非假期)", "母亲节 (非假期)"));

        // (8) 佛誕
        //     陰曆四月初八
        vHolidayList.put(145, Util.selLang("The Birthday of the Buddha", "佛誕", "佛诞"));

        // (9) 端午節
        //     陰曆五月初五
        vHolidayList.put(171, Util.selLang("Tuen Ng Festival", "端午節", "端午节"));

        // 父親節 (非法定假期／非公眾假期)
        //     6月21日
        vHolidayList.put(172, Util.selLang("Father's Day (non-holiday)", "父親節 (非假期)", "父亲节 (非假期)"));

        // (10) 香港特別行政區成立紀念日
        vHolidayList.put(182, Util.selLang("Hong Kong Special Administrative Region Establishment Day", "香港回歸紀念日", "香港回归纪念日"));

        // (11) 中國人民抗日戰爭勝利70周年紀念日
        vHolidayList.put(246, Util.selLang("Victory of the Chinese people's war of resistance against Japanese aggression", "中國人民抗日戰爭勝利70周年紀念日", "中国人民抗日战争胜利70周年纪念日"));

        // (12) 中秋節翌日
        //      陰曆八月十六日
        vHolidayList.put(271, Util.selLang("The day following the Chinese Mid-Autumn Festival", "中秋節翌日", "中秋节翌日"));

        // (13) 國慶日
        //      10月1日
        vHolidayList.put(274, Util.selLang("National Day", "國慶日", "国庆日"));

        // (14) 重陽節
        //      陰曆九月初九
        vHolidayList.put(294, Util.selLang("Chung Yeung Festival", "重陽節", "重阳节"));

        // (15) 聖誕節
        //      12月25日
        vHolidayList.put(359, Util.selLang("Christmas Day", "聖誕節", "圣诞节"));

        // (16) 聖誕節後第一個周日
        //      12月25日會否在周六或周日而定
        vHolidayList.put(360, Util.selLang("The first weekday after Christmas Day", "聖誕節後第一個周日", "圣诞节後第一个周日"));
    }

    /**
     * 2016 is a leap year, so from March onward each key is one higher than the same date in a
     * common year: 8 May is 31 + 29 + 31 + 30 + 8 = 129.
     */
    private static void init2016HK() {
        // (1) 元旦
        //     周五，1月1日
        vHolidayList.put(1, Util.selLang("The first day of January", "一月一日", "一月一日"));

        // (2) 春節
        //     周一至周三，農曆年初一至初三
        vHolidayList.put(39, Util.selLang("Lunar New Year's Day", "農曆年初一", "农曆年初一"));
        vHolidayList.put(40, Util.selLang("The second day of Lunar New Year", "農曆年初二", "农曆年初二"));
        vHolidayList.put(41, Util.selLang("The third day of Lunar New Year", "農曆年初三", "农曆年初三"));

        // (3) 耶穌受難節
        //     周五，復活節前的星期五
        vHolidayList.put(85, Util.selLang("Good Friday", "耶穌受難節", "耶稣受难节"));

        // (4) 耶穌受難節翌日
        //     周六，復活節前的星期六
        vHolidayList.put(86, Util.selLang("The day following Good Friday", "耶穌受難節翌日", "耶稣受难节翌日"));

        // (5) 復活節星期一
        vHolidayList.put(88, Util.selLang("Easter Monday", "復活節星期一", "复活节星期一"));

        // (6) 清明節
        vHolidayList.put(95, Util.selLang("Ching Ming Festival", "清明節", "清明节"));

        // (7) 勞動節翌日
        vHolidayList.put(123, Util.selLang("The day following Labour Day", "勞動節翌日", "劳动节翌日"));

        // 母親節 (非法定假期／非公眾假期)
        //     5月8日
        vHolidayList.put(129, Util.selLang("Mother's Day (non-holiday)", "母親節 (非假期)", "母亲节 (非假期)"));

        // (8) 佛誕
        //     陰曆四月初八
        vHolidayList.put(135, Util.selLang("The Birthday of the Buddha", "佛誕", "佛诞"));

        // (9) 端午節
        //     陰曆五月初五
        vHolidayList.put(161, Util.selLang("Tuen Ng Festival", "端午節", "端午节"));

        // 父親節 (非法定假期／非公眾假期)
        //     6月19日
        vHolidayList.put(171, Util.selLang("Father's Day (non-holiday)", "父親節 (非假期)", "父亲节 (非假期)"));

        // (10) 香港特別行政區成立紀念日
        vHolidayList.put(183, Util.selLang("Hong Kong Special Administrative Region Establishment Day", "香港回歸紀念日", "香港回归纪念日"));

        // (11) 中秋節翌日
        //      陰曆八月十六日
        vHolidayList.put(260, Util.selLang("The day following the Chinese Mid-Autumn Festival", "中秋節翌日", "中秋节翌日"));

        // (12) 國慶日
        //      周六，10月1日
        vHolidayList.put(275, Util.selLang("National Day", "國慶日", "国庆日"));

        // (13) 重陽節翌日
        //      周一，陰曆九月初九
        vHolidayList.put(284, Util.selLang("The day following the Chung Yeung Festival", "重陽節翌日", "重阳节翌日"));

        // (14) 聖誕節後第一個周日
        //      12月25日會否在周六或周日而定
        vHolidayList.put(361, Util.selLang("The first weekday after Christmas Day", "聖誕節後第一個周日", "圣诞节後第一个周日"));

        // (15) 聖誕節後第二個周日
        //      12月25日會否在周六或周日而定
        vHolidayList.put(362, Util.selLang("The second weekday after Christmas Day", "聖誕節後第二個周日", "圣诞节後第二个周日"));
    }

    /**
     * The keys for 2017 Lunar New Year are 28, 30 and 31, all in January, which is why the 2017
     * vector table lists them under month 1.
     */
    private static void init2017HK() {
        // (1) 元旦翌日
        //     周日，1月1日
        vHolidayList.put(2, Util.selLang("The day following the first day of January", "一月一日翌日", "一月一日翌日"));

        // (2) 春節
        vHolidayList.put(28, Util.selLang("Lunar New Year's Day", "農曆年初一", "农曆年初一"));
        // No key 29 is stored, so get(29) returns null even though that day lies between the other
        // Lunar New Year entries.
        vHolidayList.put(30, Util.selLang("The third day of Lunar New Year", "農曆年初三", "农曆年初三"));
        vHolidayList.put(31, Util.selLang("The fourth day of Lunar New Year", "農曆年初四", "农曆年初四"));

        // (3) 清明節
        //     周二
        vHolidayList.put(94, Util.selLang("Ching Ming Festival", "清明節", "清明节"));

        // (4) 耶穌受難節
        //     周五，復活節前的星期五
        vHolidayList.put(104, Util.selLang("Good Friday", "耶穌受難節", "耶稣受难节"));

        // (5) 耶穌受難節翌日
        //     周六，復活節前的星期六
        vHolidayList.put(105, Util.selLang("The day following Good Friday", "耶穌受難節翌日", "耶稣受难节翌日"));

        // (6) 復活節星期一
        vHolidayList.put(107, Util.selLang("Easter Monday", "復活節星期一", "复活节星期一"));

        // (7) 勞動節
        //     周一，5月1日
        vHolidayList.put(121, Util.selLang("Labour Day", "勞動節", "劳动节"));

        // (8) 佛誕
        //     陰曆四月初八
        vHolidayList.put(123, Util.selLang("The Birthday of the Buddha", "佛誕", "佛诞"));

        // 母親節 (非法定假期／非公眾假期)
        //     5月14日
        vHolidayList.put(134, Util.selLang("Mother's Day (non-holiday)", "母親節 (非假期)", "母亲节 (非假期)"));

        // (9) 端午節
        //     陰曆五月初五
        vHolidayList.put(150, Util.selLang("Tuen Ng Festival", "端午節", "端午节"));

        // 父親節 (非法定假期／非公眾假期)
        //     6月18日
        vHolidayList.put(169, Util.selLang("Father's Day (non-holiday)", "父親節 (非假期)", "父亲节 (非假期)"));

        // (10) 香港特別行政區成立紀念日
        vHolidayList.put(182, Util.selLang("Hong Kong Special Administrative Region Establishment Day", "香港回歸紀念日", "香港回归纪念日"));

        // (11) 國慶日
        //      周日，10月1日
        vHolidayList.put(274, Util.selLang("National Day", "國慶日", "国庆日"));

        // (12) 國慶日翌日
        //      周一，10月2日
        vHolidayList.put(275, Util.selLang("The day following National Day", "國慶日翌日", "国庆日翌日"));

        // (13) 中秋節翌日
        //      周四，陰曆八月十六日
        vHolidayList.put(278, Util.selLang("The day following the Chinese Mid-Autumn Festival", "中秋節翌日", "中秋节翌日"));

        // (14) 重陽節
        //      周六，陰曆九月初九
        vHolidayList.put(301, Util.selLang("Chung Yeung Festival", "重陽節", "重阳节"));

        // (15) 聖誕節
        //      12月25日會否在周六或周日而定
        vHolidayList.put(359, Util.selLang("Christmas Day", "聖誕節", "圣诞节"));

        // (16) 聖誕節後第一個周日
        //      12月25日會否在周六或周日而定
        vHolidayList.put(360, Util.selLang("The first weekday after Christmas Day", "聖誕節後第一個周日", "圣诞节後第一个周日"));
    }

    /**
     * 2018 is a common year, so fixed dates get the same keys as in 2015: 1 July is 182 and 1
     * October is 274 in both tables.
     */
    private static void init2018HK() {
        // (1) 元旦
        //     周一，1月1日
        vHolidayList.put(1, Util.selLang("The first day of January", "一月一日", "一月一日"));

        // (2) 春節
        vHolidayList.put(47, Util.selLang("Lunar New Year's Day", "農曆年初一", "农曆年初一"));
        vHolidayList.put(48, Util.selLang("The second day of Lunar New Year", "農曆年初二", "农曆年初二"));
        // Key 50 is 19 February. Key 49 (18 February) has no entry, which matches days 16, 17 and
        // 19 in the month 2 case of the 2018 vector table.
        vHolidayList.put(50, Util.selLang("The fourth day of Lunar New Year", "農曆年初四", "农曆年初四"));

        // (3) 耶穌受難節
        //     周五，復活節前的星期五
        vHolidayList.put(89, Util.selLang("Good Friday", "耶穌受難節", "耶稣受难节"));

        // (4) 耶穌受難節翌日
        //     周六，復活節前的星期六
        vHolidayList.put(90, Util.selLang("The day following Good Friday", "耶穌受難節翌日", "耶稣受难节翌日"));

        // (5) 復活節星期一
        vHolidayList.put(92, Util.selLang("Easter Monday", "復活節星期一", "复活节星期一"));

        // (6) 清明節
        vHolidayList.put(95, Util.selLang("Ching Ming Festival", "清明節", "清明节"));

        // (7) 勞動節
        //     周二，5月1日
        vHolidayList.put(121, Util.selLang("Labour Day", "勞動節", "劳动节"));

        // 母親節 (非法定假期／非公眾假期)
        //     5月13日
        vHolidayList.put(133, Util.selLang("Mother's Day (non-holiday)", "母親節 (非假期)", "母亲节 (非假期)"));

        // (8) 佛誕
        //     陰曆四月初八
        vHolidayList.put(142, Util.selLang("The Birthday of the Buddha", "佛誕", "佛诞"));

        // 父親節 (非法定假期／非公眾假期)
        //     6月17日
        vHolidayList.put(168, Util.selLang("Father's Day (non-holiday)", "父親節 (非假期)", "父亲节 (非假期)"));

        // (9) 端午節
        //     陰曆五月初五
        vHolidayList.put(169, Util.selLang("Tuen Ng Festival", "端午節", "端午节"));

        // (10) 香港特別行政區成立紀念日
        //      周日，7月1日
        vHolidayList.put(182, Util.selLang("Hong Kong SAR Establishment Day", "香港回歸紀念日", "香港回归纪念日"));

        // (11) 香港特別行政區成立紀念日(補假)
        //      周一，7月2日
        vHolidayList.put(183, Util.selLang("Hong Kong SAR Establishment Day (Observed)", "香港回歸紀念日(補假)", "香港回归纪念日(补假)"));

        // (12) 中秋節翌日
        //      周二，陰曆八月十六日
        vHolidayList.put(268, Util.selLang("The day following the Chinese Mid-Autumn Festival", "中秋節翌日", "中秋节翌日"));

        // (13) 國慶日
        //      周一，10月1日
        vHolidayList.put(274, Util.selLang("National Day", "國慶日", "国庆日"));

        // (14) 重陽節
        //      陰曆九月初九
        vHolidayList.put(290, Util.selLang("Chung Yeung Festival", "重陽節", "重阳节"));

        // (15) 聖誕節
        //      周二，12月25日
        vHolidayList.put(359, Util.selLang("Christmas Day", "聖誕節", "圣诞节"));

        // (16) 聖誕節後第一個周日
        //      周三，12月26日
        vHolidayList.put(360, Util.selLang("The first weekday after Christmas Day", "聖誕節後第一個周日", "圣诞节後第一个周日"));
    }

    /**
     * For any country other than HK the caller gets the cleared, empty vector. For HK the month
     * table is filled in, and it clears the vector again before adding days.
     */
    private static void initHolidayVector2015(int mMonth, Vector<Integer> vHoliday) {
    vHoliday.clear();
    if (Global.country.equals("HK"))
    {
    initHolidayVector2015HK(mMonth, vHoliday);
    }
}

/**
 * Works the same way as the 2015 wrapper, but selects the 2016 month table.
 */
private static void initHolidayVector2016(int mMonth, Vector<Integer> vHoliday) {
    vHoliday.clear();
    if (Global.country.equals("HK"))
    {
        initHolidayVector2016HK(mMonth, vHoliday);
    }
}

private static void initHolidayVector2017(int mMonth, Vector<Integer> vHoliday) {
    vHoliday.clear();
    if (Global.country.equals("HK"))
    {
        initHolidayVector2017HK(mMonth, vHoliday);
    }
}


private static void initHolidayVector2018(int mMonth, Vector<Integer> vHoliday) {
    vHoliday.clear();
    if (Global.country.equals("HK"))
    {
        initHolidayVector2018HK(mMonth, vHoliday);
    }
}

/**
 * Public, so it can be called directly without the wrapper. Because it clears vHoliday itself, a
 * direct call also replaces the contents rather than appending to them. Days are added in
 * ascending order within each month.
 */
public static void initHolidayVector2015HK(int mMonth, Vector<Integer> vHoliday) {
    vHoliday.clear();
    // The switch has no default, so months 3, 8 and 11, and any value outside 1 to 12, leave
    // vHoliday empty.
    switch (mMonth)
    {

        case 1: vHoliday.add(1); // 元旦
            break;
        case 2: vHoliday.add(19);
            vHoliday.add(20);
            vHoliday.add(21); // 春節
            break;
        // April days 3, 4, 6 and 7 match map keys 93, 94, 96 and 97, which is the 90 days of
        // January to March plus the day of the month.
        case 4: vHoliday.add(3);
            vHoliday.add(4);
            vHoliday.add(6);
            vHoliday.add(7); // 耶穌受難節, 耶穌受難節翌日, 清明節翌日, 復活節星期一翌日
            break;
        case 5: vHoliday.add(1); // 勞動節
            vHoliday.add(10); // 母親節 (非法定假期／非公眾假期)
            vHoliday.add(25); // 佛誕
            break;
        case 6: vHoliday.add(20); // 端午節
            vHoliday.add(21); // 父親節 (非法定假期／非公眾假期)
            break;
        case 7: vHoliday.add(1); // 香港特別行政區成立紀念日
            break;
        case 9: vHoliday.add(3); // 中國人民抗日戰爭勝利70周年紀念日
            vHoliday.add(28); // 中秋節翌日
            break;
        case 10: vHoliday.add(1); // 國慶日
            vHoliday.add(21); // 重陽節
            break;
        case 12: vHoliday.add(25); // 聖誕節
            vHoliday.add(26); // 聖誕節後第一個周日
            break;
    }
}

/**
 * This table stores days within a month, so the leap year does not shift its numbers. The March
 * days 25, 26 and 28 match map keys 85, 86 and 88, which is 60 + day in a leap year.
 */
public static void initHolidayVector2016HK(int mMonth, Vector<Integer> vHoliday) {
    vHoliday.clear();
    switch (mMonth)
    {

        case 1: vHoliday.add(1); // 元旦
            break;
        case 2: vHoliday.add(8);
            vHoliday.add(9);
            vHoliday.add(10); // 春節
            break;
        case 3: vHoliday.add(25);
            vHoliday.add(26);
            vHoliday.add(28); // 耶穌受難節, 耶穌受難節翌日, 復活節星期一
            break;
        case 4: vHoliday.add(4); // 清明節
            break;
        case 5: vHoliday.add(2); // 勞動節翌日
            vHoliday.add(8); // 母親節 (非法定假期／非公眾假期)
            vHoliday.add(14); // 佛誕
            break;
        case 6: vHoliday.add(9); // 端午節
            vHoliday.add(19); // 父親節 (非法定假期／非公眾假期)
            break;
        case 7: vHoliday.add(1); // 香港特別行政區成立紀念日
            break;
        case 9: vHoliday.add(16); // 中秋節翌日
            break;
        case 10: vHoliday.add(1); // 國慶日
            vHoliday.add(10); // 重陽節翌日
            break;
        case 12: vHoliday.add(26); // 聖誕節後第一個周日
            vHoliday.add(27); // 聖誕節後第二個周日
            break;
    }
}

/**
 * Months 2, 3, 8, 9 and 11 have no case and yield an empty vector. The Lunar New Year days sit in
 * month 1 alongside 2 January.
 */
public static void initHolidayVector2017HK(int mMonth, Vector<Integer> vHoliday) {
    vHoliday.clear();
    switch (mMonth)
    {

        case 1: vHoliday.add(2); // 元旦翌日
            vHoliday.add(28);
            vHoliday.add(30);
            vHoliday.add(31); // 春節
            break;
        case 4: vHoliday.add(4); // 清明節
            vHoliday.add(14); // 耶穌受難節
            vHoliday.add(15); // 耶穌受難節翌日
            vHoliday.add(17); // 復活節星期一
            break;
        case 5: vHoliday.add(1); // 勞動節
            vHoliday.add(3); // 佛誕
            vHoliday.add(14); // 母親節 (非法定假期／非公眾假期)
            vHoliday.add(30); // 端午節
            break;
        case 6: vHoliday.add(18); // 父親節 (非法定假期／非公眾假期)
            break;
        case 7: vHoliday.add(1); // 香港特別行政區成立紀念日
            break;
        // Days 2, 5 and 28 match map keys 275, 278 and 301, which is the 273 days before October
        // plus the day.
        case 10: vHoliday.add(2); // 國慶日翌日
            vHoliday.add(5); // 中秋節翌日
            vHoliday.add(28); // 重陽節
            break;
        case 12: vHoliday.add(25); // 聖誕節
            vHoliday.add(26); // 聖誕節後第一個周日
            break;
    }
}

/**
 * Only months 8 and 11 lack a case in 2018, so those months, and any month outside 1 to 12, leave
 * vHoliday empty.
 */
public static void initHolidayVector2018HK(int mMonth, Vector<Integer> vHoliday) {
    vHoliday.clear();
    switch (mMonth)
    {

        case 1: vHoliday.add(1); // 元旦
            break;
        // Day 18 is skipped, just as the map has no key 49 for 18 February.
        case 2: vHoliday.add(16);
            vHoliday.add(17);
            vHoliday.add(19); // 春節
            break;
        case 3: vHoliday.add(30);
            vHoliday.add(31); // 耶穌受難節, 耶穌受難節翌日
            break;
        case 4: vHoliday.add(2); // 復活節星期一
            vHoliday.add(5); // 清明節
            break;
        case 5: vHoliday.add(1); // 勞動節
            vHoliday.add(13); // 母親節 (非法定假期／非公眾假期)
            vHoliday.add(22); // 佛誕
            break;
        case 6: vHoliday.add(17); // 父親節 (非法定假期／非公眾假期)
            vHoliday.add(18); // 端午節
            break;
        case 7: vHoliday.add(1); // 香港特別行政區成立紀念日
            // Both 1 and 2 July are listed, matching map keys 182 and 183.
            vHoliday.add(2); // 香港特別行政區成立紀念日(補假)
            break;
        case 9: vHoliday.add(25); // 中秋節翌日
            break;
        case 10: vHoliday.add(1); // 國慶日
            vHoliday.add(17); // 重陽節
            break;
        // Days 25 and 26 match map keys 359 and 360, which is 334 + day in a common year.
        case 12: vHoliday.add(25); // 聖誕節
            vHoliday.add(26); // 聖誕節後第一個周日
            break;
    }
}
}
