/*
 * Holds an immutable latitude and longitude pair for CustomerLocationEntity and supplies
 * value-based equals, hashCode and toString; the concrete subclass
 * AutoValue_CustomerLocationEntity calls this constructor from its JSON reader.
 */
package com.welsaren.storesdk.model.location;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_CustomerLocationEntity extends CustomerLocationEntity {

  /**
   * Coordinates are kept as strings exactly as received; no numeric parsing or range check happens
   * here.
   */
  private final String latitude;
  private final String longitude;

  $AutoValue_CustomerLocationEntity(
      String latitude,
      String longitude) {
    this.latitude = latitude;
    this.longitude = longitude;
  }

  @SerializedName("latitude")
  @Override
  public String latitude() {
    return latitude;
  }

  @SerializedName("longitude")
  @Override
  public String longitude() {
    return longitude;
  }

  @Override
  public String toString() {
    return "CustomerLocationEntity{"
        + "latitude=" + latitude + ", "
        + "longitude=" + longitude
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the other object's accessors, so any CustomerLocationEntity with equal
    // coordinates counts as equal, and two null fields match each other.
    if (o instanceof CustomerLocationEntity) {
      CustomerLocationEntity that = (CustomerLocationEntity) o;
      return ((this.latitude == null) ? (that.latitude() == null) : this.latitude.equals(that.latitude()))
           && ((this.longitude == null) ? (that.longitude() == null) : this.longitude.equals(that.longitude()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (latitude == null) ? 0 : this.latitude.hashCode();
    h *= 1000003;
    h ^= (longitude == null) ? 0 : this.longitude.hashCode();
    return h;
  }

}
