/*
 * Presenter contract for the order screen: load the orders, turn one into JSON text, and reorder
 * one into the cart.
 */
package com.quaroto.android.ui.orders;

import com.welsaren.storesdk.model.order.OrderEntity;
import com.quaroto.android.base.Presenter;

public interface OrderPresenter<V extends OrderView> extends Presenter<V> {

    void loadOrders();

    String serializeOrder(OrderEntity order);

    void reorder(OrderEntity order, boolean addToExistingCart);
}
