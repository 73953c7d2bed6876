/*
 * Display callbacks the wishlist presenter drives: the item list, an empty or content state, and
 * short text messages.
 */
package com.quaroto.android.ui.wishlist;

import com.quaroto.android.base.BaseView;
import com.quaroto.android.data.entity.WishlistItemEntity;

import java.util.List;

interface WishlistView extends BaseView<WishlistPresenter> {
    void showContent();

    void showMessage(String string);

    void showWishlist(List<WishlistItemEntity> items);

    void showEmpty();
}
