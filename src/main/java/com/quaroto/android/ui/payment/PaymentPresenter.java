/*
 * Defines the operations the payment screen calls on its presenter: loading methods, contact and
 * shipping lookups, placing an order, and the cart and points state.
 */
package com.quaroto.android.ui.payment;

import com.welsaren.storesdk.model.cart.CartEntity;
import com.welsaren.storesdk.model.order.OrderEntity;
import com.quaroto.android.base.Presenter;

public interface PaymentPresenter<V extends PaymentView> extends Presenter<V> {

    void loadPaymentMethods();

    String getPhone();

    String getEmail();

    boolean hasPhone();

    boolean hasName();

    boolean hasEmail();

    String getShippingFirstName();

    String getShippingLastName();

    /**
     * The activity sends empty slot times for non-scheduled orders, and null provider or payment
     * ids when those are absent.
     */
    void placeOrder(String deliveryMode, String deliveryDate,
                    String deliveryStartTime,
                    String deliveryEndTime,
                    String paymentMethodId,
                    String paymentProviderId,
                    String paymentId,
                    String deliveryLocationId,
                    String storeLocationId,
                    boolean isPointsUsed);

    void clearCart();

    CartEntity getCart();

    /**
     * The result returns through PaymentView.onPointsToggled, and the finish flag tells the view
     * whether to leave afterwards.
     */
    void setUsePoints( boolean usePoints, boolean  finishActivity);

    String getOrderId(OrderEntity order);
}
