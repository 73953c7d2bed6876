/*
 * Holds the views of one address row and forwards taps on the whole row to the selection listener
 * with the row's adapter position. The listener is kept through a weak reference, so the holder
 * does not keep its owner alive.
 */
package com.quaroto.android.ui.checkout;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quaroto.android.R;

import java.lang.ref.WeakReference;

public class AddressViewHolder extends RecyclerView.ViewHolder implements View.OnLongClickListener, View.OnClickListener {

    TextView nameText;
    TextView line1Text;
    TextView line2Text;
    TextView phoneText;
    ImageView radioImage;
    private WeakReference<AddressSelectListener> listenerRef;

    AddressViewHolder(View itemView, AddressSelectListener listener) {
        super(itemView);
        nameText = itemView.findViewById(R.id.name);
        line1Text = itemView.findViewById(R.id.line1);
        line2Text = itemView.findViewById(R.id.line2);
        // Looked up by the edit_phone_number id; the adapter writes the address phone number into
        // this view.
        phoneText = itemView.findViewById(R.id.edit_phone_number);
        radioImage = itemView.findViewById(R.id.image_radio);
        listenerRef = new WeakReference<>(listener);
        itemView.setOnClickListener(this);
    }


    /**
     * Long presses are not consumed; this holder is also never registered as the long-click
     * listener.
     */
    @Override
    public boolean onLongClick(View view) {
        return false;
    }

    @Override
    public void onClick(View v) {
        // getAdapterPosition() gives the row's current position in the adapter, which the owner
        // uses as an index into its address list.
        listenerRef.get().onAddressSelected(getAdapterPosition());
    }
}
