/*
 * Exercises delivery, ordering, wishlist, payment-request and subscription calls for a customer
 * signed in before each test. Each order goes through placeOrder, which fills the cart with two
 * curry cuts, selects the home address, and places a scheduled order for tomorrow. Every order
 * therefore starts from the same cart.
 */
package com.welsaren.storesdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.welsaren.storesdk.model.cart.CartEntity;
import com.welsaren.storesdk.model.common.DeliveryTypeEntity;
import com.welsaren.storesdk.model.customersubscription.CustomerSubscriptionEntity;
import com.welsaren.storesdk.model.order.OrderEntity;
import com.welsaren.storesdk.model.paymentrequest.PaymentRequestEntity;
import com.welsaren.storesdk.model.paymentrequest.PaymentRequestStatus;
import com.welsaren.storesdk.model.subscription.SubscriptionDetailEntity;
import com.welsaren.storesdk.model.subscription.SubscriptionVariantEntity;
import com.welsaren.storesdk.model.wishlist.WishlistEntity;
import com.welsaren.storesdk.network.Response;
import com.welsaren.storesdk.network.api.order.OrderFilterRequest;
import com.welsaren.storesdk.network.api.paymentrequest.PaymentRequestFilter;
import com.welsaren.storesdk.network.api.slot.SlotValidityResponse;

import org.junit.Before;
import org.junit.Test;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;

public class StoreClientOrderTest extends StoreClientTestBase {

    private StoreClient client;

    @Before
    public void signIn() {
        client = signedIn();
    }

    /** Two curry cuts (Rs 378) for Asha's home address. */
    private CartEntity readyCart() {
        // The cart returned by the add is discarded. Selecting the address returns the cart
        // holding both the line and the address, which placeOrder needs.
        client.addProductToCart(cart(client), CURRY_CUT, 2, false).blockingGet();
        return client.selectAddress(homeAddress(client)).blockingGet().getData();
    }

    private OrderEntity placeOrder(String method, String provider, String gatewayPayment) {
        // Arguments are the cart, delivery type, slot start and end, date, payment method,
        // provider, gateway payment id and the note. Cash orders pass null for provider and
        // gateway id.
        return client.placeOrder(readyCart(), "SCHEDULED", "07:00 PM", "09:00 PM", tomorrow(), method, provider, gatewayPayment,
                "Leave at the door").blockingGet().getData();
    }

    @Test
    public void deliveryTypesAndSlots() {
        List<DeliveryTypeEntity> types = client.getAllDeliveryTypes().blockingGet().getData();
        assertEquals("EXPRESS", types.get(0).type());
        assertEquals("SCHEDULED", types.get(1).type());
        assertEquals(7, client.getDeliverySlots().blockingGet().getData().size());
    }

    @Test
    public void slotCheckForAProductOnADate() {
        SlotValidityResponse check = client.getAvailableSlotsForProduct(CURRY_CUT, "600017", "SCHEDULED", tomorrow()).blockingGet();
        // The expected weekday uses the same Asia/Kolkata zone as tomorrow(), so both refer to the
        // same day.
        assertEquals(LocalDate.now(ZoneId.of("Asia/Kolkata")).plusDays(1).getDayOfWeek().name(), check.slot.day());
        assertTrue(check.slot.slots().get(0).isAvailable());
    }

    @Test
    public void placeAnOrder() {
        OrderEntity order = placeOrder(COD, null, null);
        // The first order on a fresh server is number 1001. The total is 407: 378 for two curry
        // cuts plus the scheduled delivery cost of 29.
        assertEquals(Integer.valueOf(1001), order.orderNumber());
        assertEquals(407f, order.total(), 0.001);
        assertEquals("Booked", order.currentStatus().status().name());
        assertEquals("Leave at the door", order.customerNotes().get(0).note());
        // Placing the order leaves the cart empty.
        assertTrue(cart(client).products().isEmpty());
    }

    @Test
    public void listAndGetOrders() {
        OrderEntity first = placeOrder(COD, null, null);
        OrderEntity second = placeOrder(COD, null, null);
        Response<List<OrderEntity>> all = client.getOrders(1, 10).blockingGet();
        assertEquals(Integer.valueOf(2), all.getTotalRecords());
        // Orders come back newest first, so the second order is at index 0. Filtering by the first
        // order's id returns order 1001.
        assertEquals(second.id(), all.getData().get(0).id());
        OrderFilterRequest byId = OrderFilterRequest.builder().setOrderId(first.id()).build();
        assertEquals(Integer.valueOf(1001), client.getOrders(1, 10, byId).blockingGet().getData().get(0).orderNumber());
        // Both orders are still open right after booking.
        assertEquals(2, client.getOpenOrders().blockingGet().getData().size());
    }

    @Test
    public void wishlist() {
        String id = client.getWishlist().blockingGet().getData().id();
        WishlistEntity added = client.addProductToWishlist(id, CURRY_CUT, null).blockingGet().getData();
        assertEquals(CURRY_CUT, added.products().get(0).id());
        assertTrue(client.removeProductFromWishlist(id, CURRY_CUT).blockingGet().getData().products().isEmpty());
    }

    @Test
    public void paymentRequests() {
        // A card payment through Razorpay with a gateway order id leaves one pending payment
        // request on the order.
        OrderEntity order = placeOrder(CARD, RAZORPAY, "order_rzp_1");
        PaymentRequestFilter pending = new PaymentRequestFilter(PaymentRequestStatus.PENDING, null, null);
        List<PaymentRequestEntity> requests = client.getPaymentRequests(1, 10, pending).blockingGet().getData();
        assertEquals(1, requests.size());
        assertEquals(order.pendingPayments().get(0).paymentRequestId(), requests.get(0).id());
        PaymentRequestFilter paid = new PaymentRequestFilter(PaymentRequestStatus.PAID, null, null);
        assertTrue(client.getPaymentRequests(1, 10, paid).blockingGet().getData().isEmpty());
        assertEquals(order.id(), client.getPaymentRequestDetail(requests.get(0).id()).blockingGet().getData().order().id());
        Response paying = client.payForPaymentRequest(requests.get(0).id(), CARD, RAZORPAY, "pay_rzp_2").blockingGet();
        // The reply message quotes the gateway payment id, which shows it reached the server.
        assertTrue(paying.getMessage().contains("pay_rzp_2"));
    }

    @Test
    public void browseThenBuyASubscription() {
        String id = client.getSubscriptions(1, 10).blockingGet().getData().get(0).id();
        SubscriptionDetailEntity detail = client.getSubscriptionDetails(id).blockingGet().getData();
        SubscriptionVariantEntity variant = detail.variants().get(0);
        // The first billing period of the first variant is the one bought.
        String monthly = variant.billingPeriod().get(0).id();
        // Pays cash on delivery to the home address, with null for the unused payment fields and
        // false for the last flag.
        client.buySubscription(id, variant.id(), monthly, COD, null, null, homeAddress(client), null, false).blockingGet();
        CustomerSubscriptionEntity mine = client.getCustomerSubscriptions(1, 10).blockingGet().getData().get(0);
        assertEquals("ACTIVE", mine.contractStatus());
        // The bought subscription is active at a price of 1399.
        assertEquals(1399.0, mine.price(), 0.001);
        assertEquals("Weekly Chicken Box", client.getCustomerSubscriptionDetails(mine.id()).blockingGet().getData().subscriptionName());
    }
}
