/*
 * Holds one immutable product-category record with ten properties. The properties are set once
 * through the constructor and read back through accessors whose @SerializedName annotations give
 * the JSON keys, such as store_id, _id and is_parent. The constructor rejects a null name and
 * accepts null for every other object-typed property. equals, hashCode and toString all cover the
 * same ten properties in one fixed order, so two instances built from matching values are
 * interchangeable as map keys or set members.
 */
package com.welsaren.storesdk.model.product;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_ProductCategoryIdEntity extends ProductCategoryIdEntity {
  private final String storeId;

  private final String image;

  private final String createdAt;

  private final boolean isDeleted;

  private final String name;

  private final String description;

  private final String id;

  private final boolean isParent;

  private final String createdBy;

  private final String updatedAt;

  /**
   * The two booleans are primitives and always hold true or false. The seven other String
   * properties may be null.
   */
  $$AutoValue_ProductCategoryIdEntity(
      String storeId,
      String image,
      String createdAt,
      boolean isDeleted,
      String name,
      String description,
      String id,
      boolean isParent,
      String createdBy,
      String updatedAt) {
    this.storeId = storeId;
    this.image = image;
    this.createdAt = createdAt;
    this.isDeleted = isDeleted;
    // name is the only value checked here. equals and hashCode below call name.equals and
    // name.hashCode without a null test, and they depend on this check to avoid a
    // NullPointerException.
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    this.description = description;
    this.id = id;
    this.isParent = isParent;
    this.createdBy = createdBy;
    this.updatedAt = updatedAt;
  }

  @SerializedName("store_id")
  @Override
  public String storeId() {
    return storeId;
  }

  @SerializedName("image")
  @Override
  public String image() {
    return image;
  }

  /**
   * The keys createdAt and updatedAt are camelCase, while the other keys here are snake_case. The
   * annotation string, not the method name, decides the key.
   */
  @SerializedName("createdAt")
  @Override
  public String createdAt() {
    return createdAt;
  }

  @SerializedName("is_deleted")
  @Override
  public boolean isDeleted() {
    return isDeleted;
  }

  @SerializedName("name")
  @Override
  public String name() {
    return name;
  }

  @SerializedName("description")
  @Override
  public String description() {
    return description;
  }

  @SerializedName("_id")
  @Override
  public String id() {
    return id;
  }

  @SerializedName("is_parent")
  @Override
  public boolean isParent() {
    return isParent;
  }

  @SerializedName("created_by")
  @Override
  public String createdBy() {
    return createdBy;
  }

  @SerializedName("updatedAt")
  @Override
  public String updatedAt() {
    return updatedAt;
  }

  @Override
  public String toString() {
    return "ProductCategoryIdEntity{"
        + "storeId=" + storeId + ", "
        + "image=" + image + ", "
        + "createdAt=" + createdAt + ", "
        + "isDeleted=" + isDeleted + ", "
        + "name=" + name + ", "
        + "description=" + description + ", "
        + "id=" + id + ", "
        + "isParent=" + isParent + ", "
        + "createdBy=" + createdBy + ", "
        + "updatedAt=" + updatedAt
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any ProductCategoryIdEntity, not just this class, and reads the other side through
    // its accessors, so a different subclass holding equal values compares equal.
    if (o instanceof ProductCategoryIdEntity) {
      ProductCategoryIdEntity that = (ProductCategoryIdEntity) o;
      // Each nullable property matches when both sides are null, or when equals holds on the
      // non-null side. Booleans compare with ==, and name skips the null check because the
      // constructor forbids null.
      return ((this.storeId == null) ? (that.storeId() == null) : this.storeId.equals(that.storeId()))
           && ((this.image == null) ? (that.image() == null) : this.image.equals(that.image()))
           && ((this.createdAt == null) ? (that.createdAt() == null) : this.createdAt.equals(that.createdAt()))
           && (this.isDeleted == that.isDeleted())
           && this.name.equals(that.name())
           && ((this.description == null) ? (that.description() == null) : this.description.equals(that.description()))
           && ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
           && (this.isParent == that.isParent())
           && ((this.createdBy == null) ? (that.createdBy() == null) : this.createdBy.equals(that.createdBy()))
           && ((this.updatedAt == null) ? (that.updatedAt() == null) : this.updatedAt.equals(that.updatedAt()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each property multiplies by 1000003 and XORs in that property's hash,
    // using 0 for null. Int overflow wraps silently, and reordering the steps changes the result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (storeId == null) ? 0 : this.storeId.hashCode();
    h$ *= 1000003;
    h$ ^= (image == null) ? 0 : this.image.hashCode();
    h$ *= 1000003;
    h$ ^= (createdAt == null) ? 0 : this.createdAt.hashCode();
    h$ *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode returns for true and false, so a primitive
    // boolean hashes as its boxed form would.
    h$ ^= isDeleted ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    h$ ^= (description == null) ? 0 : this.description.hashCode();
    h$ *= 1000003;
    h$ ^= (id == null) ? 0 : this.id.hashCode();
    h$ *= 1000003;
    h$ ^= isParent ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (createdBy == null) ? 0 : this.createdBy.hashCode();
    h$ *= 1000003;
    h$ ^= (updatedAt == null) ? 0 : this.updatedAt.hashCode();
    return h$;
  }

}
