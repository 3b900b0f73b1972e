// Stand-in for the month calendar view library's CustomCalendarView (com.stacktips.view), which cannot
// be had here: a month view built in code, with the month's name, previous/next month buttons, the
// weekday names and a grid of day cells. A tapped day is shown selected and reported to the listener;
// a month switch is reported with the first day of the new month; days in the day list get a dot
// (and are marked activated). Attributes given in layout XML are not read.
package com.stacktips.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.stacktips.view.utils.CalendarDay;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Draws a month as a title row with previous and next buttons, a weekday header that starts at
 * firstDayOfWeek, and a grid of week rows, rebuilding all of them on each refreshCalendar call.
 * The grid starts on the firstDayOfWeek on or before the 1st, and a row is added only while the
 * next row still starts in the month, so a month takes four to six rows: a 28-day February that
 * starts on a Sunday, with Sunday first, takes four. Tapping an in-month day stores it as
 * selectedDay and redraws before the listener hears of it. setFirstDayOfWeek, setShowOverflowDate
 * and setDayShiftList only store their values, which show at the next refreshCalendar.
 */
public class CustomCalendarView extends LinearLayout {

    private static final int SELECTED_COLOR = 0xFF90CAF9;
    private static final int MARK_COLOR = 0xFFFF6F00;
    private static final int TODAY_COLOR = 0xFFC62828;

    private final int textColor;
    private final TextView title;
    private final LinearLayout weekLayout;
    private final LinearLayout daysContainer;
    private Calendar currentCalendar = Calendar.getInstance();
    private int firstDayOfWeek = Calendar.SUNDAY;
    private boolean showOverflowDate = true;
    private Map<CalendarDay, Long> dayShiftList = new HashMap<>();
    private CalendarDay selectedDay;
    private CalendarListener calendarListener;

    public CustomCalendarView(Context context) {
        this(context, null);
    }

    public CustomCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // plain text in the screen theme's own text colour, so that it reads on light and dark themes
        TypedArray themeColors = context.obtainStyledAttributes(new int[]{android.R.attr.textColorPrimary});
        textColor = themeColors.getColor(0, Color.BLACK);
        themeColors.recycle();
        setOrientation(VERTICAL);
        LinearLayout titleLayout = new LinearLayout(context);
        titleLayout.setGravity(Gravity.CENTER_VERTICAL);
        title = cell(context);
        title.setTextSize(18);
        titleLayout.addView(monthButton(context, "<", "Previous month", -1));
        titleLayout.addView(title, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        titleLayout.addView(monthButton(context, ">", "Next month", 1));
        weekLayout = new LinearLayout(context);
        daysContainer = new LinearLayout(context);
        daysContainer.setOrientation(VERTICAL);
        addView(titleLayout);
        addView(weekLayout);
        addView(daysContainer);
        refreshCalendar(currentCalendar);
    }

    private Button monthButton(Context context, String text, String description, int step) {
        Button button = new Button(context);
        button.setText(text);
        button.setContentDescription(description);
        button.setOnClickListener(v -> {
            Calendar calendar = (Calendar) currentCalendar.clone();
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.add(Calendar.MONTH, step);
            refreshCalendar(calendar);
            if (calendarListener != null) {
                calendarListener.onMonthChanged(calendar.getTime());
            }
        });
        return button;
    }

    private TextView cell(Context context) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(textColor);
        view.setPadding(0, 12, 0, 12);
        return view;
    }

    public void setFirstDayOfWeek(int firstDayOfWeek) {
        this.firstDayOfWeek = firstDayOfWeek;
    }

    public void setShowOverflowDate(boolean showOverflowDate) {
        this.showOverflowDate = showOverflowDate;
    }

    public void setCalendarListener(CalendarListener calendarListener) {
        this.calendarListener = calendarListener;
    }

    public void setDayShiftList(HashMap<CalendarDay, Long> dayShiftList) {
        this.dayShiftList = dayShiftList == null ? new HashMap<>() : dayShiftList;
    }

    public Calendar getCurrentCalendar() {
        return currentCalendar;
    }

    /** Shows the month of the given calendar, with the current day list, selection and first weekday. */
    public void refreshCalendar(Calendar calendar) {
        currentCalendar = (Calendar) calendar.clone();
        Context context = getContext();
        title.setText(new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(currentCalendar.getTime()));

        weekLayout.removeAllViews();
        SimpleDateFormat dayName = new SimpleDateFormat("EEE", Locale.getDefault());
        Calendar weekDay = Calendar.getInstance();
        for (int i = 0; i < 7; i++) {
            weekDay.set(Calendar.DAY_OF_WEEK, (firstDayOfWeek - 1 + i) % 7 + 1);
            TextView name = cell(context);
            name.setText(dayName.format(weekDay.getTime()));
            weekLayout.addView(name, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }

        daysContainer.removeAllViews();
        Calendar day = (Calendar) currentCalendar.clone();
        day.set(Calendar.DAY_OF_MONTH, 1);
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        int month = day.get(Calendar.MONTH);
        day.add(Calendar.DAY_OF_MONTH, -((day.get(Calendar.DAY_OF_WEEK) - firstDayOfWeek + 7) % 7));
        CalendarDay today = new CalendarDay(System.currentTimeMillis());
        int dotSize = (int) (6 * getResources().getDisplayMetrics().density);
        for (int week = 0; week < 6 && (week == 0 || day.get(Calendar.MONTH) == month); week++) {
            LinearLayout row = new LinearLayout(context);
            for (int i = 0; i < 7; i++) {
                TextView cell = cell(context);
                CalendarDay key = new CalendarDay(day.getTimeInMillis());
                boolean inMonth = day.get(Calendar.MONTH) == month;
                if (inMonth || showOverflowDate) {
                    cell.setText(String.valueOf(day.get(Calendar.DAY_OF_MONTH)));
                }
                GradientDrawable dot = new GradientDrawable();
                dot.setShape(GradientDrawable.OVAL);
                dot.setSize(dotSize, dotSize);
                dot.setColor(Color.TRANSPARENT);
                if (inMonth) {
                    boolean marked = dayShiftList.containsKey(key);
                    cell.setActivated(marked);
                    if (marked) {
                        dot.setColor(MARK_COLOR);
                    }
                    if (key.equals(selectedDay)) {
                        GradientDrawable background = new GradientDrawable();
                        background.setShape(GradientDrawable.OVAL);
                        background.setColor(SELECTED_COLOR);
                        cell.setBackground(background);
                        cell.setTextColor(Color.BLACK);
                    }
                    if (key.equals(today)) {
                        cell.setTextColor(TODAY_COLOR);
                        cell.setTypeface(Typeface.DEFAULT_BOLD);
                    }
                    Date date = day.getTime();
                    cell.setOnClickListener(v -> {
                        selectedDay = key;
                        refreshCalendar(currentCalendar);
                        if (calendarListener != null) {
                            calendarListener.onDateSelected(date);
                        }
                    });
                } else {
                    cell.setTextColor(Color.LTGRAY);
                }
                cell.setCompoundDrawablesWithIntrinsicBounds(null, null, null, dot);
                row.addView(cell, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                day.add(Calendar.DAY_OF_MONTH, 1);
            }
            daysContainer.addView(row);
        }
    }
}
