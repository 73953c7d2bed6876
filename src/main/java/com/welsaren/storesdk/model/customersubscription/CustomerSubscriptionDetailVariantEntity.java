/*
 * Describes the variant embedded in a detailed customer subscription: each abstract accessor is
 * bound to a JSON key by @SerializedName, and typeAdapter hands a Gson instance to the nested
 * GsonTypeAdapter of AutoValue_CustomerSubscriptionDetailVariantEntity, which reads and writes it.
 */
package com.welsaren.storesdk.model.customersubscription;

import com.welsaren.storesdk.model.StoreObject;
import com.welsaren.storesdk.model.subscription.SubscriptionApplicableToEntity;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class CustomerSubscriptionDetailVariantEntity extends StoreObject {
    // Json key strings
    private static final String JSON_APPLICABLE_TO = "applicable_to";
    private static final String JSON_BILLING_PERIOD = "billing_period";
    private static final String JSON_ICON = "icon";
    private static final String JSON_IS_ACTIVE = "is_active";
    private static final String JSON_NAME = "name";

    @SerializedName(JSON_APPLICABLE_TO) public abstract List<SubscriptionApplicableToEntity> applicableTo();
    @SerializedName(JSON_BILLING_PERIOD) public abstract CustomerSubscriptionBillingPeriodEntity billingPeriod();
    @SerializedName(JSON_ICON) public abstract String icon();
    /**
     * Boxed Boolean, so it may be null, and a caller that unboxes it directly would get a
     * NullPointerException in that case.
     */
    @SerializedName(JSON_IS_ACTIVE) public abstract Boolean isActive();
    @SerializedName(JSON_NAME) public abstract String name();

    public static TypeAdapter<CustomerSubscriptionDetailVariantEntity> typeAdapter(Gson gson) {
        return new AutoValue_CustomerSubscriptionDetailVariantEntity.GsonTypeAdapter(gson);
    }
}
