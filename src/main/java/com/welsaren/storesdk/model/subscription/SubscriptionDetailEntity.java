/*
 * Has the same _id, store_id, subscription_name, description and icon keys as SubscriptionEntity.
 * In place of a single price it carries a "variants" list, and each element is decoded by the
 * adapter Gson resolves for SubscriptionVariantEntity.
 */
package com.welsaren.storesdk.model.subscription;

import com.welsaren.storesdk.model.StoreObject;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class SubscriptionDetailEntity extends StoreObject {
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

    @SerializedName("variants")
    public abstract List<SubscriptionVariantEntity> variants();

    public static TypeAdapter<SubscriptionDetailEntity> typeAdapter(Gson gson) {
        return new AutoValue_SubscriptionDetailEntity.GsonTypeAdapter(gson);
    }
}
