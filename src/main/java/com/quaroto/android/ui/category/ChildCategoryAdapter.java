/*
 * Renders a mixed list of child-category products for a RecyclerView, where a null entry marks a
 * section header and every other entry is a product row. Header text comes from sectionTitles,
 * keyed by the header's position in the same list. Binding a product row reads the session cart to
 * refresh its currentQuantity, reads wishlistStore for the heart tint, and shows up to three
 * metadata entries, the stock state and the prices. Clicks are forwarded through each
 * ProductViewHolder to the shared ProductActionListener.
 */
package com.quaroto.android.ui.category;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.welsaren.storesdk.model.cart.CartProductEntity;
import com.welsaren.storesdk.model.product.ProductEntity;
import com.welsaren.storesdk.model.product.ProductImageEntity;
import com.welsaren.storesdk.model.product.ProductMetaDataEntity;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.quaroto.android.QuarotoApp;
import com.quaroto.android.R;
import com.quaroto.android.storage.WishlistStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import timber.log.Timber;

public class ChildCategoryAdapter extends RecyclerView.Adapter {

    private RequestManager glideManager;
    private List<ProductEntity> products;
    /**
     * Keyed by adapter position, so each null entry in products needs a title stored under its own
     * index, for example 0 and 3 for the list null, A1, A2, null, C1.
     */
    private HashMap<Integer,String> sectionTitles;
    private StringBuilder metaBuilder;
    /**
     * Overwritten on every product bind; it only holds the filtered metadata of the row most
     * recently bound.
     */
    private ArrayList<ProductMetaDataEntity> displayMetaData = new ArrayList<>();
    private ArrayList<ProductMetaDataEntity> filteredMetaData = new ArrayList<>();
    private RequestOptions requestOptions;
    private WishlistStore wishlistStore;
    private Context context;
    private final ProductActionListener listener;
    private int grayColor;
    private int errorRedColor;

    ChildCategoryAdapter(List<ProductEntity> childCategoryProductsCombined, HashMap<Integer, String> sectionTitles, RequestManager glideManager, Context context, WishlistStore wishlistStore, float width, ProductActionListener listener) {
        this.products = childCategoryProductsCombined;
        this.sectionTitles = sectionTitles;
        this.glideManager = glideManager;
        this.context = context;
        this.wishlistStore = wishlistStore;
        this.listener = listener;

        metaBuilder = new StringBuilder();

        // Images are cached in their original downloaded form and decoded at 500 by 500 pixels
        // regardless of the view's size.
        requestOptions = new RequestOptions();
        requestOptions = requestOptions.diskCacheStrategy(DiskCacheStrategy.DATA);
        requestOptions = requestOptions.override(500, 500);

        grayColor = ContextCompat.getColor(context, R.color.gray);
        errorRedColor = ContextCompat.getColor(context, R.color.cb_errorRed);
    }

