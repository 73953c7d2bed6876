/*
 * View contract the checkout presenter drives: progress display, the address list, moving to
 * delivery for a store location, and selection errors.
 */
package com.quaroto.android.ui.checkout;

import com.welsaren.storesdk.model.common.AddressEntity;
import com.quaroto.android.base.BaseView;
import com.quaroto.android.ui.cart.CartPresenter;

import java.util.List;

public interface CheckoutView extends BaseView<CartPresenter> {
    void hideProgress();

    void showProgress();

    void showAddresses(List<AddressEntity> addresses);

    void openDeliveryScreen(String storeLocationId);

    /**
     * An empty message means a failure without a specific reason.
     */
    void showSelectError(String message);

}
