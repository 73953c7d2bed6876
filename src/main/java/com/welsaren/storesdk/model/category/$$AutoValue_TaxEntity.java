/*
 * Holds a tax record: a name, an integer value, a description and boxed active and deleted flags,
 * with value semantics. No field is checked for null, so any of them may be absent; equals treats
 * two nulls as a match and hashCode gives a null field 0. toString, equals and hashCode all cover
 * the same six fields in the same order.
 */
package com.welsaren.storesdk.model.category;

import com.google.gson.annotations.SerializedName;

/**
 * Abstract, so instances are always of some subclass; every TaxEntity accessor returns its stored
 * field.
 */
abstract class $$AutoValue_TaxEntity extends TaxEntity {

  /**
   * Boxed, unlike CategoryEntity's primitive flags, so each flag can be null as a third state
   * beside true and false.
   */
  private final Boolean isDeleted;
  private final Boolean isActive;
  private final String id;
  private final String taxName;
  /**
   * Whole numbers only; this field cannot carry a fractional tax value.
   */
  private final Integer taxValue;
  private final String description;

  $$AutoValue_TaxEntity(
      Boolean isDeleted,
      Boolean isActive,
      String id,
      String taxName,
      Integer taxValue,
      String description) {
    this.isDeleted = isDeleted;
    this.isActive = isActive;
    this.id = id;
    this.taxName = taxName;
    this.taxValue = taxValue;
    this.description = description;
  }

  @SerializedName("is_deleted")
  @Override
  public Boolean isDeleted() {
    return isDeleted;
  }

  @SerializedName("is_active")
  @Override
  public Boolean isActive() {
    return isActive;
  }

  @SerializedName("_id")
  @Override
  public String id() {
    return id;
  }

  @SerializedName("tax_name")
  @Override
  public String taxName() {
    return taxName;
  }

  @SerializedName("tax_value")
  @Override
  public Integer taxValue() {
    return taxValue;
  }

  @SerializedName("description")
  @Override
  public String description() {
    return description;
  }

  @Override
  public String toString() {
    return "TaxEntity{"
        + "isDeleted=" + isDeleted + ", "
        + "isActive=" + isActive + ", "
        + "id=" + id + ", "
        + "taxName=" + taxName + ", "
        + "taxValue=" + taxValue + ", "
        + "description=" + description
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TaxEntity) {
      TaxEntity that = (TaxEntity) o;
      // Every one of the six fields uses the null-safe comparison, and Boolean.equals compares
      // values, so two separately boxed true flags match.
      return ((this.isDeleted == null) ? (that.isDeleted() == null) : this.isDeleted.equals(that.isDeleted()))
           && ((this.isActive == null) ? (that.isActive() == null) : this.isActive.equals(that.isActive()))
           && ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
           && ((this.taxName == null) ? (that.taxName() == null) : this.taxName.equals(that.taxName()))
           && ((this.taxValue == null) ? (that.taxValue() == null) : this.taxValue.equals(that.taxValue()))
           && ((this.description == null) ? (that.description() == null) : this.description.equals(that.description()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Boxed flags hash through Boolean.hashCode, 1231 for true and 1237 for false, and null gives
    // 0, so null, false and true each add a different value before the next multiply by 1000003.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (isDeleted == null) ? 0 : isDeleted.hashCode();
    h$ *= 1000003;
    h$ ^= (isActive == null) ? 0 : isActive.hashCode();
    h$ *= 1000003;
    h$ ^= (id == null) ? 0 : id.hashCode();
    h$ *= 1000003;
    h$ ^= (taxName == null) ? 0 : taxName.hashCode();
    h$ *= 1000003;
    h$ ^= (taxValue == null) ? 0 : taxValue.hashCode();
    h$ *= 1000003;
    h$ ^= (description == null) ? 0 : description.hashCode();
    return h$;
  }

}
