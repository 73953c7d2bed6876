/*
 * Models a store location: its store id, name and own id, a deleted flag, and an optional list of
 * serving locations. The required strings are null-checked at construction, and the primitive
 * boolean flag needs no check. equals and hashCode use the same five values, and the list is
 * compared element by element through ServingLocationsEntity's own equals.
 */
package com.welsaren.storesdk.model.store;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_StoreLocationEntity extends StoreLocationEntity {

  private final String storeId;
  private final boolean isDeleted;
  private final String name;
  private final String id;
  private final List<ServingLocationsEntity> servingLocations;

  $AutoValue_StoreLocationEntity(
      String storeId,
      boolean isDeleted,
      String name,
      String id,
      List<ServingLocationsEntity> servingLocations) {
    // The check order storeId, name, id decides which name appears in the exception message when
    // several arguments are null.
    if (storeId == null) {
      throw new NullPointerException("Null storeId");
    }
    this.storeId = storeId;
    this.isDeleted = isDeleted;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    // servingLocations may be null, and both equals and hashCode treat null as a different state
    // from an empty list.
    this.servingLocations = servingLocations;
  }

  @SerializedName("store_id")
  @Override
  public String storeId() {
    return storeId;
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

  @SerializedName("_id")
  @Override
  public String id() {
    return id;
  }

  @SerializedName("serving_locations")
  @Override
  public List<ServingLocationsEntity> servingLocations() {
    return servingLocations;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof StoreLocationEntity) {
      StoreLocationEntity that = (StoreLocationEntity) o;
      // isDeleted is compared with == because it is a primitive boolean; the strings and the list
      // use equals.
      return (this.storeId.equals(that.storeId()))
           && (this.isDeleted == that.isDeleted())
           && (this.name.equals(that.name()))
           && (this.id.equals(that.id()))
           && ((this.servingLocations == null) ? (that.servingLocations() == null) : this.servingLocations.equals(that.servingLocations()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.storeId.hashCode();
    h *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode uses for true and false, so the flag hashes
    // just as a boxed Boolean would.
    h ^= this.isDeleted ? 1231 : 1237;
    h *= 1000003;
    h ^= this.name.hashCode();
    h *= 1000003;
    h ^= this.id.hashCode();
    h *= 1000003;
    h ^= (servingLocations == null) ? 0 : this.servingLocations.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "StoreLocationEntity{"
        + "storeId=" + storeId + ", "
        + "isDeleted=" + isDeleted + ", "
        + "name=" + name + ", "
        + "id=" + id + ", "
        + "servingLocations=" + servingLocations
        + "}";
  }

}
