/*
 * Keeps a local ObjectBox copy of the wishlist. replaceWishlist swaps the whole box contents for
 * items converted from a WishlistEntity, getWishlist returns every stored item, and isInWishlist
 * queries by product id. Each method opens the WishlistItemEntity box from the shared BoxStore on
 * each call.
 */
package com.quaroto.android.storage;

import com.welsaren.storesdk.model.product.ProductEntity;
import com.welsaren.storesdk.model.wishlist.WishlistEntity;
import com.quaroto.android.data.entity.WishlistItemEntity;
import com.quaroto.android.data.entity.WishlistItemEntityInfo;

import io.objectbox.Box;
import io.objectbox.BoxStore;
import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

public class BoxWishlistStore implements WishlistStore {

  BoxStore boxStore;

  public BoxWishlistStore(BoxStore boxStore) {
    this.boxStore = boxStore;
  }

  @Override public boolean isInWishlist(String productId) {
    QueryBuilder<WishlistItemEntity> queryBuilder =
        boxStore.boxFor(WishlistItemEntity.class)
            .query();
    queryBuilder.equal(WishlistItemEntityInfo.productIdProperty, productId);
    // Loads every matching row just to count them; one or more matches gives true.
    return queryBuilder.build()
        .find()
        .size() > 0;
  }

  @Override public List<WishlistItemEntity> getWishlist() {
    return boxStore.boxFor(WishlistItemEntity.class)
        .getAll();
  }

  @Override public void replaceWishlist(WishlistEntity wishlistEntity) {
    Box<WishlistItemEntity> box =
        boxStore.boxFor(WishlistItemEntity.class);
    // Removal comes before conversion, so if a conversion throws, the box is left empty.
    box.removeAll();
    List<WishlistItemEntity> wishlist = new ArrayList<>();
    // A null and an empty product list both leave the list empty, and the empty list is still
    // passed to box.put.
    if (wishlistEntity.products() != null && wishlistEntity.products()
        .size() > 0) {
      for (ProductEntity entity : wishlistEntity.products()) {
        wishlist.add(WishlistItemEntity.fromProductEntity(entity));
      }
    }
    box.put(wishlist);
  }
}
