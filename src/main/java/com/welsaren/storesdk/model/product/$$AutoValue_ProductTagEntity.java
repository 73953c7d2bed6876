/*
 * Immutable holder for a product's link to a store tag, with a deletion flag, its own id and the
 * store tag id. Only storeTagId must be present; the flag and id may be null, and equals and
 * hashCode guard just those two.
 */
package com.welsaren.storesdk.model.product;

import com.google.gson.annotations.SerializedName;

/**
 * Value class for ProductTagEntity: fields, accessors, equals, hashCode and toString.
 */
abstract class $$AutoValue_ProductTagEntity extends ProductTagEntity {

  private final Boolean isDeleted;
  private final String id;
  private final String storeTagId;

  $$AutoValue_ProductTagEntity(
      Boolean isDeleted,
      String id,
      String storeTagId) {
    this.isDeleted = isDeleted;
    this.id = id;
    // A missing store tag id fails at construction with a NullPointerException instead of
    // surfacing later in equals or hashCode.
    if (storeTagId == null) {
      throw new NullPointerException("Null storeTagId");
    }
    this.storeTagId = storeTagId;
  }

  @SerializedName("is_deleted")
  @Override
  public Boolean isDeleted() {
    return isDeleted;
  }

  @SerializedName("_id")
  @Override
  public String id() {
    return id;
  }

  @SerializedName("store_tag_id")
  @Override
  public String storeTagId() {
    return storeTagId;
  }

  @Override
  public String toString() {
    return "ProductTagEntity{"
        + "isDeleted=" + isDeleted + ", "
        + "id=" + id + ", "
        + "storeTagId=" + storeTagId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any ProductTagEntity can be equal to this one, since the other side is read through its
    // accessors.
    if (o instanceof ProductTagEntity) {
      ProductTagEntity that = (ProductTagEntity) o;
      return ((this.isDeleted == null) ? (that.isDeleted() == null) : this.isDeleted.equals(that.isDeleted()))
           && ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
           && (this.storeTagId.equals(that.storeTagId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the three fields in the same order as equals, each by multiplying by 1000003 and
    // XORing its hash, with null as 0.
    int h = 1;
    h *= 1000003;
    h ^= (isDeleted == null) ? 0 : isDeleted.hashCode();
    h *= 1000003;
    h ^= (id == null) ? 0 : id.hashCode();
    h *= 1000003;
    h ^= storeTagId.hashCode();
    return h;
  }

}
