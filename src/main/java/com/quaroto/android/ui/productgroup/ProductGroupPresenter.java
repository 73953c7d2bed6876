/*
 * Operations ProductGroupActivity calls on its presenter. They cover loading a group by id, cart
 * and wishlist changes by product and row position, cart quantity lookup by product id, and JSON
 * serialization used when opening a product screen.
 */
package com.quaroto.android.ui.productgroup;

import com.welsaren.storesdk.model.product.ProductEntity;
import com.quaroto.android.storage.WishlistStore;
import com.quaroto.android.base.Presenter;

public interface ProductGroupPresenter extends Presenter<ProductGroupView> {
    String toJson(ProductEntity product);

    void addToCart(int position, ProductEntity productEntity);

    void addProduct(ProductEntity productEntity, String id, int i);

    void removeProduct(String id, int position);

    WishlistStore getCart();

    void removeFromCart(int position, ProductEntity productEntity);

    int getCartQuantity(String id);

    void loadProductGroup(String groupId);
}
