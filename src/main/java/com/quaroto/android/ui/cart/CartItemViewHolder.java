/*
 * Holds the views of one cart product row and turns taps on its add, subtract, delete and product
 * views into CartItemListener calls. The constructor finds every child view, then attaches one
 * DebouncedClickListener to all four clickable views; that listener calls back into
 * onDebouncedClick, which sends the row's adapter position to the listener. setOutOfStock lets the
 * adapter swap the quantity controls for an out-of-stock label.
 */
package com.quaroto.android.ui.cart;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.quaroto.android.R;
import com.quaroto.android.ui.utils.DebouncedClickListener;
import com.quaroto.android.ui.utils.ObliqueStrikeTextView;

import java.lang.ref.WeakReference;

public class CartItemViewHolder extends RecyclerView.ViewHolder implements DebouncedClickListener.ClickCallback {
    public TextView title, net, gross, pieces, amount, sellingPrice;
    TextView outOfStockText;
    public ObliqueStrikeTextView price;
    public ImageView image, deleteButton, addButton, subButton;
    public LinearLayout product;
    LinearLayout quantityLayout;
    /**
     * The same handler instance is attached to add, sub, delete and product, so all four taps
     * arrive through one callback.
     */
    private DebouncedClickListener clickHandler;

    /**
     * Held weakly, so this holder by itself does not keep the listener reachable.
     */
    private WeakReference<CartItemListener> listener;

    public CartItemViewHolder(View itemView, CartItemListener cartItemListener) {
        super(itemView);
        CardView cardView = itemView.findViewById(R.id.cardView);
        title = itemView.findViewById(R.id.title);
        image = itemView.findViewById(R.id.imageView);
        net = itemView.findViewById(R.id.net);
        gross = itemView.findViewById(R.id.gross);
        pieces = itemView.findViewById(R.id.pieces);
        price = itemView.findViewById(R.id.price);
        LinearLayout priceLayout = itemView.findViewById(R.id.layout_price);
        addButton = itemView.findViewById(R.id.add);
        amount = itemView.findViewById(R.id.amount);
        subButton = itemView.findViewById(R.id.sub);
        deleteButton = itemView.findViewById(R.id.delete);
        product = itemView.findViewById(R.id.product);
        sellingPrice = itemView.findViewById(R.id.text_selling_price);
        quantityLayout = itemView.findViewById(R.id.layout_change_quantity);
        outOfStockText = itemView.findViewById(R.id.text_out_of_stock);

        listener = new WeakReference<>(cartItemListener);
        // Built with 500 and this holder as its callback, so a tap that gets through reaches
        // onDebouncedClick.
        clickHandler = new DebouncedClickListener(500, this);
        addButton.setOnClickListener(clickHandler);
        subButton.setOnClickListener(clickHandler);
        deleteButton.setOnClickListener(clickHandler);
        product.setOnClickListener(clickHandler);

    }

    @Override
    public void onDebouncedClick(View v) {
        // NO_POSITION means the row's item has been removed or the data changed before layout
        // caught up, so the tap is dropped rather than sending -1 to the listener.
        if (getAdapterPosition() == RecyclerView.NO_POSITION) {
            return;
        }
        // The position sent is the adapter position, which is the same index the adapter uses into
        // its items list.
        if (v.getId() == R.id.add) {
            listener.get().onIncreaseClicked(getAdapterPosition());
        } else if (v.getId() == R.id.sub) {
            listener.get().onDecreaseClicked(getAdapterPosition());
        } else if (v.getId() == R.id.delete) {
            listener.get().onDeleteClicked(getAdapterPosition());
        } else {
            listener.get().onItemClicked(getAdapterPosition());
        }
    }

    /**
     * Exactly one of the quantity controls and the out-of-stock label is visible after this call,
     * so an out-of-stock row cannot change its quantity.
     */
    public void setOutOfStock(boolean outOfStock) {
        if (outOfStock) {
            quantityLayout.setVisibility(View.GONE);
            outOfStockText.setVisibility(View.VISIBLE);
        } else {
            quantityLayout.setVisibility(View.VISIBLE);
            outOfStockText.setVisibility(View.GONE);
        }

    }

}
