/*
 * Pairs the current and new password, which Gson writes as "password" and "new_password";
 * CustomerUpdateRequest nests this object under the "local" key.
 */
package com.welsaren.storesdk.network.api.customer;

import com.google.gson.annotations.SerializedName;

public class CustomerUpdatePasswordRequest {
  @SerializedName("password") private String password;
  @SerializedName("new_password") private String newPassword;

  public CustomerUpdatePasswordRequest(String password, String newPassword) {
    this.password = password;
    this.newPassword = newPassword;
  }
}
