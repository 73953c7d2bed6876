/*
 * Callbacks a wishlist row raises, each carrying the row's adapter position.
 */
package com.quaroto.android.ui.wishlist;

public interface WishlistItemListener {

    void removeItem(int position);

    void openProduct(int i);
}
