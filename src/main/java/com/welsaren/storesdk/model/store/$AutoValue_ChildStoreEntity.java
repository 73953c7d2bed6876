/*
 * Immutable value holding a child store's id and name, both required: the constructor rejects a
 * null for either, and equals, hashCode and toString all read the same two fields, so equal
 * instances hash alike.
 */
package com.welsaren.storesdk.model.store;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_ChildStoreEntity extends ChildStoreEntity {

  private final String storeId;
  private final String storeName;

  $AutoValue_ChildStoreEntity(
      String storeId,
      String storeName) {
    // The null checks run in parameter order, so if both arguments are null the exception names
    // storeId.
    if (storeId == null) {
      throw new NullPointerException("Null storeId");
    }
    this.storeId = storeId;
    if (storeName == null) {
      throw new NullPointerException("Null storeName");
    }
    this.storeName = storeName;
  }

  @SerializedName("_id")
  @Override
  public String storeId() {
    return storeId;
  }

  @SerializedName("name")
  @Override
  public String storeName() {
    return storeName;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matching on the base type lets any ChildStoreEntity implementation compare equal, as long as
    // its accessors return equal strings.
    if (o instanceof ChildStoreEntity) {
      ChildStoreEntity that = (ChildStoreEntity) o;
      return (this.storeId.equals(that.storeId()))
           && (this.storeName.equals(that.storeName()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.storeId.hashCode();
    h *= 1000003;
    h ^= this.storeName.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "ChildStoreEntity{"
        + "storeId=" + storeId + ", "
        + "storeName=" + storeName
        + "}";
  }

}
