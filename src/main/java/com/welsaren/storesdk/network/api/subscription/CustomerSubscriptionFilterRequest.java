/*
 * Carries a single filter flag for customer subscriptions, bound to the literal JSON key
 * filter.send_all. Instances are built through builder(), and Gson reaches the AutoValue
 * implementation through typeAdapter.
 */
package com.welsaren.storesdk.network.api.subscription;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class CustomerSubscriptionFilterRequest {

    /**
     * A boxed Boolean, so besides true and false the value can be null. The dot is part of the key
     * name itself and does not create a nested filter object.
     */
    @SerializedName("filter.send_all")
    public abstract Boolean sendAllSubscriptions();

    public static TypeAdapter<CustomerSubscriptionFilterRequest> typeAdapter(Gson gson) {
        return new AutoValue_CustomerSubscriptionFilterRequest.GsonTypeAdapter(gson);
    }

    public static Builder builder() {
        return new $AutoValue_CustomerSubscriptionFilterRequest.Builder();
    }

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder setSendAllSubscriptions(Boolean value);

        public abstract CustomerSubscriptionFilterRequest build();
    }

}
