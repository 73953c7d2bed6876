/*
 * Shows best-selling products in a RecyclerView. Each row gets the product's name, its first image
 * loaded through Glide, and its selling price rounded to a whole number. Rows are inflated from
 * the best-seller item layout. Every holder receives the same click listener, so row clicks report
 * their positions back to whoever built the adapter.
 */
package com.quaroto.android.ui.home.bestseller;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welsaren.storesdk.model.product.ProductImageEntity;
import com.welsaren.storesdk.model.productgroup.ProductGroupProductItemEntity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.quaroto.android.R;

import java.util.List;

public class BestSellerAdapter extends RecyclerView.Adapter<BestSellerViewHolder> {

    private List<ProductGroupProductItemEntity> products;
    private final BestSellerClickListener listener;
    private Context context;
    /**
     * One options object is shared by every row's image request, so all rows use the same cache
     * policy and size.
     */
    RequestOptions imageOptions;

    public BestSellerAdapter(List<ProductGroupProductItemEntity> inputProducts, Context _context, BestSellerClickListener clickListener) {
        this.products = inputProducts;
        this.context = _context;
        this.listener = clickListener;

        // Each RequestOptions call returns the options to use, so the result is assigned back each
        // time. DATA caches the fetched source data on disk, and override asks Glide for a 400 by
        // 400 pixel image.
        this.imageOptions = new RequestOptions();
        this.imageOptions = this.imageOptions.diskCacheStrategy(DiskCacheStrategy.DATA);
        this.imageOptions = this.imageOptions.override(400, 400);
    }

    @Override
    public void onBindViewHolder(@NonNull final BestSellerViewHolder holder, int position) {

        holder.nameText.setText(products.get(position).productEntity().name());
        // Only the first image is loaded, so each product needs at least one image in its list.
        Glide.with(this.context).load(((ProductImageEntity) products.get(position).productEntity().productImages().get(0)).image()).apply(this.imageOptions).into(holder.imageView);
        // The price is rounded half up to a whole number, so 199.5 becomes 200 and the row shows
        // "Rs. 200".
        int convertedRate = Math.round(products.get(position).productEntity().sellingPrice().floatValue());
        holder.priceText.setText("Rs. "+convertedRate);

    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @NonNull
    @Override
    public BestSellerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_best_seller, parent, false);
        // The adapter's single listener is handed to each new holder.
        return new BestSellerViewHolder(view, listener);
    }
}
