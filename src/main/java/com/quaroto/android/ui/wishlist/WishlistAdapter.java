/*
 * Binds wishlist entries to card rows: each row shows the product name, the selling price rounded
 * to a whole number inside the currency string, and the product image loaded with Glide. Click
 * handling lives in the view holder, which receives the same listener passed in here.
 */
package com.quaroto.android.ui.wishlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.quaroto.android.R;
import com.quaroto.android.data.entity.WishlistItemEntity;

import java.util.List;

public class WishlistAdapter  extends RecyclerView.Adapter<WishlistViewHolder> {


    Context context;
    List<WishlistItemEntity> items;
    WishlistItemListener listener;
    private RequestOptions imageOptions;

    public WishlistAdapter(Context context, List<WishlistItemEntity> items, WishlistItemListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        // Shared Glide options: the placeholder also serves as the error image, the original data
        // is cached on disk, and images are sized to 400 by 400 pixels.
        imageOptions = new RequestOptions()
                .placeholder(R.drawable.image_placeholder_product)
                .error(R.drawable.image_placeholder_product)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .override(400, 400);
    }

    @Override
    public WishlistViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_wishlist_activity_wishlist, parent, false);
        return new WishlistViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(WishlistViewHolder holder, int position) {
        WishlistItemEntity item = items.get(position);
        holder.titleView.setText(item.getProductName());
        // Rounds before formatting, so 1249.5 becomes 1250 and 1249.4 becomes 1249.
        holder.priceView.setText(context.getString(R.string.currency_rupee,
                Math.round(item.getSellingPrice().floatValue())));

        if (item.getDisplayImage() != null) {
            Glide.with(context)
                    .load(item.getDisplayImage())
                    .apply(imageOptions)
                    .into(holder.imageView);
        } else {
            // Without an image URL the placeholder is loaded directly, without the shared options,
            // which also replaces any image a recycled row still showed.
            Glide.with(context)
                    .load(R.drawable.image_placeholder_product)
                    .into(holder.imageView);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

}
