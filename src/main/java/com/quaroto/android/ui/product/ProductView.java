/*
 * Callbacks the product presenter uses to drive the screen: loading and error states, messages,
 * the quantity stepper, delivering fetched product JSON, and closing.
 */
package com.quaroto.android.ui.product;

import com.quaroto.android.base.BaseView;
import com.quaroto.android.ui.cart.CartPresenter;

public interface ProductView extends BaseView<CartPresenter> {
    void closeScreen();

    void showError();

    void showLoading();

    void hideLoading();

    void showMessage(String message);

    void showInfo(String message);

    void updateQuantity(int quantity);

    void showProduct(String productJson);
}
