/*
 * Models one variant of a subscription: id, name, a String price, an icon, a nullable active flag,
 * and lists of applicable-to items and billing-period entries. The adapter returned here lives in
 * AutoValue_SubscriptionVariantEntity and matches keys by literal strings. Any key renamed in
 * these annotations must therefore be renamed there as well.
 */
package com.welsaren.storesdk.model.subscription;

import com.welsaren.storesdk.model.StoreObject;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class SubscriptionVariantEntity extends StoreObject {
    @SerializedName("_id")
    public abstract String id();

    @SerializedName("name")
    public abstract String name();

    @SerializedName("price")
    public abstract String price();

    @SerializedName("icon")
    public abstract String icon();

    @SerializedName("is_active")
    public abstract Boolean isActive();

    @SerializedName("applicable_to")
    public abstract List<SubscriptionApplicableToEntity> applicableTo();

    @SerializedName("billing_period")
    public abstract List<SubscriptionBillingPeriodWrapperEntity> billingPeriod();

    public static TypeAdapter<SubscriptionVariantEntity> typeAdapter(Gson gson) {
        return new AutoValue_SubscriptionVariantEntity.GsonTypeAdapter(gson);
    }
}
