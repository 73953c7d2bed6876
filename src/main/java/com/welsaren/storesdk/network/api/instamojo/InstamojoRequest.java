package com.welsaren.storesdk.network.api.instamojo;

import com.google.gson.annotations.SerializedName;

public final class InstamojoRequest {

  /**
   * Fields are package-private, not private; Gson serializes them the same way.
   */
  @SerializedName("cart_id")
  String cartId;

  @SerializedName("store_id")
  String storeId;

  /**
   * Instamojo request
   *
   * @param cartId - cart id
   * @param storeId - store id
   */
  public InstamojoRequest(String cartId, String storeId) {
    this.cartId = cartId;
    this.storeId = storeId;
  }
}
