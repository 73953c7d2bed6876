/*
 * Contract for the sign-up presenter: a single call that submits the new customer's details to the
 * store.
 */
package com.quaroto.android.ui.signup;

import com.quaroto.android.base.Presenter;

public interface SignUpPresenter<V extends SignUpView> extends Presenter<V> {

    void registerUser(String firstName, String lastName, String phone, String email, String password);

}
