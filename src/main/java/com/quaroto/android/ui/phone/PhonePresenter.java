/*
 * Contract for requesting an OTP and then confirming a phone number with it.
 */
package com.quaroto.android.ui.phone;

import com.quaroto.android.base.Presenter;

public interface PhonePresenter<V extends PhoneView> extends Presenter<V> {

    void updatePhoneNumber(String phone, String otp);

    void generateOtp(String phone);
}
