/*
 * Binds a list of addresses to rows built from row_layout_address, drawing name, two address
 * lines, phone number and a selected or unselected radio icon from each address's selected flag.
 * The list is the caller's own object, so flags the activity changes on it appear on the next
 * rebind after it notifies the adapter.
 */
package com.quaroto.android.ui.checkout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welsaren.storesdk.model.common.AddressEntity;
import com.quaroto.android.R;

import java.util.List;

public class CheckoutAddressAdapter extends RecyclerView.Adapter<AddressViewHolder>{

    /**
     * Shared with the activity's selection listener, which changes the isSelected flags on these
     * same entities.
     */
    private List<AddressEntity> addresses ;
    private Context context;
    private final AddressSelectListener listener;

    public CheckoutAddressAdapter(List<AddressEntity> addressEntityList, Context context, AddressSelectListener listener){
        this.addresses = addressEntityList;
        this.context = context;
        this.listener = listener;
    }


    @Override
    public void onBindViewHolder(AddressViewHolder holder, int position) {
        AddressEntity address = addresses.get(position);
        // Pieces are joined with single spaces.
        holder.nameText.setText(address.firstName()+" "+address.lastName());
        holder.line1Text.setText(new StringBuilder()
                .append(address.street())
                .append(" ")
                .append(address.locality())
                .append(" ")
                .append(address.landmark())
        );
        holder.line2Text.setText(new StringBuilder().append(address.city()).append(" ").append(address.zipCode()));
        holder.phoneText.setText(address.phoneNo());
        if (address.isSelected) {
            // The radio icon is chosen on each bind from the flag, so recycled rows always reflect
            // the current selection.
            holder.radioImage.setImageDrawable(context.getResources().getDrawable(R.drawable.radio_selected));
        } else {
            holder.radioImage.setImageDrawable(context.getResources().getDrawable(R.drawable.radio_unselected));
        }
    }

    @Override
    public int getItemCount() {
        return addresses.size();
    }

    /**
     * Only delegates to the base class.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public AddressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_layout_address, parent, false);
        // Every holder gets the same listener that was supplied to the adapter.
        AddressViewHolder viewHolder = new AddressViewHolder(v,listener);
        return viewHolder;
    }

    /**
     * Lets the activity fetch the entity at selectedIndex when proceeding.
     */
    AddressEntity getAddress(int index) {
        return addresses.get(index);
    }
}
