/*
 * Binds product rows for the paged category list: name, short description, up to three other
 * metadata entries, first image, cart quantity, stock state and prices. Items come from the paging
 * base class through getItems. The cart quantity is read from the app's session cart at bind time
 * and stored on the product. The listener passed in goes to each ProductViewHolder, and the
 * WishlistStore that sets the wishlist button tint can be swapped through setCartState.
 */
package com.quaroto.android.ui.category;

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
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.quaroto.android.QuarotoApp;
import com.quaroto.android.R;
import com.quaroto.android.storage.WishlistStore;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class CategoryProductAdapter extends Item<ProductEntity> {
    private RequestManager glideManager;
    private Context context;
    /**
     * Decides the wishlist button tint for each row; replaced through setCartState.
     */
    private WishlistStore cartState;
    /**
     * Rebuilt for each metadata cell during binding.
     */
    private StringBuilder textBuilder;
    private RequestOptions imageOptions;
    private int grayColor;
    private int errorRedColor;

    private final ProductActionListener listener;
    /**
     * Scratch lists reused by onBindItemViewHolder and filterMetaData; they hold only the entries
     * of the row bound last.
     */
    private ArrayList<ProductMetaDataEntity> metaData= new ArrayList<>();
    private ArrayList<ProductMetaDataEntity> filteredMetaData= new ArrayList<>();
    CategoryProductAdapter(RequestManager glideManager, Context context, WishlistStore cartState,
                           float itemWidth, ProductActionListener listener){
        this.glideManager = glideManager;
        this.context = context;
        this.cartState = cartState;
        this.listener = listener;
        textBuilder = new StringBuilder();

        imageOptions = new RequestOptions();
        // Caches the downloaded source data on disk and decodes images at 500 by 500 pixels.
        imageOptions = imageOptions.diskCacheStrategy(DiskCacheStrategy.DATA);
        imageOptions = imageOptions.override(500, 500);

        grayColor =  ContextCompat.getColor(context, R.color.gray);
        errorRedColor = ContextCompat.getColor(context, R.color.cb_errorRed);
    }


    @Override
    public int getItemCount() {
        return getItems().size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    /**
     * Cancels any pending image load for the recycled row, so an old image is not drawn into a row
     * that now shows another product; failures here are only logged.
     */
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
            if(holder instanceof ProductViewHolder){
                 try{
                            glideManager.clear(((ProductViewHolder)holder).imageView);
                 }catch (Throwable e){
                     Timber.d("test "+e);
                 }
            }
    }

    @Override
    public ProductViewHolder onCreateItemViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_layout_category, parent, false);
        return new ProductViewHolder(v, listener);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProductViewHolder holder1 = (ProductViewHolder) holder;

        holder1.title.setText(getItems().get(position).name());
        // The short description has its own line, so filterMetaData leaves it out of the three
        // metadata cells.
        holder1.description.setText(findMetaValue(getItems().get(position),"Short Description"));
        if(!cartState.isInWishlist(getItems().get(position).id())) {
           ImageViewCompat.setImageTintList(holder1.wishlistButton, ColorStateList.valueOf(grayColor));
        }
        else{
            ImageViewCompat.setImageTintList(holder1.wishlistButton, ColorStateList.valueOf(errorRedColor));
        }
        textBuilder = new StringBuilder();
        // Up to three remaining entries fill the cells in order, each as name, newline, value;
        // missing entries show "-".
        metaData = filterMetaData (getItems().get(position).productMetaData());
        if (metaData.size() > 0) {
            textBuilder.append(metaData.get(0).productMetaName()).append("\n").append(metaData.get(0).productMetaValue());
            holder1.metaData1.setText(textBuilder);
        }
        else {
            holder1.metaData1.setText("-");
        }
        textBuilder = new StringBuilder();
        if (metaData.size() > 1) {
            textBuilder.append(metaData.get(1).productMetaName()).append("\n").append(metaData.get(1).productMetaValue());
            holder1.metaData2.setText(textBuilder);
        }
        else {
            holder1.metaData2.setText("-");
        }
        textBuilder = new StringBuilder();
        if (metaData.size() > 2) {
            textBuilder.append(metaData.get(2).productMetaName()).append("\n").append(metaData.get(2).productMetaValue());
            holder1.metaData3.setText(textBuilder);
        }
        else {
            holder1.metaData3.setText("-");
        }

        List<ProductImageEntity> productImageEntities = getItems().get(position).productImages();
        if (productImageEntities.size() > 0) {
            glideManager
                    .load(productImageEntities.get(0).image())
                    .apply(imageOptions)
                    .into(holder1.imageView);
        }

        // The cart quantity is stored on the product itself as well as shown, and the stock checks
        // below compare against it.
        getItems().get(position).currentQuantity = getCartQuantity(getItems().get(position).id());

        holder1.amount.setText(getItems().get(position).currentQuantity + "");

        // A row is out of stock when the product is marked unavailable, has no selling price or a
        // zero one, or tracks stock and has none left or fewer than are in the cart. For example,
        // a stock of 2 with 3 in the cart is out of stock, while 2 with 2 is not.
        ProductEntity productEntity = getItems().get(position);
        if ((productEntity.isAvailable() != null && !productEntity.isAvailable()) || productEntity.sellingPrice() == null || productEntity.sellingPrice() == 0) {
            holder1.setOutOfStock(true);
        } else if(productEntity.trackQuantity() && (productEntity.quantity() <= 0 || productEntity.quantity() < productEntity.currentQuantity)) {
            holder1.setOutOfStock(true);
        }else {
            holder1.setOutOfStock(false);
        }
        // A struck-through compare price shows only when it is present, higher than the selling
        // price after rounding, and positive. For a selling price of 79.6 and a compare price of
        // 99.4, these round to 80 and 99, so 99 is struck and 80 is shown as a bare number.
        // Otherwise only the selling price shows, with the currency string.
        if (getItems().get(position).sellingPrice() != null) {
            float price = getItems().get(position).sellingPrice();
            if (! (getItems().get(position).compareAtPrice() == null || Math.round(price) == Math.round(getItems().get(position).compareAtPrice())) && (Math.round(price) <= Math.round(getItems().get(position).compareAtPrice()))) {
                if(Math.round(getItems().get(position).compareAtPrice()) > 0){
                    holder1.price.setVisibility(View.VISIBLE);
                    holder1.price.setText(context.getResources().getString(R.string.currency_rupee, Math.round(getItems().get(position).compareAtPrice())));
                    holder1.price.setTextStriked(true);
                }
                else{
                    holder1.price.setVisibility(View.INVISIBLE);
                }
                holder1.sellingPrice.setText(Math.round(price) + "");
                holder1.sellingPrice.setVisibility(View.VISIBLE);
            } else {
                holder1.price.setVisibility(View.INVISIBLE);
                holder1.sellingPrice.setText(context.getResources().getString(R.string.currency_rupee,Math.round(price)));
                holder1.sellingPrice.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Drops entries named "Disclaimer" or "Short Description" and keeps the rest in their order.
     */
    private ArrayList<ProductMetaDataEntity> filterMetaData(List<ProductMetaDataEntity> m) {
        filteredMetaData= new ArrayList<>();
        for (int i1=0;i1<m.size();i1++) {
            if( !(m.get(i1).productMetaName().equals("Disclaimer") || m.get(i1).productMetaName().equals("Short Description"))) {
                filteredMetaData.add(m.get(i1));
            }
        }
        return filteredMetaData;
    }

    /**
     * Returns the selected quantity of the first cart line with this product id, or 0 when the
     * product is not in the cart or the cart has no product list.
     */
    private int getCartQuantity(String productId) {
        if (QuarotoApp.storeSession.getCart().products() == null) {
            return 0;
        }
        for (CartProductEntity productEntity : QuarotoApp.storeSession.getCart().products()) {
            if (productEntity.productId().equals(productId)) {
                return productEntity.selectedQuantity();
            }
        }
        return 0;
    }


    /**
     * Returns the value of the first entry whose name matches exactly, or "-" when none does.
     */
    private String findMetaValue(ProductEntity product,String s) {
        for(ProductMetaDataEntity productMetaDataEntity: product.productMetaData()){
            if(productMetaDataEntity.productMetaName().equals(s))
                return productMetaDataEntity.productMetaValue();
        }
        return "-";
    }

    public void setCartState(WishlistStore cartState) {
        this.cartState = cartState;
    }
}
