/*
 * Operations the cart screen delegates; results come back asynchronously through CartView
 * callbacks, except toJson, which returns directly.
 */
package com.quaroto.android.ui.cart;

import com.welsaren.storesdk.model.cart.CartProductEntity;
import com.quaroto.android.base.Presenter;

public interface CartPresenter<V extends CartView> extends Presenter<V> {

    String toJson(CartProductEntity item);
    void addItem(int position, CartProductEntity item);
    void deleteItem(CartProductEntity entity, int position);

    void getCart();
    void decreaseQuantity(int position, CartProductEntity selectedCartItem);

    void applyDiscount(String code);

    void removeDiscounts();
}
