/*
 * Presenter contract adding one call that submits a reset code, email and new password.
 */
package com.quaroto.android.ui.confirmpasswordreset;

import com.quaroto.android.base.Presenter;

public interface ConfirmPasswordPresenter<V extends ConfirmPasswordView> extends Presenter<V> {

    void resetPassword(String resetCode, String email, String newPassword);
}
