/*
 * Callbacks the order presenter drives: showing the list or an error, toggling the loading
 * indicator, and opening the cart.
 */
package com.quaroto.android.ui.orders;

import com.welsaren.storesdk.model.order.OrderEntity;
import com.quaroto.android.base.BaseView;

import java.util.List;

public interface OrderView extends BaseView<OrderPresenter> {

    void showOrders(List<OrderEntity> orders);

    void showError(String message);

    void hideLoading();

    void showLoading();

    void openCart();
}
