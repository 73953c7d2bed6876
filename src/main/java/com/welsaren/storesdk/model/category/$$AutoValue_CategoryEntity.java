/*
 * Holds an immutable category record, including its wrapped child categories and a product count,
 * and gives it value semantics. The constructor stores each argument in a final field and rejects
 * a null name or id; every other reference field may be null. toString, equals and hashCode each
 * read the same eleven fields in the same order, so instances with equal field values compare
 * equal and hash alike. The JSON keys mix camelCase (createdAt, updatedAt) with snake_case ones
 * and map id to _id, so keep each annotation in step with the server's field names.
 */
package com.welsaren.storesdk.model.category;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Abstract, so instances are always of some subclass; it fixes every CategoryEntity accessor to
 * return its stored field.
 */
abstract class $$AutoValue_CategoryEntity extends CategoryEntity {

  private final String image;
  private final String createdAt;
  private final boolean isDeleted;
  private final String name;
  private final String description;
  private final String id;
  private final boolean isParent;
  private final String createdBy;
  private final String updatedAt;
  private final List<ChildCategoryWrapper> childCategories;
  private final Integer productsCount;

  $$AutoValue_CategoryEntity(
      String image,
      String createdAt,
      boolean isDeleted,
      String name,
      String description,
      String id,
      boolean isParent,
      String createdBy,
      String updatedAt,
      List<ChildCategoryWrapper> childCategories,
      Integer productsCount) {
    this.image = image;
    this.createdAt = createdAt;
    this.isDeleted = isDeleted;
    // name and id are the only references checked; a null fails at once with NullPointerException,
    // which is what lets equals and hashCode call name and id without null guards.
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    this.description = description;
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    this.isParent = isParent;
    this.createdBy = createdBy;
    this.updatedAt = updatedAt;
    // The list is stored without copying, so if the caller's list is mutable, later changes to it
    // show through childCategories() and shift equals and hashCode.
    this.childCategories = childCategories;
    this.productsCount = productsCount;
  }

  @SerializedName("image")
  @Override
  public String image() {
    return image;
  }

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

  /**
   * The JSON key is _id, not id.
   */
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

  @SerializedName("child_categories")
  @Override
  public List<ChildCategoryWrapper> childCategories() {
    return childCategories;
  }

  @SerializedName("products_count")
  @Override
  public Integer productsCount() {
    return productsCount;
  }

  @Override
  public String toString() {
    return "CategoryEntity{"
        + "image=" + image + ", "
        + "createdAt=" + createdAt + ", "
        + "isDeleted=" + isDeleted + ", "
        + "name=" + name + ", "
        + "description=" + description + ", "
        + "id=" + id + ", "
        + "isParent=" + isParent + ", "
        + "createdBy=" + createdBy + ", "
        + "updatedAt=" + updatedAt + ", "
        + "childCategories=" + childCategories + ", "
        + "productsCount=" + productsCount
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any CategoryEntity, not only this class, and reads the other side through its
    // accessors; nullable fields match only when both are null or both are equal, while name and
    // id skip the null check because the constructor forbids null here.
    if (o instanceof CategoryEntity) {
      CategoryEntity that = (CategoryEntity) o;
      return ((this.image == null) ? (that.image() == null) : this.image.equals(that.image()))
           && ((this.createdAt == null) ? (that.createdAt() == null) : this.createdAt.equals(that.createdAt()))
           && (this.isDeleted == that.isDeleted())
           && (this.name.equals(that.name()))
           && ((this.description == null) ? (that.description() == null) : this.description.equals(that.description()))
           && (this.id.equals(that.id()))
           && (this.isParent == that.isParent())
           && ((this.createdBy == null) ? (that.createdBy() == null) : this.createdBy.equals(that.createdBy()))
           && ((this.updatedAt == null) ? (that.updatedAt() == null) : this.updatedAt.equals(that.updatedAt()))
           && ((this.childCategories == null) ? (that.childCategories() == null) : this.childCategories.equals(that.childCategories()))
           && ((this.productsCount == null) ? (that.productsCount() == null) : this.productsCount.equals(that.productsCount()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash, in
    // equals' field order; int overflow simply wraps. Null references add 0 and booleans add 1231
    // or 1237, the same values Boolean.hashCode gives. Example: with image null, the first step
    // gives 1 * 1000003 = 1000003, and XOR with 0 leaves 1000003.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (image == null) ? 0 : image.hashCode();
    h$ *= 1000003;
    h$ ^= (createdAt == null) ? 0 : createdAt.hashCode();
    h$ *= 1000003;
    h$ ^= isDeleted ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    h$ ^= (description == null) ? 0 : description.hashCode();
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= isParent ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (createdBy == null) ? 0 : createdBy.hashCode();
    h$ *= 1000003;
    h$ ^= (updatedAt == null) ? 0 : updatedAt.hashCode();
    h$ *= 1000003;
    h$ ^= (childCategories == null) ? 0 : childCategories.hashCode();
    h$ *= 1000003;
    h$ ^= (productsCount == null) ? 0 : productsCount.hashCode();
    return h$;
  }

}
