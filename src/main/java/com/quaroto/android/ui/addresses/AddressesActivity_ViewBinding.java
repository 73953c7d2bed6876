/*
 * Fills AddressesActivity's toolbar, list and add-address fields by looking up their ids in the
 * source view, checking each one against the expected view type. The quoted string names the field
 * for the error reported when a view is missing.
 */
package com.quaroto.android.ui.addresses;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaroto.android.R;

public class AddressesActivity_ViewBinding implements Unbinder {

    public AddressesActivity_ViewBinding(AddressesActivity target, View source) {
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
        target.addAddressLayout = Utils.findRequiredViewAsType(source, R.id.add_address, "field 'addAddressLayout'", LinearLayout.class);
    }

    /**
     * Nothing is released here, so the fields keep their views.
     */
    @Override
    public void unbind() {
    }
}
