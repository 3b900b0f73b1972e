package com.albevio.journalbook.utils;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimeAgo {
    // 1 second = 1000 MiliSeconds
    private static final int SECOND_MILLIS = 1000;
    // (1 Minute = 60 Seconds) * 1000 to convert seconds to MiliSeconds
    private static final int MINUTE_MILLIS = 60 * SECOND_MILLIS;
    // (1 Hour = 60 Minutes) * (1 Minute = 60 SECONDS) * 1000 to convert to MiliSeconds
    private static final int HOUR_MILLIS = 60 * MINUTE_MILLIS;
    // (1 Day = 24 Hours) * HOUR_MILLIS to convert to MiliSecond
    private static final int DAY_MILLIS = 24 * HOUR_MILLIS;
    // SimpleDateFormat to Convert the Date to String
    public static SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM dd yyyy", Locale.getDefault());

    /**
     * Returns a relative label up to 6 days, otherwise "MMM dd yyyy". The divisions truncate, so
     * diff = 7,500,000 ms (125 min) gives 7,500,000 / 3,600,000 = 2, which is "2 hr ago". Gaps of
     * 50–89 min read "an hour ago".
     */
    public static String DateDifference(long time) {

        // Values below 10^12 are taken as seconds and converted to milliseconds
        if (time < 1000000000000L) {
            time *= 1000;
        }

        // The Current Time is retrived as miliSecond
        long  now = System.currentTimeMillis();
        // Future or non-positive times are shown as a plain date
        if (time > now || time <= 0) {
            // format(Object) accepts the long as epoch milliseconds.
            return simpleDateFormat.format(time).toString();
        }

        long diff = now - time;
        if (diff < MINUTE_MILLIS) {
            return "just now";
        } else if (diff < 2 * MINUTE_MILLIS) {
            return "a minute ago";
        } else if (diff < 50 * MINUTE_MILLIS) {
            return diff / MINUTE_MILLIS + " min ago";
        } else if (diff < 90 * MINUTE_MILLIS) {
            return "an hour ago";
        } else if (diff < 24 * HOUR_MILLIS) {
            return diff / HOUR_MILLIS + " hr ago";
        } else if (diff < 48 * HOUR_MILLIS) {
            return "yesterday";
        } else if (diff < 7  * DAY_MILLIS) {
            return diff / DAY_MILLIS + "d ago";
        } else {
            return simpleDateFormat.format(time).toString();
        }

    }
}
