/*
 * Callbacks the reset presenter uses to show toasts and to move on to the main screen.
 */
package com.quaroto.android.ui.confirmpasswordreset;

import com.quaroto.android.base.BaseView;

public interface ConfirmPasswordView extends BaseView<ConfirmPasswordPresenter> {
    void showError(String msg);

    void showMessage(String message);

    void navigateToMain();
}
