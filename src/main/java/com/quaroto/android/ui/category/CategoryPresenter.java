/*
 * Lists what the category screen asks of its presenter: loading paged products or grouped child
 * categories, changing the cart for a product at a list position, and supplying the shared cart
 * state, row width and JSON form of a product.
 */
package com.quaroto.android.ui.category;

import com.welsaren.storesdk.model.product.ProductEntity;
import com.quaroto.android.base.Presenter;
import com.quaroto.android.storage.WishlistStore;

import java.util.ArrayList;
import java.util.List;

public interface CategoryPresenter<V extends CategoryView> extends Presenter<V> {
    void loadChildCategories(ArrayList<String> categoryIds);
    void loadProducts(String id,int pageNo);
    float getItemWidth();
    void addToCart(int position, ProductEntity product);
    void addProductToCart(ProductEntity product, String id, int position);
    void removeFromCart(String id, int position);
    WishlistStore getCartState();
    void decreaseQuantity(int position, ProductEntity product);
    String toJson(ProductEntity productEntity);
    void updateProducts(List<ProductEntity> products);
}
