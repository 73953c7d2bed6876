/*
 * Holds an immutable snapshot combining a UserEntity, a UserLocationEntity and a
 * CustomerLocationEntity, taken from the three constructor values, with value-based equals,
 * hashCode and toString. Equality and hashing delegate to the nested objects, so two snapshots
 * match only when all three parts match.
 */
package com.welsaren.storesdk.model.location;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_EmployeeCurrentLocationEntity extends EmployeeCurrentLocationEntity {

  private final UserEntity user;
  private final UserLocationEntity userLocation;
  private final CustomerLocationEntity customerLocation;

  $AutoValue_EmployeeCurrentLocationEntity(
      UserEntity user,
      UserLocationEntity userLocation,
      CustomerLocationEntity customerLocation) {
    this.user = user;
    this.userLocation = userLocation;
    this.customerLocation = customerLocation;
  }

  @SerializedName("user")
  @Override
  public UserEntity user() {
    return user;
  }

  @SerializedName("user_location")
  @Override
  public UserLocationEntity userLocation() {
    return userLocation;
  }

  @SerializedName("customer_location")
  @Override
  public CustomerLocationEntity customerLocation() {
    return customerLocation;
  }

  @Override
  public String toString() {
    // Nested objects print through their own toString, so the output embeds the full user and both
    // locations.
    return "EmployeeCurrentLocationEntity{"
        + "user=" + user + ", "
        + "userLocation=" + userLocation + ", "
        + "customerLocation=" + customerLocation
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EmployeeCurrentLocationEntity) {
      EmployeeCurrentLocationEntity that = (EmployeeCurrentLocationEntity) o;
      // Any of the three parts may be null; a null part equals only a null part on the other side.
      return ((this.user == null) ? (that.user() == null) : this.user.equals(that.user()))
           && ((this.userLocation == null) ? (that.userLocation() == null) : this.userLocation.equals(that.userLocation()))
           && ((this.customerLocation == null) ? (that.customerLocation() == null) : this.customerLocation.equals(that.customerLocation()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field in order, multiplies by 1000003 and XORs in that field's
    // hash, with null counting as 0; the field order therefore affects the result.
    int h = 1;
    h *= 1000003;
    h ^= (user == null) ? 0 : this.user.hashCode();
    h *= 1000003;
    h ^= (userLocation == null) ? 0 : this.userLocation.hashCode();
    h *= 1000003;
    h ^= (customerLocation == null) ? 0 : this.customerLocation.hashCode();
    return h;
  }

}
