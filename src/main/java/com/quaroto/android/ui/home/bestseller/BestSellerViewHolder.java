/*
 * Holds the name, price and image views of one best-seller row. Clicks on the row's container
 * layout are forwarded to the listener as the row's adapter position.
 */
package com.quaroto.android.ui.home.bestseller;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quaroto.android.R;

import java.lang.ref.WeakReference;

public class BestSellerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
    TextView nameText;
    TextView priceText;
    ImageView imageView;
    LinearLayout layout;
    /**
     * A weak reference keeps the holder from holding the listener in memory on its own.
     */
    private WeakReference<BestSellerClickListener> listener;

    BestSellerViewHolder(View view, BestSellerClickListener inputListener) {
        super(view);
        nameText = view.findViewById(R.id.name);
        priceText = view.findViewById(R.id.price);
        imageView = view.findViewById(R.id.image);
        layout = view.findViewById(R.id.best_seller);

        listener = new WeakReference<>(inputListener);

        layout.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        // The position is read at click time, so it follows later inserts and moves. It is
        // NO_POSITION (-1) while the row has no adapter position.
        listener.get().onItemClick(getAdapterPosition());
    }

    @Override
    public boolean onLongClick(View view) {
        return false;
    }
}
