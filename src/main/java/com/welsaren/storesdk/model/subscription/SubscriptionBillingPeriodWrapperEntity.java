/*
 * Pairs one nested SubscriptionBillingPeriodEntity, read from key "billing_period_id", with a
 * Double price. A variant's "billing_period" list holds these, whereas the variant's own price is
 * a String.
 */
package com.welsaren.storesdk.model.subscription;

import com.welsaren.storesdk.model.StoreObject;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class SubscriptionBillingPeriodWrapperEntity extends StoreObject {
    @SerializedName("_id")
    public abstract String id();

    @SerializedName("billing_period_id")
    public abstract SubscriptionBillingPeriodEntity billingPeriod();

    @SerializedName("price")
    public abstract Double price();

    public static TypeAdapter<SubscriptionBillingPeriodWrapperEntity> typeAdapter(Gson gson) {
        return new AutoValue_SubscriptionBillingPeriodWrapperEntity.GsonTypeAdapter(gson);
    }
}
