/*
 * Request body pairing a cart id with a store id; the final fields are set once in the
 * constructor, and Gson writes them as {"cart_id": ..., "store_id": ...}.
 */
package com.welsaren.storesdk.network.api.payu;

import com.google.gson.annotations.SerializedName;

public final class PayuRequest {

    @SerializedName("cart_id") private final String cartId;

    @SerializedName("store_id") private final String storeId;

    public PayuRequest(String cartId, String storeId) {
        this.cartId = cartId;
        this.storeId = storeId;
    }
}
