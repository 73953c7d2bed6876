package com.quaroto.android.ui.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Dates as the store back end sends them (ISO-8601 timestamps) and as the SDK's
 * {@code Util.parseDeliveryDate} reads delivery dates (dd-MM-yyyy).
 */
public final class DateUtils {

    private DateUtils() {
    }

    /** A server timestamp as a date to show, e.g. "17 Dec 2026"; the text itself when it can't be read. */
    public static String formatDate(String timestamp) {
        SimpleDateFormat server = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        server.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(server.parse(timestamp));
        } catch (ParseException | NullPointerException e) {
            return timestamp;
        }
    }

    /** A delivery date as the store back end takes it. */
    public static String formatDate(Date date) {
        return new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(date);
    }
}
