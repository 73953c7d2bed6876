/*
 * Exercises the SDK's cart calls for a customer signed in before each test. It covers adding,
 * changing and removing lines, keeping per-line delivery and meta data through other edits,
 * discount codes, address and slot choice, notes, payment tokens and points. The expected amounts
 * follow from the curry cut at Rs 189 each.
 */
package com.welsaren.storesdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.welsaren.storesdk.model.cart.CartEntity;
import com.welsaren.storesdk.model.common.DiscountEntity;
import com.welsaren.storesdk.model.product.ProductEntity;
import com.welsaren.storesdk.network.api.cart.CartCustomerNotesRequest;
import com.welsaren.storesdk.network.api.cart.CartProductDeliveryRequest;
import com.welsaren.storesdk.network.api.cart.CartUpdateRequest;
import com.welsaren.storesdk.network.api.instamojo.InstamojoResponse;
import com.welsaren.storesdk.network.api.payu.PayuHashResponse;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import org.junit.Before;
import org.junit.Test;

public class StoreClientCartTest extends StoreClientTestBase {

    /**
     * Set by signIn before each test and shared by the helpers, so every test starts from the same
     * signed-in customer.
     */
    private StoreClient client;

    @Before
    public void signIn() {
        client = signedIn();
    }

    private ProductEntity product(String id) {
        // getProduct returns a list, and the first entry is taken as the product for the id.
        return client.getProduct(id).blockingGet().getData().get(0);
    }

    /** Asha's cart holding `quantity` of the chicken curry cut (Rs 189 each). */
    private CartEntity cartWithCurryCut(int quantity) {
        // The cart is fetched fresh on each call, so the line is added to whatever the server
        // currently holds.
        return client.addProductToCart(cart(client), CURRY_CUT, quantity, false).blockingGet().getData();
    }

    @Test
    public void addAProduct() {
        ProductEntity curryCut = product(CURRY_CUT);
        CartEntity once = client.addProductToCart(cart(client), curryCut).blockingGet().getData();
        // Adding the same product to the returned cart merges into one line of quantity 2, giving
        // 2 × 189 = 378.
        CartEntity twice = client.addProductToCart(once, curryCut).blockingGet().getData();
        assertEquals(1, twice.products().size());
        assertEquals(2, twice.products().get(0).selectedQuantity());
        assertEquals(378f, twice.subTotal(), 0.001);
    }

    @Test
    public void changeTheQuantity() {
        CartEntity cart = cartWithCurryCut(1);
        // The quantity is set outright: 1 becomes 3, not 4.
        CartEntity changed = client.updateProductQuantityInCart(cart, product(CURRY_CUT), 3).blockingGet().getData();
        assertEquals(3, changed.products().get(0).selectedQuantity());
    }

    @Test
    public void removeAProduct() {
        CartEntity cart = cartWithCurryCut(2);
        // The cart now holds 2 curry cuts and one other product. Deleting CURRY_CUT drops its
        // whole line, whatever its quantity.
        cart = client.addProductToCart(cart, "64d000000000000000000002").blockingGet().getData();
        CartEntity left = client.deleteProductFromCart(cart, CURRY_CUT).blockingGet().getData();
        assertEquals(1, left.products().size());
        assertEquals("64d000000000000000000002", left.products().get(0).productId());
        // taking one off a plain line at 1 resends it at 1
        assertEquals(1, client.removeProductFromCart(left, left.products().get(0)).blockingGet().getData().products().get(0).selectedQuantity());
    }

    @Test
    public void linesKeepTheirDeliverySlotAndMetaDataThroughOtherCartEdits() {
        // tomorrow is in dd-MM-yyyy form. The slot day is its weekday name, so a Friday date gives
        // "FRIDAY".
        String tomorrow = tomorrow();
        CartProductDeliveryRequest slot = CartProductDeliveryRequest.builder().setDeliveryType("SCHEDULED")
                .setDay(LocalDate.parse(tomorrow, DateTimeFormatter.ofPattern("dd-MM-yyyy")).getDayOfWeek().name())
                .setStartTime("07:00 PM").setEndTime("09:00 PM").build();
        CartEntity cart = client.addProductToCart(cart(client), product(CURRY_CUT), tomorrow, slot).blockingGet().getData();
        cart = client.addProductToCart(cart, "64d000000000000000000002", 1, false, "Skinless").blockingGet().getData();
        cart = client.addProductToCart(cart, "64d000000000000000000008").blockingGet().getData();

        cart = client.addProductToCart(cart, "64d000000000000000000002").blockingGet().getData();
        cart = client.updateProductQuantityInCart(cart, product(CURRY_CUT), 3).blockingGet().getData();
        cart = client.setUsePoints(cart, true).blockingGet().getData();
        cart = client.deleteByUniqueId(cart, cart.products().get(2).uniqueId()).blockingGet().getData();

        assertEquals(2, cart.products().size());
        assertEquals(3, cart.products().get(0).selectedQuantity());
        assertEquals(tomorrow, cart.products().get(0).deliveryDate());
        assertEquals("07:00 PM", cart.products().get(0).deliveryData().startTime());
        assertEquals(2, cart.products().get(1).selectedQuantity());
        assertEquals("Skinless", cart.products().get(1).metaData());
    }

