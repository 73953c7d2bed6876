/*
 * Callbacks the address list presenter uses to drive its screen: progress, short messages for
 * success and failure, and the list of addresses to show.
 */
package com.quaroto.android.ui.addresses;

import com.welsaren.storesdk.model.common.AddressEntity;
import com.quaroto.android.base.BaseView;
import com.quaroto.android.base.Presenter;

import java.util.List;

public interface AddressesView extends BaseView<Presenter> {
    void hideProgress();

    void showError(String error);

    void showProgress();

    void showMessage(String deletesAddressSuccessfully);

    void showAddresses(List<AddressEntity> addressEntityList);
}
