/*
 * Holds one billing period: an Integer value, a period string, a to_show string and an id. It
 * reaches a variant through SubscriptionBillingPeriodWrapperEntity under key "billing_period_id",
 * and unlike the applicable-to entities it is not Parcelable.
 */
package com.welsaren.storesdk.model.subscription;

import com.welsaren.storesdk.model.StoreObject;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class SubscriptionBillingPeriodEntity extends StoreObject {
    @SerializedName("to_show")
    public abstract String toShow();

    @SerializedName("value")
    public abstract Integer value();

    @SerializedName("period")
    public abstract String period();

    @SerializedName("_id")
    public abstract String id();

    public static TypeAdapter<SubscriptionBillingPeriodEntity> typeAdapter(Gson gson) {
        return new AutoValue_SubscriptionBillingPeriodEntity.GsonTypeAdapter(gson);
    }
}
