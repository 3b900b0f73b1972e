package com.albevio.journalbook.utils;

import com.albevio.journalbook.model.ChartData;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.LinkedHashMap;

/**
 * Labels the x axis of the monthly line charts: the x value is a point index, its row's group is
 * a strftime('%m') month ("01".."12"), shown as the month's short name. An index with no row, or
 * a group that is no month, gives an empty label.
 */
public class MyAxisValueFormatter extends ValueFormatter {

    private static final String[] MONTHS = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};

    LinkedHashMap<Integer, ChartData> monthListFormat;

    public MyAxisValueFormatter(LinkedHashMap<Integer, ChartData> months) {
        this.monthListFormat = months;
    }

    @Override
    public String getFormattedValue(float value) {
        if (monthListFormat != null && monthListFormat.get((int) value) != null) {
            try {
                return MONTHS[Integer.parseInt(monthListFormat.get((int) value).getGrp()) - 1];
            } catch (RuntimeException e) {
                return "";
            }
        }
        return "";
    }
}
