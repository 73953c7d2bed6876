/*
 * Binds the phone dialog's five views from its inflated root by id, requiring each to exist with
 * the declared type. It keeps the dialog so that unbind can release those views later. unbind sets
 * every bound field and the stored target to null; a second call finds the target already cleared
 * and returns at once.
 */
package com.quaroto.android.ui.changepersonaldetails;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaroto.android.R;

public class UpdatePhoneNumberDialogFragment_ViewBinding implements Unbinder {
    private UpdatePhoneNumberDialogFragment target;

    public UpdatePhoneNumberDialogFragment_ViewBinding(UpdatePhoneNumberDialogFragment target, View source) {
        this.target = target;
        target.otpRootView = Utils.findRequiredViewAsType(source, R.id.layout_otp, "field 'otpRootView'", LinearLayout.class);
        target.otpView = Utils.findRequiredViewAsType(source, R.id.edit_otp, "field 'otpView'", EditText.class);
        target.phoneNumberView = Utils.findRequiredViewAsType(source, R.id.edit_phone_number, "field 'phoneNumberView'", EditText.class);
        target.submit = Utils.findRequiredViewAsType(source, R.id.button_submit, "field 'submit'", Button.class);
        target.resendOtpView = Utils.findRequiredViewAsType(source, R.id.text_resend_otp, "field 'resendOtpView'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copying the target to a local first lets the stored reference be cleared before the
        // views are released.
        UpdatePhoneNumberDialogFragment target = this.target;
        if (target == null) {
            return;
        }
        this.target = null;
        target.otpRootView = null;
        target.otpView = null;
        target.phoneNumberView = null;
        target.submit = null;
        target.resendOtpView = null;
    }
}
