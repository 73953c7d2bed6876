/*
 * Callbacks that the phone presenter uses to report code, update and failure results to its
 * screen.
 */
package com.quaroto.android.ui.phone;

import com.quaroto.android.base.BaseView;

public interface PhoneView extends BaseView<PhonePresenter> {
    void onPhoneUpdated(String phoneNumber);

    void onOtpSent();

    void openSignUp();

    void showError(String message);

    void hideProgress();
}
