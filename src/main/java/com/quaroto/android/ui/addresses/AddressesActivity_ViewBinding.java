package com.quaroto.android.ui.addresses;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.a_2;

import com.quaroto.android.R;

public class AddressesActivity_ViewBinding implements Unbinder {

    public AddressesActivity_ViewBinding(AddressesActivity target, View source) {
        target.toolbar = a_2.b(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recyclerView = a_2.b(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
        target.addAddressLayout = a_2.b(source, R.id.add_address, "field 'addAddressLayout'", LinearLayout.class);
    }

}
