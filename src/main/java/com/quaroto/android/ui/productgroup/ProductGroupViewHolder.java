/*
 * Holds the views of one product-group row and passes taps to a ProductGroupItemListener,
 * identified by the adapter position at the moment of the tap. The add, subtract, wishlist and
 * whole-row views share one debounced click handler, which dispatches on the view id.
 * setOutOfStock swaps the quantity controls for an out-of-stock label.
 */
package com.quaroto.android.ui.productgroup;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.paging.ui.ClickableViewHolder;

import com.quaroto.android.R;
import com.quaroto.android.ui.utils.DebouncedClickListener;
import com.quaroto.android.ui.utils.ObliqueStrikeTextView;

import java.lang.ref.WeakReference;

public class ProductGroupViewHolder extends ClickableViewHolder implements DebouncedClickListener.ClickCallback {

    TextView titleTextView,descriptionTextView;
    ImageView imageView;
    TextView metaData1TextView,metaData2TextView,metaData3TextView;
    ObliqueStrikeTextView priceTextView;
    ImageView addButton,subButton;
    TextView amountTextView;
    LinearLayout changeQuantityLayout;
    TextView sellingPriceTextView;

    TextView outOfStockTextView;
    ImageView wishlistButton;
    /**
     * Held weakly, so this row does not keep the listener reachable on its own.
     */
    private WeakReference<ProductGroupItemListener> listenerRef;
    private DebouncedClickListener clickListener2;

    ProductGroupViewHolder(View itemView, ProductGroupItemListener listener) {
        super(itemView);

        titleTextView = itemView.findViewById(R.id.title);
        descriptionTextView = itemView.findViewById(R.id.description);
        imageView = itemView.findViewById(R.id.imageView);
        metaData1TextView = itemView.findViewById(R.id.text_meta_data_1);
        metaData2TextView = itemView.findViewById(R.id.text_meta_data_2);
        metaData3TextView = itemView.findViewById(R.id.text_meta_data_3);
        priceTextView = itemView.findViewById(R.id.price);
        LinearLayout priceLayout = itemView.findViewById(R.id.layout_price);
        addButton = itemView.findViewById(R.id.add);
        subButton = itemView.findViewById(R.id.sub);
        amountTextView = itemView.findViewById(R.id.amount);
        wishlistButton=itemView.findViewById(R.id.image_add_to_wishlist);
        sellingPriceTextView = itemView.findViewById(R.id.text_selling_price);
        changeQuantityLayout = itemView.findViewById(R.id.layout_change_quantity);
        outOfStockTextView = itemView.findViewById(R.id.text_out_of_stock);

        listenerRef = new WeakReference<>(listener);

        // One listener built with 500 is shared by all four views. onDebouncedClick tells them apart by
        // view id.
        clickListener2 = new DebouncedClickListener(500, this);
        addButton.setOnClickListener(clickListener2);
        subButton.setOnClickListener(clickListener2);
        itemView.setOnClickListener(clickListener2);
        wishlistButton.setOnClickListener(clickListener2);
    }

    @Override
    public void onDebouncedClick(View v) {

        // The position is read when the click happens, not saved at bind time, so a row that has
        // moved reports its current index. Any id other than add, sub and the wishlist icon, which
        // in practice means the row itself, opens the product.
        if (v.getId() == R.id.add) {
            listenerRef.get().onAddToCart(getAdapterPosition());

        } else if (v.getId() == R.id.sub) {

            listenerRef.get().onRemoveFromCart(getAdapterPosition());

        }else if (v.getId() == R.id.image_add_to_wishlist){
            // Taps on the wishlist icon are reported through onItemQuantityToggled.
            listenerRef.get().onItemQuantityToggled(getAdapterPosition());
        } else {
            listenerRef.get().onOpenProduct(getAdapterPosition());
        }

    }

    /**
     * true hides the quantity controls and shows the label; false does the reverse. Because both
     * views are set either way, a recycled row never keeps the previous item's state.
     */
    public void setOutOfStock(boolean value){
        if (value){
            changeQuantityLayout.setVisibility(View.GONE);
            outOfStockTextView.setVisibility(View.VISIBLE);

        }else{
            changeQuantityLayout.setVisibility(View.VISIBLE);
            outOfStockTextView.setVisibility(View.GONE);
        }
    }
}
