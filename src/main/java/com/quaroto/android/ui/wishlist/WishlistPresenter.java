/*
 * Presenter contract for the wishlist screen: reload the stored wishlist, or remove one product by
 * its id.
 */
package com.quaroto.android.ui.wishlist;

import com.quaroto.android.base.Presenter;

interface WishlistPresenter<V extends WishlistView> extends Presenter<V> {
    void removeFromWishlist(String productId);

    void getWishlist();
}