    @Test
    public void applyTwoDiscountCodesThenRemoveThem() {
        CartEntity discounted = client.applyDiscountCode(cartWithCurryCut(3), "WELCOME10").blockingGet().getData();
        // WELCOME10 on 3 × 189 = 567 gives 56.7, ten percent.
        assertEquals(56.7f, discounted.discount(), 0.001);
        // the codes already on the cart are sent again with the new one
        discounted = client.applyDiscountCode(discounted, "FLAT50").blockingGet().getData();
        // 106.7 is 56.7 plus 50, so both codes apply together.
        assertEquals(106.7f, discounted.discount(), 0.001);
        assertEquals(0f, client.removeAllDiscountCodes(discounted).blockingGet().getData().discount(), 0.001);
    }

    @Test
    public void anUnknownDiscountCodeIsRefusedWithTheServersMessage() {
        // The cart is filled, though the check takes only the code. The server's refusal message
        // names the code.
        cartWithCurryCut(2);
        DiscountEntity check = client.isValidDiscountCode("NOSUCHCODE").blockingGet().getData();
        assertFalse(check.isValid());
        assertEquals("The discount code NOSUCHCODE does not exist", check.message());
    }

    @Test
    public void chooseTheDeliveryAddress() {
        cartWithCurryCut(1);
        // Selecting the home address sets both the shipping and the billing address to it, with
        // pincode 600017.
        CartEntity cart = client.selectAddress(homeAddress(client)).blockingGet().getData();
        assertEquals("600017", cart.shippingAddress().zipCode());
        assertEquals("600017", cart.billingAddress().zipCode());
    }

    @Test
    public void chooseADeliverySlot() {
        cartWithCurryCut(1);
        // Arguments are delivery type, slot start, slot end and a dd-MM-yyyy date. The scheduled
        // slot brings a delivery cost of 29.
        CartEntity cart = client.updateDeliveryDetails("SCHEDULED", "07:00 PM", "09:00 PM", tomorrow()).blockingGet().getData();
        assertEquals("07:00 PM", cart.deliveryData().startTime());
        assertEquals(tomorrow(), cart.deliveryDate());
        assertEquals(29f, cart.deliveryData().deliveryCost(), 0.001);
    }

    @Test
    public void addANote() {
        CartEntity cart = cartWithCurryCut(1);
        CartUpdateRequest note = CartUpdateRequest.builder()
                .setCustomerNotesRequest(CartCustomerNotesRequest.builder().setNote("Ring twice").setAttachment("").build()).build();
        CartEntity noted = client.updateCart(cart, note).blockingGet().getData();
        assertEquals("Ring twice", noted.customerNotes().get(0).note());
        assertEquals(1, noted.products().size());
    }

    @Test
    public void payuHashForTheCart() {
        CartEntity cart = cartWithCurryCut(2);
        PayuHashResponse payu = client.generatePayuHash(cart.id()).blockingGet();
        assertEquals(cart.id(), payu.getCartId());
        // The hash is 128 characters long, the length of a hex-encoded SHA-512 digest.
        assertEquals(128, payu.getPaymenthash().length());
    }

    @Test
    public void instamojoTokenForTheCart() {
        CartEntity cart = cartWithCurryCut(2);
        // The amount is a string with two decimals, 2 × 189 = 378.00.
        InstamojoResponse instamojo = client.initiateInstamojo(cart.id(), "378.00").blockingGet();
        assertNotNull(instamojo.getAccessToken());
    }

    @Test
    public void usePoints() {
        CartEntity cart = client.setUsePoints(cartWithCurryCut(1), true).blockingGet().getData();
        assertTrue(cart.usePoints());
        // 150 points used against one curry cut leave 189 − 150 = 39.
        assertEquals(150, cart.pointsUsed());
        assertEquals(39f, cart.total(), 0.001);
    }
}
