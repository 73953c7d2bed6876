/*
 * Contract for the local wishlist: membership check by product id, reading all items, and
 * wholesale replacement from a WishlistEntity.
 */
package com.quaroto.android.storage;

import com.welsaren.storesdk.model.wishlist.WishlistEntity;
import com.quaroto.android.data.entity.WishlistItemEntity;

import java.util.List;

public interface WishlistStore {

  boolean isInWishlist(String productId);

  List<WishlistItemEntity> getWishlist();

  void replaceWishlist(WishlistEntity entity);
}
