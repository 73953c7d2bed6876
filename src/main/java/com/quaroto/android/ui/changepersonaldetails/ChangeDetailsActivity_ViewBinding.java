/*
 * Resolves each annotated view of the personal details screen from the given root by its id,
 * checks that it has the declared type and stores it in the activity's field. A missing id or a
 * wrong type makes the lookup fail, with the field named in the error. unbind does nothing, so the
 * activity keeps these references.
 */
package com.quaroto.android.ui.changepersonaldetails;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaroto.android.R;

public class ChangeDetailsActivity_ViewBinding implements Unbinder {
    public ChangeDetailsActivity_ViewBinding(ChangeDetailsActivity target, View source) {
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.firstNameET = Utils.findRequiredViewAsType(source, R.id.edittext_firstName, "field 'firstNameET'", EditText.class);
        target.lastNameET = Utils.findRequiredViewAsType(source, R.id.edittext_lastName, "field 'lastNameET'", EditText.class);
        target.emailET = Utils.findRequiredViewAsType(source, R.id.edittext_email, "field 'emailET'", EditText.class);
        target.phoneET = Utils.findRequiredViewAsType(source, R.id.edittext_phone, "field 'phoneET'", EditText.class);
        target.updateLayout = Utils.findRequiredViewAsType(source, R.id.layout_update, "field 'updateLayout'", FrameLayout.class);
        target.editPhoneTV = Utils.findRequiredViewAsType(source, R.id.text_edit_phone, "field 'editPhoneTV'", TextView.class);
    }

    /**
     * The activity's view fields are left as they are.
     */
    @Override
    public void unbind() {
    }
}
