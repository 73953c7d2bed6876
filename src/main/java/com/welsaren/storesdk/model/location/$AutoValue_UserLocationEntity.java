/*
 * Holds an immutable tracked position for UserLocationEntity, with value-based equals, hashCode
 * and toString over its four fields. The fields are latitude, longitude and two timestamps, all
 * kept as raw strings.
 */
package com.welsaren.storesdk.model.location;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_UserLocationEntity extends UserLocationEntity {

  private final String latitude;
  private final String longitude;
  /**
   * createdAt and trackTime come from separate keys ("created_at" and "track_time") and stay as
   * unparsed strings, so comparing or sorting them is string-based unless a caller parses them.
   */
  private final String createdAt;
  private final String trackTime;

  $AutoValue_UserLocationEntity(
      String latitude,
      String longitude,
      String createdAt,
      String trackTime) {
    this.latitude = latitude;
    this.longitude = longitude;
    this.createdAt = createdAt;
    this.trackTime = trackTime;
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

  @SerializedName("created_at")
  @Override
  public String createdAt() {
    return createdAt;
  }

  @SerializedName("track_time")
  @Override
  public String trackTime() {
    return trackTime;
  }

  @Override
  public String toString() {
    return "UserLocationEntity{"
        + "latitude=" + latitude + ", "
        + "longitude=" + longitude + ", "
        + "createdAt=" + createdAt + ", "
        + "trackTime=" + trackTime
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserLocationEntity) {
      UserLocationEntity that = (UserLocationEntity) o;
      // Two locations with the same coordinates but different timestamps are not equal, since all
      // four fields take part.
      return ((this.latitude == null) ? (that.latitude() == null) : this.latitude.equals(that.latitude()))
           && ((this.longitude == null) ? (that.longitude() == null) : this.longitude.equals(that.longitude()))
           && ((this.createdAt == null) ? (that.createdAt() == null) : this.createdAt.equals(that.createdAt()))
           && ((this.trackTime == null) ? (that.trackTime() == null) : this.trackTime.equals(that.trackTime()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs in its hash, with 0 for
    // null; the int arithmetic wraps on overflow.
    int h = 1;
    h *= 1000003;
    h ^= (latitude == null) ? 0 : this.latitude.hashCode();
    h *= 1000003;
    h ^= (longitude == null) ? 0 : this.longitude.hashCode();
    h *= 1000003;
    h ^= (createdAt == null) ? 0 : this.createdAt.hashCode();
    h *= 1000003;
    h ^= (trackTime == null) ? 0 : this.trackTime.hashCode();
    return h;
  }

}
