/*
 * Holds one product group as an immutable value of ten fields that the constructor sets once, with
 * accessors annotated with their JSON keys. Seven fields must be non-null, and the constructor
 * throws NullPointerException naming the first one it finds missing. description and createdBy may
 * be null, and isDeleted is a primitive boolean. equals and hashCode visit the fields in the same
 * order, so two groups that are equal always share a hash code.
 */
package com.welsaren.storesdk.model.productgroup;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_ProductGroupEntity extends ProductGroupEntity {
  private final String urlSlug;

  private final String storeId;

  /**
   * createdAt and updatedAt are plain strings that are never parsed, so equality is textual: the
   * same instant written two ways compares unequal.
   */
  private final String createdAt;

  /**
   * Primitive, so it cannot be null. It is compared with == and hashed as 1231 or 1237.
   */
  private final boolean isDeleted;

  /**
   * Required to be non-null but may be empty. The list is kept by reference, and order matters for
   * equality.
   */
  private final List<ProductGroupProductItemEntity> productItems;

  private final String name;

  private final String description;

  private final String id;

  private final String createdBy;

  private final String updatedAt;

  /**
   * The null checks run in parameter order, so with both urlSlug and name null the message is
   * "Null urlSlug".
   */
  $AutoValue_ProductGroupEntity(
      String urlSlug,
      String storeId,
      String createdAt,
      boolean isDeleted,
      List<ProductGroupProductItemEntity> productItems,
      String name,
      String description,
      String id,
      String createdBy,
      String updatedAt) {
    if (urlSlug == null) {
      throw new NullPointerException("Null urlSlug");
    }
    this.urlSlug = urlSlug;
    if (storeId == null) {
      throw new NullPointerException("Null storeId");
    }
    this.storeId = storeId;
    if (createdAt == null) {
      throw new NullPointerException("Null createdAt");
    }
    this.createdAt = createdAt;
    this.isDeleted = isDeleted;
    if (productItems == null) {
      throw new NullPointerException("Null productItems");
    }
    this.productItems = productItems;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    this.description = description;
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    this.createdBy = createdBy;
    if (updatedAt == null) {
      throw new NullPointerException("Null updatedAt");
    }
    this.updatedAt = updatedAt;
  }

  /**
   * The key createdAt is camelCase, like updatedAt, while the other keys are snake_case.
   */
  @SerializedName("createdAt")
  @Override
  public String createdAt() {
    return createdAt;
  }

  @SerializedName("created_by")
  @Override
  public String createdBy() {
    return createdBy;
  }

  @SerializedName("description")
  @Override
  public String description() {
    return description;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProductGroupEntity) {
      ProductGroupEntity that = (ProductGroupEntity) o;
      // Required fields are compared directly because the constructor rejects null for them. Only
      // description and createdBy need the both-null test.
      return (this.urlSlug.equals(that.urlSlug()))
           && (this.storeId.equals(that.storeId()))
           && (this.createdAt.equals(that.createdAt()))
           && (this.isDeleted == that.isDeleted())
           && (this.productItems.equals(that.productItems()))
           && (this.name.equals(that.name()))
           && ((this.description == null) ? (that.description() == null) : this.description.equals(that.description()))
           && (this.id.equals(that.id()))
           && ((this.createdBy == null) ? (that.createdBy() == null) : this.createdBy.equals(that.createdBy()))
           && (this.updatedAt.equals(that.updatedAt()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies h by 1000003 and then XORs in a field's hash. With a false isDeleted,
    // that step XORs 1237, the same value Boolean.hashCode gives for false.
    int h = 1;
    h *= 1000003;
    h ^= this.urlSlug.hashCode();
    h *= 1000003;
    h ^= this.storeId.hashCode();
    h *= 1000003;
    h ^= this.createdAt.hashCode();
    h *= 1000003;
    h ^= this.isDeleted ? 1231 : 1237;
    h *= 1000003;
    h ^= this.productItems.hashCode();
    h *= 1000003;
    h ^= this.name.hashCode();
    h *= 1000003;
    // The two nullable fields add 0 when null, so a null description and an empty one usually hash
    // differently, because an empty String also hashes to 0 only by its own rule.
    h ^= (description == null) ? 0 : this.description.hashCode();
    h *= 1000003;
    h ^= this.id.hashCode();
    h *= 1000003;
    h ^= (createdBy == null) ? 0 : this.createdBy.hashCode();
    h *= 1000003;
    h ^= this.updatedAt.hashCode();
    return h;
  }

  @SerializedName("_id")
  @Override
  public String id() {
    return id;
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

  /**
   * The JSON key is product_ids, though the list holds ProductGroupProductItemEntity values rather
   * than plain ids.
   */
  @SerializedName("product_ids")
  @Override
  public List<ProductGroupProductItemEntity> productItems() {
    return productItems;
  }

  @SerializedName("store_id")
  @Override
  public String storeId() {
    return storeId;
  }

  @Override
  public String toString() {
    // Lists every field in declaration order, with the product items printed through the list's
    // own toString.
    return "ProductGroupEntity{"
        + "urlSlug=" + urlSlug + ", "
        + "storeId=" + storeId + ", "
        + "createdAt=" + createdAt + ", "
        + "isDeleted=" + isDeleted + ", "
        + "productItems=" + productItems + ", "
        + "name=" + name + ", "
        + "description=" + description + ", "
        + "id=" + id + ", "
        + "createdBy=" + createdBy + ", "
        + "updatedAt=" + updatedAt
        + "}";
  }

  @SerializedName("updatedAt")
  @Override
  public String updatedAt() {
    return updatedAt;
  }

  @SerializedName("url_slug")
  @Override
  public String urlSlug() {
    return urlSlug;
  }

}
