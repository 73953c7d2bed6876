/*
 * Immutable pairing of a pincode with its own id, both required and null-checked at construction;
 * equality, hashing and the string form cover exactly these two values.
 */
package com.welsaren.storesdk.model.store;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_ServingLocationsEntity extends ServingLocationsEntity {

  private final String pincode;
  private final String id;

  $AutoValue_ServingLocationsEntity(
      String pincode,
      String id) {
    if (pincode == null) {
      throw new NullPointerException("Null pincode");
    }
    this.pincode = pincode;
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
  }

  @SerializedName("pincode")
  @Override
  public String pincode() {
    return pincode;
  }

  @SerializedName("_id")
  @Override
  public String id() {
    return id;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the other object's accessors, so any ServingLocationsEntity with the same
    // pincode and id is equal, whatever its concrete class.
    if (o instanceof ServingLocationsEntity) {
      ServingLocationsEntity that = (ServingLocationsEntity) o;
      return (this.pincode.equals(that.pincode()))
           && (this.id.equals(that.id()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Seeds with 1, and before each field multiplies by 1000003 and then XORs, so swapping the
    // pincode and id values gives a different hash.
    int h = 1;
    h *= 1000003;
    h ^= this.pincode.hashCode();
    h *= 1000003;
    h ^= this.id.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "ServingLocationsEntity{"
        + "pincode=" + pincode + ", "
        + "id=" + id
        + "}";
  }

}
