/*
 * Holds one wishlist card's views and routes its two clicks to the listener: the wishlist button
 * removes the item, and the card opens the product. The listener is held through a weak reference,
 * and each click passes the holder's current adapter position.
 */
package com.quaroto.android.ui.wishlist;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.quaroto.android.R;

import java.lang.ref.WeakReference;

public class WishlistViewHolder  extends RecyclerView.ViewHolder implements View.OnClickListener {

    TextView titleView;
    TextView priceView;
    AppCompatImageView addToWishlistButton;
    AppCompatImageView imageView;
    CardView cardView;
    private WeakReference<WishlistItemListener> listener;

    public WishlistViewHolder(View itemView, WishlistItemListener listener) {
        super(itemView);
        titleView = itemView.findViewById(R.id.title);
        priceView = itemView.findViewById(R.id.price);
        addToWishlistButton = itemView.findViewById(R.id.image_add_to_wishlist);
        imageView =itemView.findViewById(R.id.imageView);
        cardView = itemView.findViewById(R.id.cardView);

        this.listener = new WeakReference<>(listener);
        cardView.setOnClickListener(this);
        // The layout's wishlist button is forced visible here because on this screen it serves as
        // the remove control.
        addToWishlistButton.setVisibility(View.VISIBLE);
        addToWishlistButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the button and the card register this listener, so any view other than the button
        // is the card.
        if(v.getId()==addToWishlistButton.getId()) {
            listener.get().removeItem(getAdapterPosition());
        }else {
            listener.get().openProduct(getAdapterPosition());
        }
    }

}
