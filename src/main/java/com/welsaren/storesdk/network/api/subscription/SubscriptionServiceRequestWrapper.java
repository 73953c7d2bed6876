package com.welsaren.storesdk.network.api.subscription;

import com.google.gson.annotations.SerializedName;

/**
 * Wraps a subscription service request under the "subscription_request" key.
 */
public class SubscriptionServiceRequestWrapper {

    /**
     * Subscription service request field
     */
    @SerializedName("subscription_request")
    private SubscriptionServiceRequest request;

    /**
     * Stores the request as given. If it is null, Gson settings decide whether it is omitted or
     * written as null.
     */
    public SubscriptionServiceRequestWrapper(SubscriptionServiceRequest request) {
        this.request = request;
    }

}
