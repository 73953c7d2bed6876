/*
 * Callbacks the address presenter uses to drive the form's progress, messages and completion.
 */
package com.quaroto.android.ui.address;

import com.quaroto.android.base.BaseView;

public interface AddressView extends BaseView<AddressContract> {
    void showProgress();

    void hideProgress();

    void showServiceability(boolean serviceable);

    void showMessage(String message);

    void onAddressSaved();
}
