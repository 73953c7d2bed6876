/*
 * Holds one immutable product image with three optional properties: image, id (JSON key _id) and
 * isDefault (JSON key is_default). The constructor checks nothing, so every property may be null.
 * equals and hashCode treat null as matching only null and hash it as 0.
 */
package com.welsaren.storesdk.model.product;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_ProductImageEntity extends ProductImageEntity {
  private final String image;

  private final String id;

  private final Boolean isDefault;

  $$AutoValue_ProductImageEntity(
      String image,
      String id,
      Boolean isDefault) {
    this.image = image;
    this.id = id;
    this.isDefault = isDefault;
  }

  @SerializedName("image")
  @Override
  public String image() {
    return image;
  }

  @SerializedName("_id")
  @Override
  public String id() {
    return id;
  }

  @SerializedName("is_default")
  @Override
  public Boolean isDefault() {
    return isDefault;
  }

  @Override
  public String toString() {
    return "ProductImageEntity{"
        + "image=" + image + ", "
        + "id=" + id + ", "
        + "isDefault=" + isDefault
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any ProductImageEntity and compares through accessors, so two images match only when
    // all three properties match, with nulls matching nulls.
    if (o instanceof ProductImageEntity) {
      ProductImageEntity that = (ProductImageEntity) o;
      return ((this.image == null) ? (that.image() == null) : this.image.equals(that.image()))
           && ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
           && ((this.isDefault == null) ? (that.isDefault() == null) : this.isDefault.equals(that.isDefault()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (image == null) ? 0 : this.image.hashCode();
    h$ *= 1000003;
    h$ ^= (id == null) ? 0 : this.id.hashCode();
    h$ *= 1000003;
    // With isDefault true this XORs in 1231, with false 1237 and with null 0, so images that
    // differ only in a null versus false isDefault hash differently.
    h$ ^= (isDefault == null) ? 0 : this.isDefault.hashCode();
    return h$;
  }

}
