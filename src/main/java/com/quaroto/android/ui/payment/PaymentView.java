/*
 * Defines the callbacks the presenter uses to drive the payment screen. onPointsToggled also
 * carries the updated cart and whether the screen should close.
 */
package com.quaroto.android.ui.payment;

import com.welsaren.storesdk.model.cart.CartEntity;
import com.welsaren.storesdk.model.order.OrderEntity;
import com.welsaren.storesdk.model.store.StorePaymentMethodWrapper;
import com.quaroto.android.base.BaseView;

import java.util.List;

public interface PaymentView extends BaseView<PaymentPresenter> {

    void showPaymentMethods(List<StorePaymentMethodWrapper> paymentMethods);

    void showMessage(String message);

    void onOrderPlaced(OrderEntity order);

    void showProgress();

    void dismissProgress();

    void showError(String error);

    void onPointsToggled(boolean usePoints, boolean closeActivity, CartEntity cart);
}
