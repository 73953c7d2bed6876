/*
 * Describes the variant attached to a customer subscription summary: its accessors are bound to
 * JSON keys by @SerializedName, and typeAdapter returns the
 * AutoValue_CustomerSubscriptionVariantEntity.GsonTypeAdapter that reads and writes it.
 */
package com.welsaren.storesdk.model.customersubscription;

import com.welsaren.storesdk.model.StoreObject;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class CustomerSubscriptionVariantEntity extends StoreObject {
    // Json key strings
    private static final String JSON_BILLING_PERIOD = "billing_period";
    private static final String JSON_ICON = "icon";
    private static final String JSON_ID = "_id";
    private static final String JSON_IS_ACTIVE = "is_active";
    private static final String JSON_NAME = "name";

    @SerializedName(JSON_BILLING_PERIOD) public abstract CustomerSubscriptionBillingPeriodEntity billingPeriod();
    @SerializedName(JSON_ICON) public abstract String icon();
    /**
     * Unlike CustomerSubscriptionDetailVariantEntity, this variant carries its own "_id" key but
     * has no applicable_to list.
     */
    @SerializedName(JSON_ID) public abstract String id();
    /**
     * Boxed Boolean, so it may return null.
     */
    @SerializedName(JSON_IS_ACTIVE) public abstract Boolean isActive();
    @SerializedName(JSON_NAME) public abstract String name();

    public static TypeAdapter<CustomerSubscriptionVariantEntity> typeAdapter(Gson gson) {
        return new AutoValue_CustomerSubscriptionVariantEntity.GsonTypeAdapter(gson);
    }
}
