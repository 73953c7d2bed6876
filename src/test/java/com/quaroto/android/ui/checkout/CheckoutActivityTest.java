/*
 * Walks the checkout address step with one address for each outcome and checks where each choice
 * leads. Three addresses are added straight through the store client: an unserved pincode, a
 * missing phone and a missing map location. The customer also has one served address, which the
 * list shows as row 0. Each pick is a tap on a row followed by a tap on proceed. The results are
 * read from the toast, the next started intent and the server cart.
 */
package com.quaroto.android.ui.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.quaroto.android.R;
import com.quaroto.android.ui.ShoppingFlowTest;
import com.quaroto.android.ui.address.AddressActivity;
import com.quaroto.android.ui.cart.CartActivity;
import com.quaroto.android.ui.delivery.DeliveryActivity;
import com.welsaren.storesdk.model.common.AddressEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CheckoutActivityTest extends ShoppingFlowTest {

    /**
     * Writes the address straight to the server, bypassing the UI. A null latitude also leaves
     * longitude null, which gives an address with no map location. blockingGet waits, so the
     * address exists before the checkout screen loads its list.
     */
    private static void addAddress(String street, String zipCode, String phone, String latitude) {
        client().addCustomerAddress(AddressEntity.builder().setFirstName("Asha").setLastName("Raman").setStreet(street)
                .setCity("Chennai").setState("Tamil Nadu").setCountry("India").setZipCode(zipCode).setPhoneNo(phone)
                .setLatitude(latitude).setLongitude(latitude == null ? null : "80.27").setIsDefault(false).build()).blockingGet();
    }

    @Test
    public void chooseTheDeliveryAddress() {
        signIn();
        putInCart(CURRY_CUT, 2);
        addAddress("9 Far Road", "600099", PHONE, "13.08");       // a pincode the store does not serve
        addAddress("3 Beach Road", "600001", null, "13.08");      // no phone
        addAddress("5 Anna Salai", "600003", PHONE, null);        // no map location
        CartActivity cart = openCartFromHome();
        tap(cart.findViewById(R.id.checkout_button));
        CheckoutActivity checkout = next(cart, CheckoutActivity.class);
        RecyclerView list = checkout.findViewById(R.id.recyclerview);
        // There are four rows: the three added above plus the customer's own served address at row
        // 0, whose pincode the later steps check.
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("Rs. 378", text(checkout, R.id.text_total));

        tap(row(list, 1));
        tap(checkout.findViewById(R.id.proceed));
        assertEquals("This location is currently unserviceable", ShadowToast.getTextOfLatestToast());
        // The server cart still has no shipping address, so an unserviceable pick is not saved.
        assertNull(serverCart().shippingAddress());

        tap(row(list, 2));
        tap(checkout.findViewById(R.id.proceed));
        assertEquals("Invalid phone number. Please update phone number and try again", ShadowToast.getTextOfLatestToast());
        // An address without a phone sends the customer to the address form, prefilled with that
        // address through the addressData extra.
        Intent form = shadowOf(checkout).getNextStartedActivity();
        assertEquals(AddressActivity.class.getName(), form.getComponent().getClassName());
        assertTrue(form.getStringExtra("addressData").contains("3 Beach Road"));

        tap(row(list, 0));
        tap(checkout.findViewById(R.id.proceed));
        DeliveryActivity delivery = next(checkout, DeliveryActivity.class);
        // A served address moves on to delivery carrying the expected store location id, and it
        // becomes the cart's shipping address on the server.
        assertEquals("64f000000000000000000002", delivery.getIntent().getStringExtra("STORE_LOCATION_ID"));
        assertEquals("600017", serverCart().shippingAddress().zipCode());

        tap(row(list, 3));
        tap(checkout.findViewById(R.id.proceed));
        // An address without a map location asks first. The positive answer opens the address form
        // for that address and closes checkout.
        answerDialog(DialogInterface.BUTTON_POSITIVE);
        form = shadowOf(checkout).getNextStartedActivity();
        assertEquals(AddressActivity.class.getName(), form.getComponent().getClassName());
        assertTrue(form.getStringExtra("addressData").contains("5 Anna Salai"));
        assertTrue(checkout.isFinishing());
    }
}
