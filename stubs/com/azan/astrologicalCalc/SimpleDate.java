// Stand-in for the prayer-time library com.azan, which no reachable registry serves: a calendar
// day, its month from 1 to 12.
package com.azan.astrologicalCalc;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class SimpleDate {
    private final int day;
    private final int month;
    private final int year;

    public SimpleDate(GregorianCalendar calendar) {
        day = calendar.get(Calendar.DAY_OF_MONTH);
        month = calendar.get(Calendar.MONTH) + 1;
        year = calendar.get(Calendar.YEAR);
    }

    public int getDay() {
        return day;
    }

    public int getMonth() {
        return month;
    }

    public int getYear() {
        return year;
    }
}
