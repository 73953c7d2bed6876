/*
 * Looks up each of the activity's annotated views in the given root by id, checks its type and
 * assigns it to the matching field. findRequiredViewAsType fails when the id is missing or the
 * view has another type, and the quoted field name goes into that failure's message. Unbinding
 * clears nothing here, so the activity's fields keep their views.
 */
package com.quaroto.android.ui.changepassword;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaroto.android.R;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
    public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target, View source) {
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.oldPasswordTextView = Utils.findRequiredViewAsType(source, R.id.text_old_password, "field 'oldPasswordTextView'", TextView.class);
        target.oldPasswordEditText = Utils.findRequiredViewAsType(source, R.id.edittext_oldPassword, "field 'oldPasswordEditText'", EditText.class);
        target.newPasswordEditText = Utils.findRequiredViewAsType(source, R.id.edittext_newpassword, "field 'newPasswordEditText'", EditText.class);
        target.confirmPasswordEditText = Utils.findRequiredViewAsType(source, R.id.edittext_confirmpassword, "field 'confirmPasswordEditText'", EditText.class);
        target.changePasswordLayout = Utils.findRequiredViewAsType(source, R.id.layout_update_password, "field 'changePasswordLayout'", FrameLayout.class);
    }

    /**
     * The bound fields stay set after this call.
     */
    @Override
    public void unbind() {
    }
}
