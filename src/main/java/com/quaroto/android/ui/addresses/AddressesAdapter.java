/*
 * Shows each AddressEntity in a row built from row_layout_manage_address. Every holder gets the
 * same action listener, and getAddress maps the position it reports back to the entity. The list
 * passed in is kept as given, and its size sets the row count.
 */
package com.quaroto.android.ui.addresses;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welsaren.storesdk.model.common.AddressEntity;
import com.quaroto.android.R;

import java.util.List;

public class AddressesAdapter extends RecyclerView.Adapter<AddressViewHolder> {

    private List<AddressEntity> addresses;
    private final AddressActionListener listener;

    public AddressesAdapter(List<AddressEntity> addressEntityList, Context context,
                            AddressActionListener addressActionListener) {
        this.addresses = addressEntityList;
        this.listener = addressActionListener;
    }

    @Override
    public void onBindViewHolder(AddressViewHolder holder, int position) {

        final AddressEntity addressEntity = this.addresses.get(position);

        // Headers count from one: position 0 shows "Address 1".
        holder.addressHeaderText.setText("Address " + (position + 1));
        holder.nameText.setText(addressEntity.firstName() + " " + addressEntity.lastName());
        // Parts are joined with single spaces. A null part shows as "null", because string
        // concatenation turns null into that text.
        holder.line1Text.setText(addressEntity.street() + " " + addressEntity.locality() + " " + addressEntity.landmark());
        holder.line2Text.setText(addressEntity.city() + " " + addressEntity.zipCode());
        holder.phoneText.setText(addressEntity.phoneNo());
    }

    @Override
    public int getItemCount() {
        return addresses.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public AddressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_layout_manage_address,
                parent, false);
        return new AddressViewHolder(view, listener);        
    }

    /**
     * Used by the screen's callbacks. The position must be within 0 to size minus 1, otherwise
     * List.get throws.
     */
    public AddressEntity getAddress(int position) {
        return addresses.get(position);
    }
}
