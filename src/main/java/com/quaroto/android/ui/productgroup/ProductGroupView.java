/*
 * Callbacks the presenter uses to drive ProductGroupActivity. They cover the error and empty
 * states, the product list and title, the cart total and badge count, replacing the wishlist
 * store, refreshing one row by position, and toast messages.
 */
package com.quaroto.android.ui.productgroup;

import com.welsaren.storesdk.model.productgroup.ProductGroupProductItemEntity;
import com.quaroto.android.storage.WishlistStore;
import com.quaroto.android.base.BaseView;

import java.util.List;

public interface ProductGroupView extends BaseView {
    void updateTotal();

    void showError();

    void setCart(WishlistStore cart);

    void showMessage(String msg);

    void setProducts(List<ProductGroupProductItemEntity> products);

    void onItemChanged(int position);

    void setCartCount(int count);

    void showEmpty();

    void setTitle(String title);
}
