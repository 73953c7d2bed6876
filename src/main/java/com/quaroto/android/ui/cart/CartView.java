/*
 * Callbacks CartPresenterImpl calls on the main thread: showCartItems rebuilds the list, showCart
 * refreshes totals, updateItem and removeItem change one row, and the rest report progress,
 * messages and discount changes.
 */
package com.quaroto.android.ui.cart;

import com.welsaren.storesdk.model.cart.CartEntity;
import com.welsaren.storesdk.model.cart.CartProductEntity;
import com.welsaren.storesdk.model.common.DiscountEntity;
import com.quaroto.android.base.BaseView;

public interface CartView extends BaseView<CartPresenter> {

    void showCartItems(CartEntity cartEntity);

    void updateItem(CartEntity cart, int position, String productId);

    void onDiscountApplied(DiscountEntity discount);

    void hideProgress();

    void showCart(CartEntity cart);

    void showShortMessage(String message);

    void showProgress();

    void showLongMessage(String message);

    void onDiscountRemoved();

    void removeItem(CartProductEntity product);
}
