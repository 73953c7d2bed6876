/*
 * Summary form of a subscription. It holds the same header keys as SubscriptionDetailEntity plus
 * one Double price and no variant list, and its decoding goes through
 * AutoValue_SubscriptionEntity.GsonTypeAdapter.
 */
package com.welsaren.storesdk.model.subscription;

import com.welsaren.storesdk.model.StoreObject;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class SubscriptionEntity extends StoreObject {
    @SerializedName("_id")
    public abstract String id();

    @SerializedName("store_id")
    public abstract String storeId();

    @SerializedName("subscription_name")
    public abstract String subscriptionName();

    @SerializedName("description")
    public abstract String description();

    @SerializedName("icon")
    public abstract String icon();

    @SerializedName("price")
    public abstract Double price();

    public static TypeAdapter<SubscriptionEntity> typeAdapter(Gson gson) {
        return new AutoValue_SubscriptionEntity.GsonTypeAdapter(gson);
    }
}
