/*
 * Operations the address list screen needs: delete an address, turn one into JSON for editing, and
 * load the list.
 */
package com.quaroto.android.ui.addresses;

import com.welsaren.storesdk.model.common.AddressEntity;
import com.quaroto.android.base.Presenter;

public interface AddressesPresenter<V extends AddressesView> extends Presenter<V> {

    void deleteAddress(AddressEntity address);

    String serializeAddress(AddressEntity entity);

    void loadAddresses();
}
