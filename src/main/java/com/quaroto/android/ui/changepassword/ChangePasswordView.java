/*
 * Lists the callbacks the change password presenter uses to drive its screen: loading state, error
 * and success messages, and showing the old password field.
 */
package com.quaroto.android.ui.changepassword;

import com.quaroto.android.base.BaseView;
import com.quaroto.android.base.Presenter;

public interface ChangePasswordView extends BaseView<Presenter> {
    void showLoading();

    void hideLoading();


    void showError(String error);

    void showSuccess(String message);

    void showOldPasswordField();
}
