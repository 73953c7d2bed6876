/*
 * Holds the views of one product row and turns clicks on it into ProductActionListener calls for
 * the row's current adapter position. The add, subtract and wishlist buttons and the row itself
 * all share one DebouncedClickListener with a 500 ms window, and onDebouncedClick dispatches on
 * the clicked view's id. setOutOfStock switches between the quantity controls and the out-of-stock
 * label.
 */
package com.quaroto.android.ui.category;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.paging.ui.ClickableViewHolder;

import com.quaroto.android.R;
import com.quaroto.android.ui.utils.ObliqueStrikeTextView;
import com.quaroto.android.ui.utils.DebouncedClickListener;

import java.lang.ref.WeakReference;

public class ProductViewHolder extends ClickableViewHolder implements DebouncedClickListener.ClickCallback {
    TextView title;
    TextView description;
    TextView sellingPrice;
    TextView amount;
    TextView metaData1;
    TextView metaData2;
    TextView metaData3;
    TextView outOfStockText;
    ObliqueStrikeTextView price;
    ImageView imageView;
    ImageView addButton;
    ImageView subButton;
    ImageView wishlistButton;
    LinearLayout quantityLayout;

    /**
     * Held weakly, so the row does not by itself keep the listener reachable.
     */
    private WeakReference<ProductActionListener> listenerRef;

    private DebouncedClickListener clickListener;

    ProductViewHolder(View itemView, ProductActionListener listener) {
        super(itemView);


        title = itemView.findViewById(R.id.title);
        description = itemView.findViewById(R.id.description);
        imageView = itemView.findViewById(R.id.imageView);
        metaData1 = itemView.findViewById(R.id.text_meta_data_1);
        metaData2 = itemView.findViewById(R.id.text_meta_data_2);
        metaData3 = itemView.findViewById(R.id.text_meta_data_3);
        price = itemView.findViewById(R.id.price);
        LinearLayout priceLayout = itemView.findViewById(R.id.layout_price);
        addButton = itemView.findViewById(R.id.add);
        subButton = itemView.findViewById(R.id.sub);
        amount = itemView.findViewById(R.id.amount);
        wishlistButton = itemView.findViewById(R.id.image_add_to_wishlist);
        sellingPrice = itemView.findViewById(R.id.text_selling_price);
        quantityLayout = itemView.findViewById(R.id.layout_change_quantity);
        outOfStockText = itemView.findViewById(R.id.text_out_of_stock);

        this.listenerRef = new WeakReference<>(listener);

        // One shared listener means a quick tap on another button of the same row may also fall
        // within the 500 ms window.
        this.clickListener = new DebouncedClickListener(500L, this);
        addButton.setOnClickListener(clickListener);
        subButton.setOnClickListener(clickListener);
        itemView.setOnClickListener(clickListener);
        wishlistButton.setOnClickListener(clickListener);
    }

    @Override
    public void onDebouncedClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.add) {
            listenerRef.get().onAddToCart(getAdapterPosition());
        } else if (viewId == R.id.sub) {
            listenerRef.get().onRemoveFromCart(getAdapterPosition());
        } else if (viewId == R.id.image_add_to_wishlist) {
            listenerRef.get().onToggleCart(getAdapterPosition());
        } else {
            listenerRef.get().onProductClicked(getAdapterPosition());
        }
    }

    public void setOutOfStock(boolean isOutOfStock) {
        // Exactly one of the quantity controls and the out-of-stock label is visible after each
        // call.
        if (isOutOfStock) {
            quantityLayout.setVisibility(View.GONE);
            outOfStockText.setVisibility(View.VISIBLE);
        } else {
            quantityLayout.setVisibility(View.VISIBLE);
            outOfStockText.setVisibility(View.GONE);
        }
    }
}
