/*
 * Customer-update body with setters only and no getters, so callers fill in just the fields to
 * send. A field that is never set stays null, and Gson's default settings leave null fields out of
 * the JSON, so only the set values appear. CustomerUpdateWrapper and UpdatePhoneRequest each wrap
 * it under a "customer" key.
 */
package com.welsaren.storesdk.network.api.customer;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class CustomerUpdateRequest {

  @SerializedName("dob") private String dob;
  @SerializedName("first_name") private String firstName;
  @SerializedName("gender") private String gender;
  @SerializedName("last_name") private String lastName;
  /**
   * Nested object that Gson writes as {"one_signal_id": ...} under "other_application_details".
   */
  @SerializedName("other_application_details") private CustomerOtherApplicationDetailsRequest otherApplicationDetailsRequest;
  @SerializedName("otp") private String otp;
  /**
   * The password change is written under the key "local", so the JSON holds local.password and
   * local.new_password, not top-level password keys.
   */
  @SerializedName("local") private CustomerUpdatePasswordRequest passwordUpdateRequest;
  @SerializedName("phone_no") private String phoneNumber;
  /**
   * Written as the "profile_images" array; the setter stores the caller's list reference.
   */
  @SerializedName("profile_images") private List<String> profilePicture;

  public void setDob(String dob) {
    this.dob = dob;
  }

  public void setFirstName(String firstName) {
    this.firstName = firstName;
  }

  public void setGender(String gender) {
    this.gender = gender;
  }

  public void setLastName(String lastName) {
    this.lastName = lastName;
  }

  public void setOtherApplicationDetails(
      CustomerOtherApplicationDetailsRequest otherApplicationDetails) {
    this.otherApplicationDetailsRequest = otherApplicationDetails;
  }

  public void setOtp(String otp) {
    this.otp = otp;
  }

  public void setPasswordUpdateRequest(CustomerUpdatePasswordRequest passwordUpdateRequest) {
    this.passwordUpdateRequest = passwordUpdateRequest;
  }

  public void setPhoneNumber(String phoneNumber) {
    this.phoneNumber = phoneNumber;
  }

  public void setProfilePicture(List<String> profilePictures) {
    this.profilePicture = profilePictures;
  }
}
