// Stand-in for the month calendar view library's CalendarUtils (com.stacktips.view.utils), which cannot
// be had here.
package com.stacktips.view.utils;

import java.util.Calendar;

public final class CalendarUtils {

    private CalendarUtils() {
    }

    public static boolean isSameDay(Calendar first, Calendar second) {
        return first.get(Calendar.ERA) == second.get(Calendar.ERA)
                && first.get(Calendar.YEAR) == second.get(Calendar.YEAR)
                && first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR);
    }
}
