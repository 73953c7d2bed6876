/*
 * Callbacks the reset presenter drives: progress dialog toggling, toasts, and moving to the
 * confirm screen.
 */
package com.quaroto.android.ui.resetpassword;

import com.quaroto.android.base.BaseView;

public interface ResetPasswordView extends BaseView<ResetPasswordPresenter> {
  void navigateToConfirm();

  void hideProgress();

  void showError(String message);

  void showProgress();

  void showMessage(String message);
}
