package com.prirevik.common.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;

/**
 * Date parsing.
 */
public final class TimeUtils {
    private TimeUtils() {
    }

    /** The date the text gives in the format, or null when it does not parse. */
    public static Date string2Date(String time, DateFormat format) {
        try {
            // Only the start of the text must parse. Any ParseException or NullPointerException,
            // such as from a null format, gives null.
            return format.parse(time);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }
}