    private String getSectionTitle(int position) {
        return sectionTitles.get(position);
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    @Override
    public int getItemViewType(int position) {
        super.getItemViewType(position);
        if (products.get(position) == null) {
            return R.layout.row_layout_section_header;
        } else {
            return R.layout.row_layout_category;
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageView imageView;
        TextView description;
        TextView title;

        // The null check must match getItemViewType, otherwise the cast below would receive the
        // wrong holder type.
        if (products.get(position) == null) {
            SectionHeaderViewHolder viewHolder = (SectionHeaderViewHolder) holder;
            viewHolder.headerText.setText(getSectionTitle(position));

        } else {
        final ProductViewHolder viewHolder = (ProductViewHolder) holder;
        title = viewHolder.title;
        title.setText(products.get(position).name());
        description = viewHolder.description;
        description.setText(getMetaValue(products.get(position), "Short Description"));

        if (!wishlistStore.isInWishlist(products.get(position).id())) {
            ImageViewCompat.setImageTintList(viewHolder.wishlistButton, ColorStateList.valueOf(grayColor));
        } else {
            ImageViewCompat.setImageTintList(viewHolder.wishlistButton, ColorStateList.valueOf(errorRedColor));
        }

        metaBuilder = new StringBuilder();
        // The three metadata slots show the first three entries left after filtering, each as name
        // and value on two lines, with "-" for empty slots; for Short Description, Weight,
        // Disclaimer, Origin the slots read Weight, Origin and "-".
        displayMetaData = filterMetaData(products.get(position).productMetaData());
        if (displayMetaData.size() > 0) {
            viewHolder.metaData1.setText(metaBuilder.append(displayMetaData.get(0).productMetaName()).append("\n").append(displayMetaData.get(0).productMetaValue()));
        } else {
            viewHolder.metaData1.setText("-");
        }

        metaBuilder = new StringBuilder();
        if (displayMetaData.size() > 1) {
            viewHolder.metaData2.setText(metaBuilder.append(displayMetaData.get(1).productMetaName()).append("\n").append(displayMetaData.get(1).productMetaValue()));
        } else {
            viewHolder.metaData2.setText("-");
        }

        metaBuilder = new StringBuilder();
        if (displayMetaData.size() > 2) {
            viewHolder.metaData3.setText(metaBuilder.append(displayMetaData.get(2).productMetaName()).append("\n").append(displayMetaData.get(2).productMetaValue()));
        } else {
            viewHolder.metaData3.setText("-");
        }

        imageView = viewHolder.imageView;
        final int adapterPosition = position;

            List<ProductImageEntity> images = products.get(position).productImages();
            // With no images, nothing is loaded and the view keeps whatever it currently shows.
            if (images.size() > 0) {
                glideManager.load(images.get(0).image()).apply(requestOptions).into(imageView);
            }


        // Binding writes the cart quantity back into the product, so currentQuantity follows the
        // session cart every time the row is shown.
        products.get(adapterPosition).currentQuantity = getCartQuantity(products.get(adapterPosition).id());
        viewHolder.amount.setText(products.get(adapterPosition).currentQuantity + "");

            final ProductEntity product = products.get(adapterPosition);

            // A row is out of stock when the product is marked unavailable, has no or zero selling
            // price, or tracks stock and holds none or less than the cart quantity; for example,
            // stock 3 with 5 in the cart shows the out-of-stock text instead of the quantity
            // controls.
            if (product.isAvailable() != null && !product.isAvailable()) {
                viewHolder.setOutOfStock(true);
            } else if (product.sellingPrice() == null || product.sellingPrice() == 0) {
                viewHolder.setOutOfStock(true);
            } else {
                if (product.trackQuantity()) {
                    if (product.quantity() <= 0) {
                        viewHolder.setOutOfStock(true);
                    } else if (product.quantity() < product.currentQuantity) {
                        viewHolder.setOutOfStock(true);
                    } else {
                        viewHolder.setOutOfStock(false);
                    }
                } else {
                    viewHolder.setOutOfStock(false);
                }
            }

            if (product.sellingPrice() != null) {
                float sellingPrice = product.sellingPrice();
                // Prices are compared after rounding: a selling price of 199.6 and compare-at
                // price of 249.4 round to 200 and 249, so 249 is shown struck through beside 200,
                // while 199.6 against 200.4 rounds to 200 both times and shows the selling price
                // alone.
                if (product.compareAtPrice() != null && Math.round(sellingPrice) != Math.round(product.compareAtPrice()) && Math.round(sellingPrice) <= Math.round(product.compareAtPrice())) {
                    // show compareAtPrice struck through next to the selling price
                    if (Math.round(product.compareAtPrice()) > 0) {
                        viewHolder.price.setText(context.getResources().getString(R.string.currency_rupee, Math.round(product.compareAtPrice())));
                        viewHolder.price.setTextStriked(true);
                        viewHolder.price.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.price.setVisibility(View.INVISIBLE);
                    }
                    viewHolder.sellingPrice.setText(context.getResources().getString(R.string.currency_rupee, Math.round(sellingPrice)));
                    viewHolder.sellingPrice.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.price.setVisibility(View.INVISIBLE);
                    viewHolder.sellingPrice.setText(context.getResources().getString(R.string.currency_rupee, Math.round(sellingPrice)));
                    viewHolder.sellingPrice.setVisibility(View.VISIBLE);
                }

            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == R.layout.row_layout_section_header) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_layout_section_header, parent, false);
            return new SectionHeaderViewHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_layout_category, parent, false);
            return new ProductViewHolder(v, listener);
        }

    }


    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder instanceof ProductViewHolder) {
            try {
                ProductViewHolder viewHolder = (ProductViewHolder) holder;
                glideManager.clear(viewHolder.imageView);
            } catch (Throwable e) {
                Timber.d("test " + e);
            }
        }
    }


    /**
     * Leaves out the Disclaimer and Short Description entries, which keeps Short Description out
     * of the metadata slots since it already fills the description line.
     */
    private ArrayList<ProductMetaDataEntity> filterMetaData(List<ProductMetaDataEntity> productGroupMetaData) {
        filteredMetaData = new ArrayList<>();
        for (int i = 0; i < productGroupMetaData.size(); i++) {
            if (!productGroupMetaData.get(i).productMetaName().equals("Disclaimer") && !productGroupMetaData.get(i).productMetaName().equals("Short Description")) {
                filteredMetaData.add(productGroupMetaData.get(i));
            }
        }
        return filteredMetaData;
    }

    /**
     * Looks up the quantity in the app-wide session cart by product id, giving 0 when the cart has
     * no product list or the product is not in it.
     */
    private int getCartQuantity(String id) {
        if (QuarotoApp.storeSession.getCart().products() == null) return 0;

        for (CartProductEntity product : QuarotoApp.storeSession.getCart().products()) {
            if (product.productId().equals(id)) {
                return product.selectedQuantity();
            }
        }
        return 0;
    }

    /**
     * Gives the value of the first entry whose name matches exactly, or "-" when none does.
     */
    private String getMetaValue(ProductEntity product, String metaName) {
        for (ProductMetaDataEntity metaData : product.productMetaData()) {
            if (metaData.productMetaName().equals(metaName)) {
                return metaData.productMetaValue();
            }
        }
        return "-";
    }

    /**
     * The new store only affects rows bound afterwards; rows already on screen keep their tint
     * until they are bound again.
     */
    public void setWishlistStore(WishlistStore wishlistStore) {
        this.wishlistStore = wishlistStore;
    }
}
