/*
 * Presenter contract for the reset screen, adding one call that requests reset instructions for an
 * email.
 */
package com.quaroto.android.ui.resetpassword;

import com.quaroto.android.base.Presenter;

public interface ResetPasswordPresenter<V extends ResetPasswordView> extends Presenter<V> {
  void resetPassword(String email);
}
