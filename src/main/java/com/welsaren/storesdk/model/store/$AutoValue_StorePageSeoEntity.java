/*
 * Wraps a single required list of meta keywords for a page's SEO data. The constructor rejects a
 * null list, and equality and hashing defer to the list's own element-by-element comparison.
 */
package com.welsaren.storesdk.model.store;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_StorePageSeoEntity extends StorePageSeoEntity {

  private final List<String> metaKeyword;

  $AutoValue_StorePageSeoEntity(
      List<String> metaKeyword) {
    if (metaKeyword == null) {
      throw new NullPointerException("Null metaKeyword");
    }
    // The list is stored by reference, so later changes through the caller's list affect equals
    // and hashCode.
    this.metaKeyword = metaKeyword;
  }

  @SerializedName("meta_keyword")
  @Override
  public List<String> metaKeyword() {
    return metaKeyword;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof StorePageSeoEntity) {
      StorePageSeoEntity that = (StorePageSeoEntity) o;
      // Order matters and duplicates count, so an empty list equals only another empty list.
      return (this.metaKeyword.equals(that.metaKeyword()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.metaKeyword.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "StorePageSeoEntity{"
        + "metaKeyword=" + metaKeyword
        + "}";
  }

}
