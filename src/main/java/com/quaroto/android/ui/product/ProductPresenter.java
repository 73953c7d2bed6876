/*
 * Operations the product screen asks of its presenter: reading product or cart-line JSON, fetching
 * a product by id, and adding to or updating the cart, with results going back to the attached
 * ProductView.
 */
package com.quaroto.android.ui.product;

import com.welsaren.storesdk.model.cart.CartProductEntity;
import com.welsaren.storesdk.model.product.ProductEntity;
import com.quaroto.android.base.Presenter;

public interface ProductPresenter<V extends ProductView> extends Presenter<V> {
    void updateQuantityFromCart(String productId);

    ProductEntity parseProductJson(String productJson);

    void getProduct(String productId);

    CartProductEntity parseCartProduct(String productJson);

    void updateCartProduct(CartProductEntity cartProduct, int quantity);

    void addProductToCart(ProductEntity product, int quantity);
}
