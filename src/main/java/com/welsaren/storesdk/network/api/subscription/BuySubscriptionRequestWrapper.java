/*
 * Wraps a BuySubscriptionRequest so that, once serialized by Gson, the request sits under a
 * top-level subscription key.
 */
package com.welsaren.storesdk.network.api.subscription;

import com.google.gson.annotations.SerializedName;

public class BuySubscriptionRequestWrapper {

    @SerializedName("subscription")
    private BuySubscriptionRequest request;

    public BuySubscriptionRequestWrapper(BuySubscriptionRequest request) {
        this.request = request;
    }
}
