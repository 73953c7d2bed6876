/*
 * Holds a payment field's name and value as two final strings and gives them value semantics. The
 * accessors carry the @SerializedName keys "name" and "value". equals compares null-safely against
 * any StorePaymentFieldEntity through its accessors, and hashCode combines the same two fields, so
 * equal objects hash alike.
 */
package com.welsaren.storesdk.model.store;

import com.google.gson.annotations.SerializedName;

/**
 * Value class for StorePaymentFieldEntity: fields, accessors, equals, hashCode and toString.
 */
abstract class $AutoValue_StorePaymentFieldEntity extends StorePaymentFieldEntity {

  private final String name;
  private final String value;

  $AutoValue_StorePaymentFieldEntity(
      String name,
      String value) {
    this.name = name;
    this.value = value;
  }

  @SerializedName("name")
  @Override
  public String name() {
    return name;
  }

  @SerializedName("value")
  @Override
  public String value() {
    return value;
  }

  @Override
  public String toString() {
    return "StorePaymentFieldEntity{"
        + "name=" + name + ", "
        + "value=" + value
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof StorePaymentFieldEntity) {
      StorePaymentFieldEntity that = (StorePaymentFieldEntity) o;
      // Another implementation of StorePaymentFieldEntity compares equal when its accessors return
      // matching strings.
      return ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()))
           && ((this.value == null) ? (that.value() == null) : this.value.equals(that.value()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs its hash, using 0 for null;
    // overflow wraps.
    int h = 1;
    h *= 1000003;
    h ^= (name == null) ? 0 : name.hashCode();
    h *= 1000003;
    h ^= (value == null) ? 0 : value.hashCode();
    return h;
  }

}
