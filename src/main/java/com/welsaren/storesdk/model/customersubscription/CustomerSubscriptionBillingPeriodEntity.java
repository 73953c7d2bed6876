/*
 * Declares a billing period with an Integer value and String period and price, bound to the JSON
 * keys value, period and price, and supplies a nested adapter built with the given Gson.
 */
package com.welsaren.storesdk.model.customersubscription;

import com.welsaren.storesdk.model.StoreObject;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class CustomerSubscriptionBillingPeriodEntity extends StoreObject {


    public static TypeAdapter<CustomerSubscriptionBillingPeriodEntity> typeAdapter(final Gson gson) {
        return new AutoValue_CustomerSubscriptionBillingPeriodEntity.GsonTypeAdapter(gson);
    }

    @SerializedName("value")
    public abstract Integer value();

    @SerializedName("period")
    public abstract String period();

    @SerializedName("price")
    public abstract String price();
}
