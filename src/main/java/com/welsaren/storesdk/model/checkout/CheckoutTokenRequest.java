/*
 * Pairs a type string with a CheckoutTokenDataRequest, which Gson writes under the token_data key;
 * both are fixed at construction and have no getters.
 */
package com.welsaren.storesdk.model.checkout;

import com.google.gson.annotations.SerializedName;

public class CheckoutTokenRequest {

    @SerializedName("type")
    private String type;

    @SerializedName("token_data")
    private CheckoutTokenDataRequest tokenDataRequest;

    public CheckoutTokenRequest(String type, CheckoutTokenDataRequest tokenDataRequest) {
        this.type = type;
        this.tokenDataRequest = tokenDataRequest;
    }
}
