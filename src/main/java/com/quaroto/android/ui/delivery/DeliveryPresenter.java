/*
 * Declares the calls the delivery screen makes on its presenter: sending the chosen type, times
 * and date, and reading the current cart and the loaded weekday slot list.
 */
package com.quaroto.android.ui.delivery;

import com.welsaren.storesdk.model.cart.CartEntity;
import com.welsaren.storesdk.network.api.store.DeliverySlotEntity;
import com.quaroto.android.base.Presenter;

import java.util.List;

public interface DeliveryPresenter<V extends DeliveryView> extends Presenter<V> {
    void updateDeliveryDetails(String type, String from_time, String to_time, String delivery_date);

    CartEntity getCart();

    List<DeliverySlotEntity> getDeliverySlots();
}
