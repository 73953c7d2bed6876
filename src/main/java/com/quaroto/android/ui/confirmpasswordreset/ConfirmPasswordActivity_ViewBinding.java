/*
 * Looks up the reset screen's five required views in a source view and assigns each to the
 * activity's matching package-visible field, checked against its expected type.
 */
package com.quaroto.android.ui.confirmpasswordreset;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaroto.android.R;

public class ConfirmPasswordActivity_ViewBinding implements Unbinder {

    /**
     * Each lookup throws, naming the field, if the id is missing or the view has another type, so
     * layout changes to these ids must keep the same view classes.
     */
    public ConfirmPasswordActivity_ViewBinding(ConfirmPasswordActivity targetActivity,
                                               View source) {


        targetActivity.toolbar = Utils.findRequiredViewAsType(source,
                R.id.toolbar, "field 'toolbar'", Toolbar.class);
        targetActivity.resetCodeET = Utils.findRequiredViewAsType(source,
                R.id.edittext_reset_code,  "field 'resetCodeET'", EditText.class);
        targetActivity.passwordET = Utils.findRequiredViewAsType(source,
                R.id.edittext_password,  "field 'passwordET'", EditText.class);
        targetActivity.confirmPasswordET = Utils.findRequiredViewAsType(source,
                R.id.edittext_confirmpassword, "field 'confirmPasswordET'", EditText.class);
        targetActivity.resetPasswordButton = Utils.findRequiredViewAsType(source,
                R.id.button_reset_password, "field 'resetPasswordButton'", Button.class);
    }

    @Override
    public void unbind() {
        // Nothing to release.
    }
}
