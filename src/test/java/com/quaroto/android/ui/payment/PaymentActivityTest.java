/*
 * Walks checkout from Home through delivery to payment and checks what the payment screen does
 * with its total and its two payment methods. Tapping place order with no method chosen only
 * raises a toast. The wallet checkbox toggles points on the server cart and in the shown total.
 * Position 1 fails without creating an order, and position 0 places the order and opens its
 * details. The field payment is set once the screen opens and placeOrderWith reads it, so the
 * helper works only after that point.
 */
package com.quaroto.android.ui.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quaroto.android.R;
import com.quaroto.android.ui.ShoppingFlowTest;
import com.quaroto.android.ui.cart.CartActivity;
import com.quaroto.android.ui.delivery.DeliveryActivity;
import com.quaroto.android.ui.home.HomeActivity;
import com.quaroto.android.ui.orderdetail.OrderDetailsActivity;
import com.welsaren.storesdk.model.order.OrderEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PaymentActivityTest extends ShoppingFlowTest {

    private PaymentActivity payment;

    /** Chooses the payment method card at position (cash on delivery first, then card) and confirms the order. */
    private void placeOrderWith(int position) {
        // Taps the row's parent_layout, then place order, then the positive button of the confirm
        // dialog, in that order.
        tap(row(payment.findViewById(R.id.recyclerView), position).findViewById(R.id.parent_layout));
        tap(payment.findViewById(R.id.place_order));
        answerDialog(DialogInterface.BUTTON_POSITIVE);
    }

    private static List<OrderEntity> orders() {
        // Reads page 1, with up to 10 orders, from the server, so it reflects what was placed
        // rather than what a screen shows.
        return client().getOrders(1, 10).blockingGet().getData();
    }

    @Test
    public void pointsChangeTheTotalCardIsUnpaidCashOnDeliveryPlacesTheOrder() {
        signIn();
        putInCart(CURRY_CUT, 2);
        DeliveryActivity delivery = openDeliveryFromHome();
        tap(((ViewGroup) ((ViewGroup) delivery.findViewById(R.id.delivery_types)).getChildAt(0)).getChildAt(0)); // express
        tap(delivery.findViewById(R.id.proceed));
        payment = next(delivery, PaymentActivity.class);
        assertEquals(2, ((RecyclerView) payment.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertEquals("₹ 427", text(payment, R.id.text_total)); // 378 and 49 for express delivery
        tap(payment.findViewById(R.id.place_order));
        assertEquals("Choose a payment method", ShadowToast.getTextOfLatestToast());

        tap(payment.findViewById(R.id.checkbox_wallet));
        assertEquals("₹ 277", text(payment, R.id.text_total)); // 150 points at a rupee each
        // The toggle is written through to the server cart, not kept only on screen.
        assertTrue(serverCart().usePoints());
        tap(payment.findViewById(R.id.checkbox_wallet));
        // Unticking brings the total back to 427, so the orders below are placed without points.
        assertEquals("₹ 427", text(payment, R.id.text_total));

        placeOrderWith(1);
        assertEquals("Failed to place order. Payment cancelled!", ShadowToast.getTextOfLatestToast());
        // The failed card payment leaves no order, so get(0) below can only pick the cash order.
        assertTrue(orders().isEmpty());

        placeOrderWith(0);
        OrderDetailsActivity details = next(payment, OrderDetailsActivity.class);
        OrderEntity order = orders().get(0);
        assertEquals("#" + order.orderNumber(), text(details, R.id.text_order_number));
        assertEquals("₹ 427", text(details, R.id.text_total));
        assertEquals("Booked", text(details, R.id.text_order_status));
        // Placing the order empties the server cart, which the cart screen later shows as empty.
        assertTrue(serverCart().products().isEmpty());

        details.onBackPressed();
        next(details, HomeActivity.class);
        CartActivity cart = openCartFromHome();
        assertEquals(View.VISIBLE, cart.findViewById(R.id.empty).getVisibility());
        // The zero total is shown with two spaces after Rs.
        assertEquals("Rs.  0", text(cart, R.id.text_total));
    }
}
