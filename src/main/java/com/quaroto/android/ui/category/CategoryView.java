/*
 * Callbacks the category presenter uses to drive its screen: delivering product pages or grouped
 * child categories, showing empty or error states and messages, refreshing one row, and pushing
 * the cart count, total and cart state.
 */
package com.quaroto.android.ui.category;

import com.welsaren.storesdk.model.product.ProductEntity;
import com.welsaren.storesdk.network.api.products.ProductsByCategory;
import com.quaroto.android.base.BaseView;
import com.quaroto.android.storage.WishlistStore;

import java.util.List;

public interface CategoryView extends BaseView<CategoryPresenter> {
    void onProductsLoaded(List<ProductEntity> products,int pageNo,int totalPages);
    void showEmptyState();
    void showError(int errCode, boolean reInstantiate);
    void showChildCategories(List<ProductsByCategory> productsByCategoryList);
    void onItemChanged(int position);
    void showMessage(String message);
    void setCartCount(int size);
    void updateCartTotal();
    void setCartState(WishlistStore cartState);
}
