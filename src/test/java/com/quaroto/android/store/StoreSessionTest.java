/*
 * Checks that a StoreSession keeps what it is given in the app's storage. A customer and a cart
 * are parsed from JSON by the app's StoreClient and set on the app's session. A second
 * StoreSession built on the same app and client must then read back equal objects, along with the
 * customer's first and last name, email and phone.
 */
package com.quaroto.android.store;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;

import com.quaroto.android.QuarotoApp;
import com.welsaren.storesdk.StoreClient;
import com.welsaren.storesdk.model.cart.CartEntity;
import com.welsaren.storesdk.model.customer.CustomerEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class StoreSessionTest {

    private static final String CUSTOMER = "{\"_id\":\"c1\",\"first_name\":\"Asha\",\"last_name\":\"Rao\","
            + "\"order_total\":0,\"createdAt\":\"2026-12-01T10:00:00.000Z\",\"updatedAt\":\"2026-12-01T10:00:00.000Z\","
            + "\"local\":{\"email\":\"asha@example.com\",\"phone_no\":\"9876543210\"}}";

    @Before
    public void saveInTheForeground() {
        // Runs io-scheduled work on the calling thread, so any saving done on io has finished
        // before the second session reads. The reset in @After restores the default schedulers.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void reset() {
        RxJavaPlugins.reset();
    }

    @Test
    public void keepsTheCustomerAndTheCartForANewSessionOnTheSameStorage() {
        QuarotoApp app = (QuarotoApp) RuntimeEnvironment.getApplication();
        StoreClient client = app.getStoreClient();
        CustomerEntity customer = client.fromJson(CUSTOMER,
                CustomerEntity.class);
        // The cart embeds the same customer JSON under customer_id, so the cart's round trip also
        // carries a nested customer.
        CartEntity cart = client.fromJson("{\"_id\":\"cart1\",\"products\":[],\"total\":120.5,\"sub_total\":120.5,\"customer_id\":" + CUSTOMER + "}",
                CartEntity.class);
        StoreSession session = app.getStoreSession();
        session.setCustomer(customer);
        session.setCart(cart);

        // The second session shares only the app and client with the first, so equal values here
        // come from what the first one stored.
        StoreSession next = new StoreSession(app, client, null);

        assertEquals(customer, next.getCustomer());
        assertEquals(cart, next.getCart());
        assertEquals("Asha", next.getFirstName());
        assertEquals("Rao", next.getLastName());
        assertEquals("asha@example.com", next.getEmail());
        assertEquals("9876543210", next.getMobileNumber());
    }
}
