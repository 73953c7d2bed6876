/*
 * Gives the same {"customer": {...}} JSON shape as CustomerUpdateWrapper, built around a
 * CustomerUpdateRequest.
 */
package com.welsaren.storesdk.network.api.customer;

import com.google.gson.annotations.SerializedName;

public final class UpdatePhoneRequest {
  @SerializedName("customer") private CustomerUpdateRequest customerWrapper;

  public UpdatePhoneRequest(CustomerUpdateRequest customerWrapper) {
    this.customerWrapper = customerWrapper;
  }
}
