/*
 * Nests a CustomerUpdateRequest under the JSON key "customer", so the serialized body has the
 * shape {"customer": {...set update fields...}}.
 */
package com.welsaren.storesdk.network.api.customer;

import com.google.gson.annotations.SerializedName;

public final class CustomerUpdateWrapper {
  @SerializedName("customer") private CustomerUpdateRequest customerUpdateRequest;

  public CustomerUpdateWrapper(CustomerUpdateRequest customerUpdateRequest) {
    this.customerUpdateRequest = customerUpdateRequest;
  }
}
