/*
 * Pairs an _id with the ChildCategoryEntity read from the category_id key and gives the pair value
 * equality. Neither field is checked for null, so equals and hashCode guard both.
 */
package com.welsaren.storesdk.model.category;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_ChildCategoryWrapper extends ChildCategoryWrapper {

  private final String id;
  private final ChildCategoryEntity categoryId;

  $$AutoValue_ChildCategoryWrapper(
      String id,
      ChildCategoryEntity categoryId) {
    this.id = id;
    this.categoryId = categoryId;
  }

  @SerializedName("_id")
  @Override
  public String id() {
    return id;
  }

  /**
   * The category_id key maps to a whole ChildCategoryEntity object, not a String.
   */
  @SerializedName("category_id")
  @Override
  public ChildCategoryEntity categoryId() {
    return categoryId;
  }

  @Override
  public String toString() {
    return "ChildCategoryWrapper{"
        + "id=" + id + ", "
        + "categoryId=" + categoryId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ChildCategoryWrapper) {
      ChildCategoryWrapper that = (ChildCategoryWrapper) o;
      return ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
           && ((this.categoryId == null) ? (that.categoryId() == null) : this.categoryId.equals(that.categoryId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Two steps of multiply by 1000003 then XOR; with both fields null the result is 1000003
    // squared, wrapped to int.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (id == null) ? 0 : id.hashCode();
    h$ *= 1000003;
    h$ ^= (categoryId == null) ? 0 : categoryId.hashCode();
    return h$;
  }

}
