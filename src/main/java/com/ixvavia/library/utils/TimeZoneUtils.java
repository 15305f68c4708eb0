package com.ixvavia.library.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Server times come as "yyyy-MM-dd HH:mm:ss" in the phone's time zone.
 */
public class TimeZoneUtils {

    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * Accepts the ISO form with a 'T' between date and time as well. An empty or unreadable
     * string gives 0, i.e. a time long past.
     */
    public static long GMT2Date(String time) {
        return Date2ms(time == null ? null : time.replace('T', ' '));
    }

    public static long Date2ms(String time) {
        if (time == null) {
            return 0;
        }
        try {
            return new SimpleDateFormat(PATTERN, Locale.CHINA).parse(time.trim()).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    public static String getDateTimeFromMillisecond(long millisecond) {
        return new SimpleDateFormat(PATTERN, Locale.CHINA).format(millisecond);
    }

    /**
     * A span in milliseconds as days, hours and minutes, leaving out leading zero units:
     * 90061000 gives "1天1小时1分钟".
     */
    public static String getSpaceTime(long millisecond) {
        long minutes = millisecond / 60000;
        long days = minutes / 1440;
        long hours = minutes % 1440 / 60;
        StringBuilder sb = new StringBuilder();
        if (days > 0) {
            sb.append(days).append("天");
        }
        if (days > 0 || hours > 0) {
            sb.append(hours).append("小时");
        }
        return sb.append(minutes % 60).append("分钟").toString();
    }
}
