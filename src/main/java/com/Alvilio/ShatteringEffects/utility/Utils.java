package com.Alvilio.ShatteringEffects.utility;

import java.util.Locale;

/**
 * Formats durations and file sizes for display.
 */
public class Utils {

    private static final String[] UNITS = {"KB", "MB", "GB"};

    private static Utils instance;

    private Utils() {
    }

    public static synchronized Utils getInstance() {
        if (instance == null) {
            instance = new Utils();
        }
        return instance;
    }

    /**
     * HH:MM:SS, e.g. 3723000 ms gives 01:02:03.
     */
    public String convertMillisecondsToHours(long milliseconds) {
        long seconds = milliseconds / 1000;
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    /**
     * Bytes below 1024 as "512 B"; larger sizes in KB, MB or GB, steps of 1024, with one decimal.
     */
    public String getHumanReadableSize(long bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        }
        double value = bytes / 1024.0;
        int unit = 0;
        while (value >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.1f %s", value, UNITS[unit]);
    }
}
