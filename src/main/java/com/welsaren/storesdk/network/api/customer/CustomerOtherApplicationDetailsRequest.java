/*
 * Holds one string id, which Gson writes under the "one_signal_id" key; CustomerUpdateRequest
 * nests it under "other_application_details".
 */
package com.welsaren.storesdk.network.api.customer;

import com.google.gson.annotations.SerializedName;

public class CustomerOtherApplicationDetailsRequest {

  @SerializedName("one_signal_id") private String oneSignalId;

  public CustomerOtherApplicationDetailsRequest(String oneSignalId) {
    this.oneSignalId = oneSignalId;
  }
}
