/*
 * Carries the store id, email, reset code and new password, set only at construction, which Gson
 * writes as store_id, email, reset_code and new_password. The constructor takes storeId first, in
 * the opposite order to ForgotPasswordRequest.
 */
package com.welsaren.storesdk.network.api.forgotpassword;

import com.google.gson.annotations.SerializedName;

public final class ResetPasswordRequest {
  @SerializedName("store_id") private String storeId;
  @SerializedName("email") private String email;
  @SerializedName("reset_code") private String resetCode;
  @SerializedName("new_password") private String newPassword;

  public ResetPasswordRequest(String storeId, String email, String resetCode, String newPassword) {
    this.storeId = storeId;
    this.email = email;
    this.resetCode = resetCode;
    this.newPassword = newPassword;
  }
}
