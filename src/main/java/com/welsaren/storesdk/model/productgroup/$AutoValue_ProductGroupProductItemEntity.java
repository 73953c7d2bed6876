/*
 * Holds a ProductEntity and a String id, both required; the constructor throws
 * NullPointerException naming whichever is missing. equals, hashCode and toString are all derived
 * from these two values.
 */
package com.welsaren.storesdk.model.productgroup;

import com.welsaren.storesdk.model.product.ProductEntity;
import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_ProductGroupProductItemEntity extends ProductGroupProductItemEntity {
  private final ProductEntity productEntity;

  private final String id;

  $AutoValue_ProductGroupProductItemEntity(
      final ProductEntity productEntity,
      final String id) {
    // Rejecting null here lets equals and hashCode dereference both fields without null guards.
    if (productEntity == null) {
      throw new NullPointerException("Null productEntity");
    }
    this.productEntity = productEntity;
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
  }

  @SerializedName(value ="product_id")
  @Override
  public ProductEntity productEntity() {
    return productEntity;
  }

  @SerializedName(value ="_id")
  @Override
  public String id() {
    return id;
  }

  @Override
  public String toString() {
    return "ProductGroupProductItemEntity{"
        + "productEntity=" + productEntity + ", "
        + "id=" + id
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any ProductGroupProductItemEntity, not only this class, and compares through its
    // accessors.
    if (o instanceof ProductGroupProductItemEntity) {
      ProductGroupProductItemEntity that = (ProductGroupProductItemEntity) o;
      return (this.productEntity.equals(that.productEntity()))
           && (this.id.equals(that.id()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies then XORs each field in declaration order, and int overflow simply wraps.
    // Swapping the two hashes generally changes the result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= productEntity.hashCode();
    h$ *= 1000003;
    h$ ^= id.hashCode();
    return h$;
  }

}
