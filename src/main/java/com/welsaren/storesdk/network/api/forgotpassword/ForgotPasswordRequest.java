/*
 * Sends an email and a store id, set only through the constructor, which Gson writes as "email"
 * and "store_id".
 */
package com.welsaren.storesdk.network.api.forgotpassword;

import com.google.gson.annotations.SerializedName;

public final class ForgotPasswordRequest {
  @SerializedName("email") private String email;
  @SerializedName("store_id") private String storeId;

  public ForgotPasswordRequest(String email, String storeId) {
    this.email = email;
    this.storeId = storeId;
  }
}
