/*
 * Immutable holder for one product metadata entry with four values: a deletion flag, an id, a name
 * and a value. The constructor requires the name and value to be non-null and lets the flag and id
 * be null. equals and hashCode follow that split, comparing and hashing the required fields
 * directly and the nullable ones behind null guards. equals accepts any ProductMetaDataEntity and
 * reads the other side through its accessors.
 */
package com.welsaren.storesdk.model.product;

import com.google.gson.annotations.SerializedName;

/**
 * Value class for ProductMetaDataEntity: fields, accessors, equals, hashCode and toString.
 */
abstract class $$AutoValue_ProductMetaDataEntity extends ProductMetaDataEntity {

  private final Boolean isDeleted;
  private final String id;
  private final String productMetaName;
  private final String productMetaValue;

  $$AutoValue_ProductMetaDataEntity(
      Boolean isDeleted,
      String id,
      String productMetaName,
      String productMetaValue) {
    this.isDeleted = isDeleted;
    this.id = id;
    // A null name or value fails right here with a NullPointerException, which lets equals and
    // hashCode use them without guards.
    if (productMetaName == null) {
      throw new NullPointerException("Null productMetaName");
    }
    this.productMetaName = productMetaName;
    if (productMetaValue == null) {
      throw new NullPointerException("Null productMetaValue");
    }
    this.productMetaValue = productMetaValue;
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

  @SerializedName("product_meta_name")
  @Override
  public String productMetaName() {
    return productMetaName;
  }

  @SerializedName("product_meta_value")
  @Override
  public String productMetaValue() {
    return productMetaValue;
  }

  @Override
  public String toString() {
    // Nulls print as "null" through string concatenation.
    return "ProductMetaDataEntity{"
        + "isDeleted=" + isDeleted + ", "
        + "id=" + id + ", "
        + "productMetaName=" + productMetaName + ", "
        + "productMetaValue=" + productMetaValue
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProductMetaDataEntity) {
      ProductMetaDataEntity that = (ProductMetaDataEntity) o;
      return ((this.isDeleted == null) ? (that.isDeleted() == null) : this.isDeleted.equals(that.isDeleted()))
           && ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
           && (this.productMetaName.equals(that.productMetaName()))
           && (this.productMetaValue.equals(that.productMetaValue()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs in its hash, with null
    // counting as 0, over the same fields equals compares.
    int h = 1;
    h *= 1000003;
    h ^= (isDeleted == null) ? 0 : isDeleted.hashCode();
    h *= 1000003;
    h ^= (id == null) ? 0 : id.hashCode();
    h *= 1000003;
    h ^= productMetaName.hashCode();
    h *= 1000003;
    h ^= productMetaValue.hashCode();
    return h;
  }

}
