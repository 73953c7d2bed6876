/*
 * Holds the views of one order row and turns clicks into listener calls carrying the row's adapter
 * position. A tap on the reorder label calls onReorderClick, and a tap on the container layout
 * calls onOrderClick. The listener is held through a WeakReference, so the holder does not keep it
 * alive on its own.
 */
package com.quaroto.android.ui.orders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.quaroto.android.R;

import java.lang.ref.WeakReference;

public class OrderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

    TextView orderIdText;
    TextView deliveryTypeText;
    TextView dateText;
    TextView priceText;
    TextView quantityText;

    ImageView deliveryImage;

    LinearLayout container;
    TextView reorderButton;

    private WeakReference<OrderItemListener> listener;

    OrderViewHolder(View itemView, OrderItemListener listener) {
        super(itemView);

        CardView cardView = itemView.findViewById(R.id.cardView);

        orderIdText = itemView.findViewById(R.id.order_id);
        deliveryTypeText = itemView.findViewById(R.id.delivery_type);
        dateText = itemView.findViewById(R.id.date);
        priceText = itemView.findViewById(R.id.price);
        quantityText = itemView.findViewById(R.id.quantity);
        deliveryImage = itemView.findViewById(R.id.delivery_type_img);
        container = itemView.findViewById(R.id.layout);
        reorderButton = itemView.findViewById(R.id.text_reorder);

        this.listener = new WeakReference<>(listener);

        container.setOnClickListener(this);
        reorderButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Views are told apart by id, and any click that is not on the reorder label counts as
        // opening the order.
        if (view.getId() == reorderButton.getId()) {
            listener.get().onReorderClick(getAdapterPosition());
        } else {
            listener.get().onOrderClick(getAdapterPosition());
        }
    }

    @Override
    public boolean onLongClick(View view) {
        // Returns false, so a long click is not consumed.
        return false;
    }
}
