/*
 * Exercises the delivery step: picking express or a scheduled date and slot, and what each choice
 * sends on to payment and saves in the server cart. type finds a delivery card by its shown name
 * in a grid of rows. slotsOffered reads the slot labels in display order, and proceed taps proceed
 * and pops the payment intent. day builds today-plus-offset dates in the formats the screen and
 * the intents use, so the expectations follow the test clock. The second test switches the JVM
 * locale and restores it afterwards.
 */
package com.quaroto.android.ui.delivery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quaroto.android.R;
import com.quaroto.android.ui.ShoppingFlowTest;
import com.quaroto.android.ui.payment.PaymentActivity;
import com.welsaren.storesdk.model.cart.CartEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class DeliveryActivityTest extends ShoppingFlowTest {

    private DeliveryActivity delivery;

    /** The delivery type card with this name. */
    private View type(String name) {
        // delivery_types holds rows and each row holds cards; a card matches when its name view's
        // text equals name. If no card matches, the test fails with an AssertionError rather than
        // getting null.
        ViewGroup rows = delivery.findViewById(R.id.delivery_types);
        for (int r = 0; r < rows.getChildCount(); r++) {
            ViewGroup row = (ViewGroup) rows.getChildAt(r);
            for (int i = 0; i < row.getChildCount(); i++)
                if (name.equals(text(row.getChildAt(i), R.id.name))) return row.getChildAt(i);
        }
        throw new AssertionError("no delivery type " + name);
    }

    private List<String> slotsOffered() {
        LinearLayout slots = delivery.findViewById(R.id.slots);
        List<String> offered = new ArrayList<>();
        // Labels are collected in child order, so index 0 is the earliest slot the screen offers
        // for the chosen day.
        for (int i = 0; i < slots.getChildCount(); i++) offered.add(((TextView) slots.getChildAt(i)).getText().toString());
        return offered;
    }

    private Intent proceed() {
        tap(delivery.findViewById(R.id.proceed));
        // getNextStartedActivity consumes the intent, so each proceed checks only the screen its
        // own tap started.
        Intent payment = shadowOf(delivery).getNextStartedActivity();
        assertEquals(PaymentActivity.class.getName(), payment.getComponent().getClassName());
        return payment;
    }

    private static String day(int daysAhead, String pattern) {
        // The offset is applied in the default time zone to the current time, so it crosses month
        // and year ends correctly.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_YEAR, daysAhead);
        // The locale is fixed to English, so a pattern with EEE gives English weekday
        // abbreviations whatever the default locale is.
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(day.getTime());
    }

    @Test
    public void chooseExpressOrAScheduledDateAndSlot() {
        signIn();
        putInCart(CURRY_CUT, 2);
        delivery = openDeliveryFromHome();
        assertEquals("Rs. 49", text(type("Express Delivery"), R.id.price));
        assertEquals("Rs. 29", text(type("Scheduled Delivery"), R.id.price));

        tap(type("Express Delivery"));
        Intent payment = proceed();
        assertEquals("EXPRESS", payment.getStringExtra("DELIVERY_MODE"));
        // Express sends today's date, in day-month-year form with dashes.
        assertEquals(day(0, "dd-MM-yyyy"), payment.getStringExtra("DELIVERY_DATE"));
        assertEquals("EXPRESS", serverCart().deliveryData().type());

        tap(type("Scheduled Delivery"));
        // Date buttons one to four cover today and the next three days, shown as day/month/year
        // followed by the weekday.
        assertEquals(day(0, "dd/MM/yyyy - EEE"), text(delivery, R.id.one));
        assertEquals(day(3, "dd/MM/yyyy - EEE"), text(delivery, R.id.four));
        tap(delivery.findViewById(R.id.one)); // today, at half past ten: the 7 and 9 o'clock slots have closed
        assertEquals("12:00 PM to 02:00 PM", slotsOffered().get(0));
        assertFalse(slotsOffered().contains("09:00 AM to 11:00 AM"));
        tap(delivery.findViewById(R.id.two));
        assertEquals("07:00 AM to 09:00 AM", slotsOffered().get(0));
        tap(delivery.findViewById(R.id.proceed));
        // Switching to another date leaves no slot chosen, so proceed is refused with a toast and
        // no payment screen starts.
        assertEquals("Please select a delivery slot", ShadowToast.getTextOfLatestToast());
        tap(((LinearLayout) delivery.findViewById(R.id.slots)).getChildAt(0));
        payment = proceed();
        assertEquals("SCHEDULED", payment.getStringExtra("DELIVERY_MODE"));
        assertEquals(day(1, "dd-MM-yyyy"), payment.getStringExtra("DELIVERY_DATE"));
        // The start time extra is trimmed before comparing, so surrounding spaces do not matter
        // here.
        assertEquals("07:00 AM", payment.getStringExtra("DELIVERY_START_TIME").trim());
        CartEntity cart = serverCart();
        assertEquals("SCHEDULED", cart.deliveryData().type());
        assertEquals("07:00 AM", cart.deliveryData().startTime());
        assertEquals(day(1, "dd-MM-yyyy"), cart.deliveryDate());
    }

    @Test
    public void aDeviceInAnotherLanguageIsOfferedTheDatesAndSlots() {
        Locale locale = Locale.getDefault();
        // The default locale is JVM-wide. It is saved first and restored in finally, so a failure
        // cannot leave later tests running in French.
        Locale.setDefault(Locale.FRENCH);
        try {
            signIn();
            putInCart(CURRY_CUT, 2);
            delivery = openDeliveryFromHome();
            tap(type("Scheduled Delivery"));
            assertEquals(View.VISIBLE, delivery.findViewById(R.id.two).getVisibility());
            // Only the date part is compared; the weekday after it is not checked under this
            // locale.
            assertTrue(text(delivery, R.id.two).startsWith(day(1, "dd/MM/yyyy")));
            tap(delivery.findViewById(R.id.two));
            assertFalse(slotsOffered().isEmpty());
        } finally {
            Locale.setDefault(locale);
        }
    }
}
