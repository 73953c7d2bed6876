/*
 * Builds product-group rows on top of the paging Item adapter base. Each row shows the name, short
 * description, up to three other metadata entries, the first image, the cart quantity, the stock
 * state and the price. Wishlist membership comes from the injected WishlistStore and sets the
 * heart tint. Cart quantities are read from the app's static storeSession instead. Clicks are
 * routed through the view holder to ProductGroupItemListener, and Glide loads are cleared when a
 * holder is recycled.
 */
package com.quaroto.android.ui.productgroup;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.paging.ui.Item;

import com.welsaren.storesdk.model.cart.CartProductEntity;
import com.welsaren.storesdk.model.product.ProductEntity;
import com.welsaren.storesdk.model.product.ProductImageEntity;
import com.welsaren.storesdk.model.product.ProductMetaDataEntity;
import com.welsaren.storesdk.model.productgroup.ProductGroupProductItemEntity;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quaroto.android.QuarotoApp;
import com.quaroto.android.R;
import com.quaroto.android.storage.WishlistStore;

import java.util.ArrayList;
import java.util.List;

public class ProductGroupAdapter extends Item<ProductGroupProductItemEntity> {

    private RequestManager glide;
    private final ProductGroupItemListener listener;
    private WishlistStore cartProducts;
    private Context context;
    /**
     * Scratch lists that every bind overwrites; they hold no state between rows.
     */
    private ArrayList<ProductMetaDataEntity> metaData = new ArrayList<>();
    private ArrayList<ProductMetaDataEntity> filteredMetaData = new ArrayList<>();
    /**
     * Replaced before each metadata line so that the text of one line never carries into the next.
     */
    private StringBuilder textBuilder;
    private RequestOptions requestOptions;

    /**
     * DATA caches the fetched source bytes on disk, and override decodes every image at 500×500
     * whatever the size of the image view.
     */
    ProductGroupAdapter(RequestManager glide, Context context, WishlistStore cartProducts,
                        ProductGroupItemListener listener) {
        this.glide = glide;
        this.context = context;
        this.cartProducts = cartProducts;
        this.listener = listener;
        textBuilder = new StringBuilder();
        requestOptions = new RequestOptions();
        requestOptions = requestOptions.diskCacheStrategy(DiskCacheStrategy.DATA);
        requestOptions = requestOptions.override(500, 500);
    }

    /**
     * The count comes from the base class's item list, filled by the activity through clear and
     * addItems.
     */
    @Override
    public int getItemCount() {
        return getItems().size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    /**
     * Clearing the Glide request stops a late image load from landing in a holder that now shows
     * another row.
     */
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        final ProductGroupViewHolder productViewHolder = (ProductGroupViewHolder) holder;
        glide.clear(productViewHolder.imageView);
    }

