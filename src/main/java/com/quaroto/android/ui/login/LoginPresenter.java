/*
 * Login actions a presenter performs for its view: sending and verifying a phone OTP, and logging
 * in by email and password, by Google token or by Facebook.
 */
package com.quaroto.android.ui.login;

import com.quaroto.android.base.Presenter;

public interface LoginPresenter<V extends LoginView> extends Presenter <V>{

    void verifyOtp(String number, String otp);
    void sendOtp(String number);
    void loginUsingGoogle(String googleToken);
    void loginUsingEmail(String emailId, String password);
    void loginUsingFacebook(String facebookId);

}
