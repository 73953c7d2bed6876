/*
 * Gson reads this response, and only the "access_token" string is exposed; it stays null when the
 * JSON lacks that key.
 */
package com.welsaren.storesdk.network.api.instamojo;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("WeakerAccess")
public final class InstamojoResponse {

  @SerializedName("access_token")
  private String accessToken;

  public String getAccessToken() {
    return accessToken;
  }
}
