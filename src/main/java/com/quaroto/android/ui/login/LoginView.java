/*
 * Callbacks a presenter uses to drive the login screen: progress display, toasts, and opening home
 * or sign-up.
 */
package com.quaroto.android.ui.login;

import com.quaroto.android.base.BaseView;

public interface LoginView extends BaseView<LoginPresenter> {
    void openHome(String userId, String userName, String email);
    void hideProgress();
    void showErrorToast(String error);
    void showToast(String text);
    void showProgress();
    void openSignUp();
}
