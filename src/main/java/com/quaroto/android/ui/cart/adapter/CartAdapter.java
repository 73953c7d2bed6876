/*
 * Binds cart rows in a RecyclerView, using one list both as data and as row layout: when hasHeader
 * is set, index 0 is a header row, and the last index is always the discount footer, so that list
 * must end with an entry that is never bound as a product. getItemViewType returns a layout
 * resource id, and onCreateViewHolder inflates that id directly, passing the click listeners into
 * the holders it creates. Product rows show name, first image via Glide, metadata, quantity, stock
 * state and prices. Callers change rows through replaceProduct, removeItem, removeHeader and
 * setDiscount, and getItems returns the same list the constructor received.
 */
package com.quaroto.android.ui.cart.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welsaren.storesdk.model.cart.CartProductEntity;
import com.welsaren.storesdk.model.product.ProductMetaDataEntity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.quaroto.android.R;
import com.quaroto.android.ui.cart.CartItemListener;
import com.quaroto.android.ui.cart.CartItemViewHolder;
import com.quaroto.android.ui.cart.DiscountRequestListener;
import com.quaroto.android.ui.cart.holder.FooterViewHolder;
import com.quaroto.android.ui.cart.holder.HeaderViewHolder;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class CartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private RequestOptions imageOptions;
    /**
     * Replaced by the constructor argument, so the adapter and its caller share one list.
     */
    private List<CartProductEntity> items = new ArrayList<>();
    /**
     * When true, index 0 of items is the header row and product indices start at 1.
     */
    private boolean hasHeader = false;
    private boolean hasDiscount = false;
    /**
     * Shown in the footer text only when hasDiscount is true.
     */
    private int discountAmount = 0;
    private CartItemListener cartItemListener;
    private DiscountRequestListener discountListener;

    public CartAdapter(List<CartProductEntity> items, DiscountRequestListener discountRequestListener, CartItemListener listener) {
        this.items = items;
        this.cartItemListener = listener;
        this.discountListener = discountRequestListener;
        // Each call returns new options, hence the reassignments: the source data is cached on
        // disk and images are loaded at a 400 by 400 override size.
        imageOptions = new RequestOptions();
        imageOptions = imageOptions.diskCacheStrategy(DiskCacheStrategy.DATA);
        imageOptions = imageOptions.override(400, 400);
    }

    /**
     * Linear scan that returns the value of the first entry whose name equals metaKey exactly, or
     * "-" when none does, so a product without "Net" shows "Net" then "-".
     */
    private String findMetaValue(CartProductEntity cartItem, String metaKey) {
        for (ProductMetaDataEntity item : cartItem.productMetaData()) {
            if (item.productMetaName().equals(metaKey)) {
                return item.productMetaValue();
            }
        }
        return "-";
    }

    public List<CartProductEntity> getItems() {
        return items;
    }

    /**
     * Removes list element 0 as well as the row, so only call it while index 0 really is the
     * header; without a header it does nothing.
     */
    public void removeHeader() {
        if (hasHeader) {
            hasHeader = false;
            items.remove(0);
            notifyItemRemoved(0);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The header check comes first, so with a header a one-element list shows only the header.
     * With five items and no header, positions 0 to 3 are products and 4 is the footer.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0 && hasHeader) {
            return R.layout.item_cart_header_activity_cart;
        }

        if (position == items.size() - 1) {
            return R.layout.item_cart_footer_activity_cart;
        }

        return R.layout.item_product_activity_cart;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Timber.d(String.valueOf(position));

        // The last position holds the discount footer
        if (position == items.size() - 1) {
            if (hasDiscount) {
                ((FooterViewHolder) holder).bindDiscount(true, discountAmount);
            } else {
                ((FooterViewHolder) holder).bindDiscount(false, discountAmount);
            }

            return;
        }

        // The header row binds nothing; the second half of the test is already handled by the
        // footer branch above.
        if ((hasHeader && position == 0) || position == items.size() - 1) {
            return;
        }

        // Every remaining position got the product layout from getItemViewType, so this cast
        // matches the holder onCreateViewHolder built.
        CartItemViewHolder viewHolder = (CartItemViewHolder) holder;
        viewHolder.title.setText(items.get(position).name());

        Timber.d("Size " + items.size());
        Timber.d(items.get(position).displayImage().toString());
        Timber.d(String.valueOf(items.get(position).displayImage().size()));
        // Only the first display image is loaded; rows with no images skip loading entirely.
        if (items.get(position).displayImage().size() > 0) {
            Glide.with(holder.itemView.getContext())
                    .load(items.get(position).displayImage().get(0).image())
                    .apply(imageOptions)
                    .into(viewHolder.image);
        }

        CartProductEntity item = items.get(position);
        // Out of stock when a tracked item has no stock or less stock than selected (quantity 2,
        // selected 3), or when the selling price is null or zero, tracked or not; the null test
        // runs first so the zero test never sees null.
        if ((item.trackQuantity() && (item.quantity() <= 0 || item.quantity() < item.selectedQuantity()))
                || item.sellingPrice() == null || item.sellingPrice() == 0) {
            viewHolder.setOutOfStock(true);
        } else {
            viewHolder.setOutOfStock(false);
        }

        viewHolder.net.setText("Net" + "\n" + findMetaValue(items.get(position), "Net"));
        viewHolder.gross.setText("Gross" + "\n" + findMetaValue(items.get(position), "Gross"));
        viewHolder.pieces.setText("Pieces" + "\n" + findMetaValue(items.get(position), "Pieces"));
        viewHolder.amount.setText("" + items.get(position).selectedQuantity());

        // With no selling price, the price views are not touched on this bind.
        if (getItems().get(position).sellingPrice() != null) {
            float sellingPrice = items.get(position).sellingPrice();

            // Strike-through applies only when the rounded selling price is strictly below the
            // rounded compare price: 449.6 against 499.4 gives 450 and 499, so 499 is struck;
            // 499.5 against 499.7 both round to 500 and take the else branch.
            if (items.get(position).compareAtPrice() != null && Math.round(sellingPrice) != Math.round(items.get(position).compareAtPrice())
                    && Math.round(sellingPrice) <= Math.round(items.get(position).compareAtPrice())) {
                // A compare price that rounds to zero or below is hidden instead of being shown
                // struck.
                if (Math.round(items.get(position).compareAtPrice()) > 0) {
                    viewHolder.price.setText(holder.itemView.getContext().getResources().getString(R.string.currency_rupee, Math.round(items.get(position).compareAtPrice())));
                    viewHolder.price.setTextStriked(true);
                    viewHolder.price.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.price.setVisibility(View.INVISIBLE);
                }

                // In this branch the selling price is set as a bare number, while the else branch
                // formats it with the currency string.
                viewHolder.sellingPrice.setText("" + Math.round(sellingPrice));
                viewHolder.sellingPrice.setVisibility(View.VISIBLE);
            } else {
                viewHolder.price.setVisibility(View.INVISIBLE);
                viewHolder.sellingPrice.setText(holder.itemView.getContext().getResources().getString(R.string.currency_rupee, Math.round(sellingPrice)));
                viewHolder.sellingPrice.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than header or footer gets a product row holder.
        switch (viewType) {
            case R.layout.item_cart_header_activity_cart:
                return new HeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));

            case R.layout.item_cart_footer_activity_cart:
                return new FooterViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false), discountListener);

            default:
                return new CartItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false), cartItemListener);
        }
    }

    /**
     * Looks up the entry with productId in productEntities; productEntity stays null if none
     * matches. It replaces only when a match was found and, with a header, only when the id at
     * position matches too. No notify call is made here.
     */
    public void replaceProduct(List<CartProductEntity> productEntities, int position, String productId) {
        CartProductEntity productEntity = null;
        for (CartProductEntity productEntity1 : productEntities) {
            Timber.d("%s : %s", productEntity1.productId(), productId);
            if (productEntity1.productId().equals(productId)) {
                productEntity = productEntity1;
                break;
            }
        }

        if (hasHeader) {
            Timber.d("%s : %s", items.get(position).productId(), productId);
            if (productEntity != null && items.get(position).productId().equals(productId)) {
                items.set(position, productEntity);
            }
        } else {
            Timber.d("%s : %s", items.get(position).productId(), productId);
            if (productEntity != null) {
                items.set(position, productEntity);
            }
        }
    }

    /**
     * With a header the position is shifted down by one before removal and notification: position
     * 3 removes and notifies index 2. Without a header the position is used unchanged.
     */
    public void removeItem(int position) {
        if (hasHeader) {
            items.remove(position - 1);
            notifyItemRemoved(position - 1);
        } else {
            items.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Stores the discount state and redraws only the last row, the footer, which reads these
     * fields when it is bound again; an empty or null list skips the redraw.
     */
    public void setDiscount(boolean applied, int amount) {
        hasDiscount = applied;
        discountAmount = amount;
        if (items != null && items.size() >= 1) {
            notifyItemChanged(items.size() - 1);
        }
    }
}
