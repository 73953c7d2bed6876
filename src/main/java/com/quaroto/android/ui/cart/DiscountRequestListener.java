/*
 * Callback for a request to apply or remove a cart discount code.
 */
package com.quaroto.android.ui.cart;

public interface DiscountRequestListener {
    public void onApplyDiscountRequested();
}
