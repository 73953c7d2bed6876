/*
 * Row actions on products, each identified by its position in the list.
 */
package com.quaroto.android.ui.category;

public interface ProductActionListener {
    void onProductClicked(int position);
    void onAddToCart(int position);
    void onRemoveFromCart(int position);
    void onToggleCart(int position);

}
