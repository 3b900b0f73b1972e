// Stand-in for the month calendar view library's CalendarDay (com.stacktips.view.utils), which cannot
// be had here: one local calendar day, equal to another on the same year, month and day.
package com.stacktips.view.utils;

import java.util.Calendar;

public class CalendarDay {

    private final int year;
    private final int month;
    private final int day;

    public CalendarDay(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CalendarDay)) {
            return false;
        }
        CalendarDay other = (CalendarDay) o;
        return year == other.year && month == other.month && day == other.day;
    }

    @Override
    public int hashCode() {
        return (year * 12 + month) * 31 + day;
    }
}
