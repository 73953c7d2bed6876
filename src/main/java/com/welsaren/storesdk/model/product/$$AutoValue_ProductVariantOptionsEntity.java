/*
 * Holds a variant option's id, option label and list of values in final fields, and gives them
 * value semantics. The accessors carry the @SerializedName keys "_id", "option" and "values".
 * equals accepts any ProductVariantOptionsEntity and reads the other side through its accessors.
 * hashCode folds in the same three fields, so objects that are equal hash alike.
 */
package com.welsaren.storesdk.model.product;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Value class for ProductVariantOptionsEntity: fields, accessors, equals, hashCode and toString.
 */
abstract class $$AutoValue_ProductVariantOptionsEntity extends ProductVariantOptionsEntity {

  private final String id;
  private final String option;
  /**
   * The constructor keeps the list reference it receives, so later changes made through that list
   * show up in values(), equals and hashCode.
   */
  private final List<String> values;

  $$AutoValue_ProductVariantOptionsEntity(
      String id,
      String option,
      List<String> values) {
    this.id = id;
    this.option = option;
    this.values = values;
  }

  @SerializedName("_id")
  @Override
  public String id() {
    return id;
  }

  @SerializedName("option")
  @Override
  public String option() {
    return option;
  }

  @SerializedName("values")
  @Override
  public List<String> values() {
    return values;
  }

  @Override
  public String toString() {
    return "ProductVariantOptionsEntity{"
        + "id=" + id + ", "
        + "option=" + option + ", "
        + "values=" + values
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProductVariantOptionsEntity) {
      ProductVariantOptionsEntity that = (ProductVariantOptionsEntity) o;
      // Each field is compared null-safely: two nulls match, a null never matches a value, and
      // otherwise equals decides. For values, List equality compares the elements in order.
      return ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
           && ((this.option == null) ? (that.option() == null) : this.option.equals(that.option()))
           && ((this.values == null) ? (that.values() == null) : this.values.equals(that.values()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field in declaration order, multiplies by 1000003 and then XORs
    // that field's hash, using 0 for null. int overflow simply wraps.
    int h = 1;
    h *= 1000003;
    h ^= (id == null) ? 0 : id.hashCode();
    h *= 1000003;
    h ^= (option == null) ? 0 : option.hashCode();
    h *= 1000003;
    h ^= (values == null) ? 0 : values.hashCode();
    return h;
  }

}
