/*
 * Assigns ResetPasswordActivity's three view fields by looking up their ids in the given root
 * view. Utils.findRequiredViewAsType fails when an id is absent or has the wrong type, and the
 * quoted field names go into that failure message. unbind does nothing, so the fields keep their
 * views.
 */
package com.quaroto.android.ui.resetpassword;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaroto.android.R;

public class ResetPasswordActivity_ViewBinding implements Unbinder {
  public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target, View source) {
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.resetPasswordButton = Utils.findRequiredViewAsType(source, R.id.button_reset_password, "field 'resetPasswordButton'", Button.class);
    target.useCodeTV = Utils.findRequiredViewAsType(source, R.id.text_use_code, "field 'useCodeTV'", TextView.class);
  }

  @Override public void unbind() {
  }
}
