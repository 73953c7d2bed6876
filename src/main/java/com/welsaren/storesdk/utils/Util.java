package com.welsaren.storesdk.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Delivery-date helpers. A delivery date string is always in the pattern "dd-MM-yyyy" (for
 * example "25-12-2020"); the app's DateUtils.formatDate(Date) emits the same pattern.
 */
public final class Util {

    private static final String DELIVERY_DATE_PATTERN = "dd-MM-yyyy";

    private Util() {
    }

    public static Date parseDeliveryDate(String deliveryDate) throws ParseException {
        return new SimpleDateFormat(DELIVERY_DATE_PATTERN, Locale.ENGLISH).parse(deliveryDate);
    }

    /**
     * The full weekday name ("EEEE", for example "Friday") of a "dd-MM-yyyy" date.
     */
    public static String getDayFromDate(String deliveryDate) throws ParseException {
        return new SimpleDateFormat("EEEE", Locale.ENGLISH).format(parseDeliveryDate(deliveryDate));
    }
}
