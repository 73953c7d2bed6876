/*
 * Holds one store meta-config entry as a required name with an optional string value and an
 * optional boxed deleted flag. Only name is null-checked, and equals, hashCode and toString cover
 * all three values.
 */
package com.welsaren.storesdk.model.store;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_StoreMetaConfigEntity extends StoreMetaConfigEntity {

  private final String name;
  private final String value;
  /**
   * Boxed Boolean, so unlike the primitive flags in the other entities it can be null, a third
   * state beside true and false.
   */
  private final Boolean isDeleted;

  $AutoValue_StoreMetaConfigEntity(
      String name,
      String value,
      Boolean isDeleted) {
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    // value is stored without a check, so an entry may carry a name with no value.
    this.value = value;
    this.isDeleted = isDeleted;
  }

  @SerializedName("meta_config_name")
  @Override
  public String name() {
    return name;
  }

  @SerializedName("meta_config_value")
  @Override
  public String value() {
    return value;
  }

  @SerializedName("is_deleted")
  @Override
  public Boolean isDeleted() {
    return isDeleted;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof StoreMetaConfigEntity) {
      StoreMetaConfigEntity that = (StoreMetaConfigEntity) o;
      return (this.name.equals(that.name()))
           && ((this.value == null) ? (that.value() == null) : this.value.equals(that.value()))
           && ((this.isDeleted == null) ? (that.isDeleted() == null) : this.isDeleted.equals(that.isDeleted()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.name.hashCode();
    h *= 1000003;
    h ^= (value == null) ? 0 : this.value.hashCode();
    h *= 1000003;
    // A null flag contributes 0, while true and false contribute Boolean's own hash codes.
    h ^= (isDeleted == null) ? 0 : this.isDeleted.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "StoreMetaConfigEntity{"
        + "name=" + name + ", "
        + "value=" + value + ", "
        + "isDeleted=" + isDeleted
        + "}";
  }

}
