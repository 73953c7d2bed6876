/*
 * Declares the presenter contract for the change password screen, adding the password change call
 * to the base presenter.
 */
package com.quaroto.android.ui.changepassword;

import com.quaroto.android.base.Presenter;

public interface ChangePasswordPresenter<V extends ChangePasswordView> extends Presenter<V> {
    void changePassword(String oldPassword, String newPassword, String confirmPassword);
}
