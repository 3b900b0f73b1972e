// Stand-in for the month calendar view library's CalendarListener (com.stacktips.view), which cannot be
// had here: told of a tapped day and of a switch to another month.
package com.stacktips.view;

import java.util.Date;

public interface CalendarListener {
    void onDateSelected(Date date);

    void onMonthChanged(Date date);
}
