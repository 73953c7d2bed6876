/*
 * Holds the text views of one address row and forwards taps on its edit and delete buttons to an
 * AddressActionListener, passing the row's current adapter position. The listener is held through
 * a weak reference, so the holder does not keep it reachable.
 */
package com.quaroto.android.ui.addresses;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quaroto.android.R;

import java.lang.ref.WeakReference;

public class AddressViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View
        .OnLongClickListener {

    TextView addressHeaderText;

    TextView nameText;

    TextView line1Text;

    TextView line2Text;

    TextView phoneText;

    TextView editButton;

    TextView deleteButton;

    /**
     * get() returns null once the listener is no longer strongly reachable elsewhere.
     */
    private WeakReference<AddressActionListener> listenerRef;

    AddressViewHolder(View v, AddressActionListener listener) {

        super(v);

        addressHeaderText = v.findViewById(R.id.text_address_header);
        nameText = v.findViewById(R.id.name);
        line1Text = v.findViewById(R.id.line1);
        line2Text = v.findViewById(R.id.line2);
        phoneText = v.findViewById(R.id.edit_phone_number);
        editButton = v.findViewById(R.id.button_edit);
        deleteButton = v.findViewById(R.id.button_delete);

        listenerRef = new WeakReference<>(listener);

        editButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

        // The two checks are independent, so one tap can match only the button whose id it
        // carries. The position comes from getAdapterPosition at tap time, not from bind time.
        if (view.getId() == deleteButton.getId()) {

            listenerRef.get().onDelete(getAdapterPosition());
        }

        if (view.getId() == editButton.getId()) {

            listenerRef.get().onEdit(getAdapterPosition());
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // Returning false leaves a long press unconsumed.
        return false;
    }
}
