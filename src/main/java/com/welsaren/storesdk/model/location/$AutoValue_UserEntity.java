/*
 * Holds an immutable set of user profile strings for UserEntity: identifier, names, picture, two
 * phone numbers and designation. It gives them value-based equals, hashCode and toString that
 * cover all seven fields. Each accessor carries the @SerializedName key that maps it to JSON. The
 * constructor takes the fields in the order they are declared, so callers must pass them
 * positionally in that order.
 */
package com.welsaren.storesdk.model.location;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_UserEntity extends UserEntity {

  private final String userId;
  private final String firstName;
  private final String lastName;
  private final String profilePicture;
  private final String homePhoneNumber;
  private final String workPhoneNumber;
  private final String designation;

  /**
   * All seven parameters share the type String, so swapping two arguments compiles without error
   * and silently mislabels the data.
   */
  $AutoValue_UserEntity(
      String userId,
      String firstName,
      String lastName,
      String profilePicture,
      String homePhoneNumber,
      String workPhoneNumber,
      String designation) {
    this.userId = userId;
    this.firstName = firstName;
    this.lastName = lastName;
    this.profilePicture = profilePicture;
    this.homePhoneNumber = homePhoneNumber;
    this.workPhoneNumber = workPhoneNumber;
    this.designation = designation;
  }

  @SerializedName("user_id")
  @Override
  public String userId() {
    return userId;
  }

  @SerializedName("first_name")
  @Override
  public String firstName() {
    return firstName;
  }

  @SerializedName("last_name")
  @Override
  public String lastName() {
    return lastName;
  }

  @SerializedName("profile_picture")
  @Override
  public String profilePicture() {
    return profilePicture;
  }

  @SerializedName("home_phone_number")
  @Override
  public String homePhoneNumber() {
    return homePhoneNumber;
  }

  @SerializedName("work_phone_number")
  @Override
  public String workPhoneNumber() {
    return workPhoneNumber;
  }

  @SerializedName("designation")
  @Override
  public String designation() {
    return designation;
  }

  @Override
  public String toString() {
    // Every field is printed in full, including both phone numbers, so anything that logs the
    // object logs those values too.
    return "UserEntity{"
        + "userId=" + userId + ", "
        + "firstName=" + firstName + ", "
        + "lastName=" + lastName + ", "
        + "profilePicture=" + profilePicture + ", "
        + "homePhoneNumber=" + homePhoneNumber + ", "
        + "workPhoneNumber=" + workPhoneNumber + ", "
        + "designation=" + designation
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserEntity) {
      UserEntity that = (UserEntity) o;
      // Equal only when all seven fields match, using each field's equals, with null matching
      // null; the other side is read through its accessors, so any UserEntity implementation can
      // compare equal.
      return ((this.userId == null) ? (that.userId() == null) : this.userId.equals(that.userId()))
           && ((this.firstName == null) ? (that.firstName() == null) : this.firstName.equals(that.firstName()))
           && ((this.lastName == null) ? (that.lastName() == null) : this.lastName.equals(that.lastName()))
           && ((this.profilePicture == null) ? (that.profilePicture() == null) : this.profilePicture.equals(that.profilePicture()))
           && ((this.homePhoneNumber == null) ? (that.homePhoneNumber() == null) : this.homePhoneNumber.equals(that.homePhoneNumber()))
           && ((this.workPhoneNumber == null) ? (that.workPhoneNumber() == null) : this.workPhoneNumber.equals(that.workPhoneNumber()))
           && ((this.designation == null) ? (that.designation() == null) : this.designation.equals(that.designation()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the fields in declaration order: h starts at 1, is multiplied by 1000003, then is
    // XORed with the field's hash, or 0 for null. With all seven fields null, each XOR adds
    // nothing, so the result is 1000003 to the seventh power wrapped to int.
    int h = 1;
    h *= 1000003;
    h ^= (userId == null) ? 0 : this.userId.hashCode();
    h *= 1000003;
    h ^= (firstName == null) ? 0 : this.firstName.hashCode();
    h *= 1000003;
    h ^= (lastName == null) ? 0 : this.lastName.hashCode();
    h *= 1000003;
    h ^= (profilePicture == null) ? 0 : this.profilePicture.hashCode();
    h *= 1000003;
    h ^= (homePhoneNumber == null) ? 0 : this.homePhoneNumber.hashCode();
    h *= 1000003;
    h ^= (workPhoneNumber == null) ? 0 : this.workPhoneNumber.hashCode();
    h *= 1000003;
    h ^= (designation == null) ? 0 : this.designation.hashCode();
    return h;
  }

}
