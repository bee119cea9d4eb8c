package com.cyvozo.common.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Date comparison, and the group-buying EffectiveTime, a duration in seconds shown as "HH:mm:ss".
 */
public class TimeUtil {

    /**
     * True when later is after earlier, both "yyyy-MM-dd HH:mm:ss"; false when equal, earlier or
     * not a date.
     */
    public static boolean compareDate(String earlier, String later) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        try {
            return format.parse(later).after(format.parse(earlier));
        } catch (ParseException e) {
            return false;
        }
    }

    public static int getHours(int seconds) {
        return seconds / 3600;
    }

    public static int getMins(int seconds) {
        return seconds % 3600 / 60;
    }

    /**
     * Seconds as "HH:mm:ss".
     */
    public static String getTimeString(int seconds) {
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", getHours(seconds), getMins(seconds), seconds % 60);
    }

    /**
     * "HH:mm:ss" as seconds.
     */
    public static int getTimerString(String time) {
        String[] parts = time.split(":");
        return Integer.parseInt(parts[0].trim()) * 3600 + Integer.parseInt(parts[1].trim()) * 60 + Integer.parseInt(parts[2].trim());
    }
}
