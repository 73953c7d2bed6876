/*
 * Declares the personal details presenter: saving the name fields, requesting a one-time code for
 * a number, and updating the number with that code.
 */
package com.quaroto.android.ui.changepersonaldetails;

import com.quaroto.android.base.Presenter;

public interface ChangeDetailsPresenter<V extends ChangeDetailsView> extends Presenter<V> {
    void updateDetails(String firstName, String lastName, String email, String phone);

    void updatePhoneNumber(String number, String otp);

    void requestOtp(String number);

    @Override
    void start();
}
