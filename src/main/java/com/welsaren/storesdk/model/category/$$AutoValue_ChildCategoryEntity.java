/*
 * Holds an immutable child category record, the same fields as CategoryEntity minus the child list
 * and product count, with value semantics. The constructor rejects a null name or id and accepts
 * null for every other reference. toString, equals and hashCode walk the same nine fields in one
 * order, so equal field values give equal objects and equal hashes. It is the type nested inside
 * ChildCategoryWrapper under the category_id key, so it has no children of its own to recurse
 * into.
 */
package com.welsaren.storesdk.model.category;

import com.google.gson.annotations.SerializedName;

/**
 * Abstract, so instances are always of some subclass; each ChildCategoryEntity accessor returns
 * its stored field.
 */
abstract class $$AutoValue_ChildCategoryEntity extends ChildCategoryEntity {

  private final String image;
  private final String createdAt;
  private final boolean isDeleted;
  private final String name;
  private final String description;
  private final String id;
  private final boolean isParent;
  private final String createdBy;
  private final String updatedAt;

  $$AutoValue_ChildCategoryEntity(
      String image,
      String createdAt,
      boolean isDeleted,
      String name,
      String description,
      String id,
      boolean isParent,
      String createdBy,
      String updatedAt) {
    this.image = image;
    this.createdAt = createdAt;
    this.isDeleted = isDeleted;
    // A null name or id throws NullPointerException here, which is why equals and hashCode may
    // dereference both fields directly.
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
   * Reads the _id JSON key, matching CategoryEntity.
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

  @Override
  public String toString() {
    return "ChildCategoryEntity{"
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
    // Accepts any ChildCategoryEntity implementation and compares through its accessors; nullable
    // fields are equal when both are null, and isDeleted and isParent compare as primitives.
    if (o instanceof ChildCategoryEntity) {
      ChildCategoryEntity that = (ChildCategoryEntity) o;
      return ((this.image == null) ? (that.image() == null) : this.image.equals(that.image()))
           && ((this.createdAt == null) ? (that.createdAt() == null) : this.createdAt.equals(that.createdAt()))
           && (this.isDeleted == that.isDeleted())
           && (this.name.equals(that.name()))
           && ((this.description == null) ? (that.description() == null) : this.description.equals(that.description()))
           && (this.id.equals(that.id()))
           && (this.isParent == that.isParent())
           && ((this.createdBy == null) ? (that.createdBy() == null) : this.createdBy.equals(that.createdBy()))
           && ((this.updatedAt == null) ? (that.updatedAt() == null) : this.updatedAt.equals(that.updatedAt()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same scheme as CategoryEntity: start at 1, and for each of the nine fields multiply by
    // 1000003 then XOR its hash, with null as 0 and booleans as 1231 for true or 1237 for false.
    // Field order matters, since swapping two fields changes the result.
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
    return h$;
  }

}
