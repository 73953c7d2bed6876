/*
 * Callbacks the sign-up presenter uses to show progress, report success, or show an error message.
 */
package com.quaroto.android.ui.signup;

import com.quaroto.android.base.BaseView;

public interface SignUpView extends BaseView<SignUpPresenter> {

    void showMessage(String message);

    void showRegistrationSuccess();

    void hideProgress();

    void showProgress();
}