    @Override
    public ProductGroupViewHolder onCreateItemViewHolder(ViewGroup parent) {
        View rootView =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.row_layout_category, parent, false);
        return new ProductGroupViewHolder(rootView, listener);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder productViewHolder, int position) {
        final ProductGroupViewHolder viewHolder = (ProductGroupViewHolder) productViewHolder;
        viewHolder.titleTextView.setText(getItems().get(position).productEntity().name());
        viewHolder.descriptionTextView.setText(findMetaValue(getItems().get(position).productEntity(), "Short Description"));
        // Gray tint when the product id is not in the wishlist store, red when it is.
        if (!cartProducts.isInWishlist(this.getItems().get(position).productEntity().id())) {
            int color = ContextCompat.getColor(context, R.color.gray);
            ImageViewCompat.setImageTintList(viewHolder.wishlistButton, ColorStateList.valueOf(color));
        } else {
            int color = ContextCompat.getColor(context, R.color.cb_errorRed);
            ImageViewCompat.setImageTintList(viewHolder.wishlistButton, ColorStateList.valueOf(color));
        }
        textBuilder = new StringBuilder();

        // Keeps the metadata order after filtering; a slot with no entry shows "-", and each
        // filled slot shows the name and value on two lines.
        metaData = filterMetaData(getItems().get(position).productEntity().productMetaData());
        if (metaData.size() > 0) {
            viewHolder.metaData1TextView.setText(textBuilder.append(metaData.get(0).productMetaName()).append("\n").append(metaData.get(0).productMetaValue()));
        } else {
            viewHolder.metaData1TextView.setText("-");
        }

        textBuilder = new StringBuilder();
        if (metaData.size() > 1) {
            viewHolder.metaData2TextView.setText(textBuilder.append(metaData.get(1).productMetaName()).append("\n").append(metaData.get(1).productMetaValue()));
        } else {
            viewHolder.metaData2TextView.setText("-");
        }

        textBuilder = new StringBuilder();
        if (metaData.size() > 2) {
            viewHolder.metaData3TextView.setText(textBuilder.append(metaData.get(2).productMetaName()).append("\n").append(metaData.get(2).productMetaValue()));
        } else {
            viewHolder.metaData3TextView.setText("-");
        }


        List<ProductImageEntity> images = getItems().get(position).productEntity().productImages();
        // With no images no load starts, so the image view keeps whatever it last held.
        if (images.size() > 0) {
            glide
                    .load(images.get(0).image())
                    .apply(requestOptions)
                    .into(viewHolder.imageView);
        }

        // Writes the cart quantity onto the entity's currentQuantity so that the stock check below
        // compares stock against it.
        getItems().get(position).productEntity().currentQuantity = getCartQuantity(getItems().get(position).productEntity().id());
        viewHolder.amountTextView.setText(getItems().get(position).productEntity().currentQuantity + "");
        ProductEntity product = getItems().get(position).productEntity();
        // A product counts as out of stock when availability is explicitly false or its price is
        // null or zero. A tracked product also counts as out of stock when its stock is zero or
        // below the cart quantity, e.g. stock 2 with 3 in the cart. Stock 2 with 2 in the cart
        // still shows as in stock, and the activity's add check then refuses a third.
        if (product.isAvailable() != null
                && !product.isAvailable()
                || product.sellingPrice() == null || product.sellingPrice() == 0F) {
            viewHolder.setOutOfStock(true);
        } else {
            if (product.trackQuantity() && (product.quantity() <= 0.0F ||
                    product.quantity() < product.currentQuantity)) {
                viewHolder.setOutOfStock(true);
            } else {
                viewHolder.setOutOfStock(false);
            }
        }

        //Check Selling PriceTextView
        if (product.sellingPrice() != null) {
            float selling_price = product.sellingPrice();

            // The struck compare price is shown only when the rounded selling price is strictly
            // below the rounded compare price. For example, 199.6 against 249.2 gives 200 < 249,
            // so the struck currency-formatted 249 appears and the selling price shows a plain
            // 200. 199.6 against 200.4 rounds to 200 for both, so only the formatted selling price
            // is shown. When sellingPrice is null, neither price view is touched.
            if (product.compareAtPrice() != null &&
                    Math.round(selling_price) != Math.round(product.compareAtPrice()) &&
                    Math.round(selling_price) <= Math.round(product.compareAtPrice())) {
                //Show PriceTextView and SellingPriceTextView

                if (Math.round(product.compareAtPrice()) > 0) {
                    viewHolder.priceTextView.setText(
                            viewHolder.itemView.getContext()
                                    .getResources().getString(R.string.currency_rupee,
                                    Math.round(product.compareAtPrice())));
                    viewHolder.priceTextView.setTextStriked(true);
                    viewHolder.priceTextView.setVisibility(View.VISIBLE);

                } else {
                    viewHolder.priceTextView.setVisibility(View.GONE);
                }
                viewHolder.sellingPriceTextView.setText(Math.round(selling_price) + "");
                viewHolder.sellingPriceTextView.setVisibility(View.VISIBLE);
            } else {
                viewHolder.priceTextView.setVisibility(View.GONE);
                viewHolder.sellingPriceTextView.setText(
                        viewHolder.itemView.getContext().getResources()
                                .getString(R.string.currency_rupee,
                                        Math.round(selling_price)));
                viewHolder.sellingPriceTextView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Drops entries named "Disclaimer" or "Short Description" and keeps the rest in order; a fresh
     * list is returned on each call.
     */
    private ArrayList<ProductMetaDataEntity> filterMetaData(List<ProductMetaDataEntity> metadata) {
        filteredMetaData = new ArrayList<>();
        for (int i = 0; i < metadata.size(); i++) {
            if (!(metadata.get(i).productMetaName().equals("Disclaimer")
                    || metadata.get(i).productMetaName().equals("Short Description"))) {
                filteredMetaData.add(metadata.get(i));
            }
        }
        return filteredMetaData;
    }

    /**
     * Returns selectedQuantity of the first cart line whose productId matches, or 0 when the cart
     * has no product list or no match.
     */
    private int getCartQuantity(String productId) {
        if (QuarotoApp.storeSession.getCart().products() == null) {
            return 0;
        }
        for (CartProductEntity entity : QuarotoApp.storeSession.getCart().products()) {
            if (entity.productId().equals(productId)) {
                return entity.selectedQuantity();
            }
        }
        return 0;
    }

    /**
     * Returns the first exact name match, or "-" to match the placeholder used for empty metadata
     * slots.
     */
    private String findMetaValue(ProductEntity product, String name) {
        for (ProductMetaDataEntity meta : product.productMetaData()) {
            if (meta.productMetaName().equals(name)) {
                return meta.productMetaValue();
            }
        }
        return "-";
    }

    /**
     * Does not notify the adapter, so existing rows keep their old tint until they are rebound.
     */
    public void setCartProducts(WishlistStore cartProducts2) {
        this.cartProducts = cartProducts2;
    }
}
