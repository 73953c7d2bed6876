/*
 * Row actions reported by index into the list; ProductGroupActivity implements them.
 */
package com.quaroto.android.ui.productgroup;

public interface ProductGroupItemListener {
    void onOpenProduct(int position);

    void onAddToCart(int position);

    void onRemoveFromCart(int position);

    void onItemQuantityToggled(int position);
}
