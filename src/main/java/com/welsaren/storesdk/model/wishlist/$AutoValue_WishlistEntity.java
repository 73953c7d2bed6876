/*
 * Immutable value holder for a wishlist, made of three required string identifiers and an optional
 * product list, with value-based equality, hashing and a readable toString. The Gson adapter in
 * the concrete subclass builds instances through this constructor.
 */
package com.welsaren.storesdk.model.wishlist;

import com.welsaren.storesdk.model.product.ProductEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_WishlistEntity extends WishlistEntity {

  private final String id;

  private final String storeId;

  private final String customerId;

  private final List<ProductEntity> products;

  /**
   * Rejects a null id, storeId or customerId with a NullPointerException naming the field;
   * products may be null and is stored as given.
   */
  $AutoValue_WishlistEntity(
      String id,
      String storeId,
      String customerId,
      List<ProductEntity> products) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (storeId == null) {
      throw new NullPointerException("Null storeId");
    }
    this.storeId = storeId;
    if (customerId == null) {
      throw new NullPointerException("Null customerId");
    }
    this.customerId = customerId;
    this.products = products;
  }

  @SerializedName("_id")
  @Override
  public String id() {
    return id;
  }

  @SerializedName("store_id")
  @Override
  public String storeId() {
    return storeId;
  }

  @SerializedName("customer_id")
  @Override
  public String customerId() {
    return customerId;
  }

  @SerializedName("products")
  @Override
  public List<ProductEntity> products() {
    return products;
  }

  @Override
  public String toString() {
    return "WishlistEntity{"
        + "id=" + id + ", "
        + "storeId=" + storeId + ", "
        + "customerId=" + customerId + ", "
        + "products=" + products
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof WishlistEntity) {
      WishlistEntity that = (WishlistEntity) o;
      // Equal to any WishlistEntity, not just this class, whose accessors return equal ids and an
      // equal product list, where two null lists also count as equal.
      return (this.id.equals(that.id()))
           && (this.storeId.equals(that.storeId()))
           && (this.customerId.equals(that.customerId()))
           && ((this.products == null) ? (that.products() == null) : this.products.equals(that.products()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in as h = (h * 1000003) ^ fieldHash, starting from 1, and a null
    // product list contributes 0, matching equals.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= storeId.hashCode();
    h$ *= 1000003;
    h$ ^= customerId.hashCode();
    h$ *= 1000003;
    h$ ^= (products == null) ? 0 : products.hashCode();
    return h$;
  }

}
