/*
 * Callbacks the delivery presenter uses to drive the screen: progress, messages, the delivery-type
 * grid, the active dates once slots load, and the move to payment.
 */
package com.quaroto.android.ui.delivery;

import com.welsaren.storesdk.model.common.DeliveryTypeEntity;
import com.quaroto.android.base.BaseView;
import com.quaroto.android.ui.cart.CartPresenter;

import java.util.List;

public interface DeliveryView extends BaseView<CartPresenter> {
    void hideProgress();

    void showMessage(String message);

    void showProgress();

    void showDeliveryTypes(List<DeliveryTypeEntity> deliveryEntities);

    void goToPayment();

    void showActiveDates();
}
