/*
 * Holds the views of one payment method card, looked up once by id when the holder is created.
 * setHighlighted marks the chosen card by showing the check icon and raising the card.
 */
package com.quaroto.android.ui.payment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.quaroto.android.R;

public class PaymentMethodViewHolder extends RecyclerView.ViewHolder {

    ImageView checkIcon;
    TextView nameText;
    ImageView methodImage;
    CardView cardLayout;


    public PaymentMethodViewHolder(View itemView, PaymentMethodListener listener) {
        super(itemView);
        checkIcon = itemView.findViewById(R.id.check);
        nameText = itemView.findViewById(R.id.methodName);
        methodImage = itemView.findViewById(R.id.image);
        cardLayout = itemView.findViewById(R.id.parent_layout);

    }

    public void setHighlighted(boolean highlighted) {
        if(highlighted) {
            checkIcon.setVisibility(View.VISIBLE);
            // Elevation is given in pixels: 8 when selected and 0 otherwise.
            cardLayout.setCardElevation(8);
        }else {
            checkIcon.setVisibility(View.INVISIBLE);
            cardLayout.setCardElevation(0);
        }
    }

}
