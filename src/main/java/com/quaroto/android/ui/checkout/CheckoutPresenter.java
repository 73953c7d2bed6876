/*
 * Contract between the checkout screen and its presenter for loading addresses, reading the cart,
 * serializing an address, saving a corrected phone number and selecting the delivery address.
 */
package com.quaroto.android.ui.checkout;

import com.welsaren.storesdk.model.cart.CartEntity;
import com.welsaren.storesdk.model.common.AddressEntity;
import com.quaroto.android.base.Presenter;

public interface CheckoutPresenter<V extends CheckoutView> extends Presenter<V> {

    /**
     * Returns the updated address at once while saving it remotely.
     */
    AddressEntity updateAddressPhone(AddressEntity address, String phoneNumber);

    String addressToJson(AddressEntity addressEntity);

    void loadAddresses();

    void selectAddress(AddressEntity address);

    CartEntity getCart();

}
