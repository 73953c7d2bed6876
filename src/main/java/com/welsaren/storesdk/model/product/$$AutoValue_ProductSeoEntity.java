/*
 * Immutable holder for a product's SEO data, a single keyword list that may be null. equals and
 * hashCode handle the null case, so two entities without a list are equal.
 */
package com.welsaren.storesdk.model.product;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Value class for ProductSeoEntity: fields, accessors, equals, hashCode and toString.
 */
abstract class $$AutoValue_ProductSeoEntity extends ProductSeoEntity {

  private final List<String> metaKeyword;

  $$AutoValue_ProductSeoEntity(
      List<String> metaKeyword) {
    // The list reference is kept as passed, so equality follows the list's current contents.
    this.metaKeyword = metaKeyword;
  }

  @SerializedName("meta_keyword")
  @Override
  public List<String> metaKeyword() {
    return metaKeyword;
  }

  @Override
  public String toString() {
    return "ProductSeoEntity{"
        + "metaKeyword=" + metaKeyword
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProductSeoEntity) {
      ProductSeoEntity that = (ProductSeoEntity) o;
      // List.equals compares element by element in order, so the same keywords in a different
      // order are not equal.
      return ((this.metaKeyword == null) ? (that.metaKeyword() == null) : this.metaKeyword.equals(that.metaKeyword()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // With a null list the hash is 1 * 1000003 ^ 0 = 1000003.
    h ^= (metaKeyword == null) ? 0 : metaKeyword.hashCode();
    return h;
  }

}
