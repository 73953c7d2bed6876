/*
 * Drives the order-history flow under Robolectric. A signed-in customer places one order through
 * the client and then leaves a different product in the cart before opening history from Home's
 * drawer. The test checks the history row and the details screen, then taps reorder twice: the
 * positive dialog answer merges the old order into the current cart and the negative one replaces
 * it, and cartLines reads the server's cart after each. Both reorders act on one shared cart, so
 * the merge must run before the replace for the expected maps to hold.
 */
package com.quaroto.android.ui.orders;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.quaroto.android.R;
import com.quaroto.android.ui.ShoppingFlowTest;
import com.quaroto.android.ui.cart.CartActivity;
import com.quaroto.android.ui.home.HomeActivity;
import com.quaroto.android.ui.orderdetail.OrderDetailsActivity;
import com.quaroto.android.ui.utils.DateUtils;
import com.welsaren.storesdk.model.cart.CartEntity;
import com.welsaren.storesdk.model.cart.CartProductEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;
import java.util.Map;
import java.util.TreeMap;

@RunWith(RobolectricTestRunner.class)
public class OrderActivityTest extends ShoppingFlowTest {

    /**
     * Passed as the payment argument of placeOrder and used nowhere else in the test.
     */
    private static final String COD = "5ba0ea158927003d5a47e2fe";

    /** Product id -> quantity in the store's cart. */
    private static Map<String, Integer> cartLines() {
        // A TreeMap keyed by product id compares by content with Map.of whatever order the server
        // lists products in; a repeated product id would keep only its last quantity.
        Map<String, Integer> lines = new TreeMap<>();
        for (CartProductEntity p : serverCart().products()) lines.put(p.productId(), p.selectedQuantity());
        return lines;
    }

    @Test
    public void orderHistoryDetailAndReorderMergedOrReplacingTheCart() {
        signIn();
        putInCart(CURRY_CUT, 2);
        // Setting the customer's first saved address on the cart returns the cart that placeOrder
        // takes; get(0) needs the signed-in customer to have at least one address.
        CartEntity cart = client().selectAddress(client().getCustomerDetails().blockingGet().getData().address().get(0)).blockingGet().getData();
        client().placeOrder(cart, "EXPRESS", null, null, DateUtils.formatDate(new Date()), COD, null, null, null).blockingGet();
        // Added after the order is placed, so the cart holds only LIVER and a merge can be told
        // apart from a replace.
        putInCart(LIVER, 1);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        NavigationView drawer = home.findViewById(R.id.nav_view);
        home.onNavigationItemSelected(drawer.getMenu().findItem(R.id.nav_order_history));
        OrderActivity history = next(home, OrderActivity.class);
        RecyclerView list = history.findViewById(R.id.recyclerview);
        assertEquals(1, list.getAdapter().getItemCount());
        View row = row(list, 0);
        assertEquals("#1001", text(row, R.id.order_id));
        assertEquals("EXPRESS", text(row, R.id.delivery_type));
        // 427.0 is 2 × 189 = 378 plus 49 for express delivery, the same split the payment test
        // shows.
        assertEquals("Rs. 427.0", text(row, R.id.price));

        tap(row.findViewById(R.id.layout));
        OrderDetailsActivity details = next(history, OrderDetailsActivity.class);
        assertEquals("#1001", text(details, R.id.text_order_number));
        LinearLayout products = details.findViewById(R.id.layout_products);
        assertEquals("Chicken Curry Cut\n2 x ₹ 189", ((TextView) products.getChildAt(0)).getText().toString());

        tap(row.findViewById(R.id.text_reorder));
        answerDialog(DialogInterface.BUTTON_POSITIVE); // add to the cart
        // The merge keeps LIVER at 1 and adds the order's CURRY_CUT at 2.
        assertEquals(Map.of(CURRY_CUT, 2, LIVER, 1), cartLines());
        // The merge also opens the cart screen.
        next(history, CartActivity.class);

        tap(row.findViewById(R.id.text_reorder));
        answerDialog(DialogInterface.BUTTON_NEGATIVE); // in place of the cart
        // The replace drops LIVER and leaves only the order's lines.
        assertEquals(Map.of(CURRY_CUT, 2), cartLines());
        assertEquals(CartActivity.class.getName(), shadowOf(history).getNextStartedActivity().getComponent().getClassName());
    }
}
