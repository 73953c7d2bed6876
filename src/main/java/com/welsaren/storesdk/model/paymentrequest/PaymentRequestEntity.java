/*
 * Parcelable payment request model with the same JSON keys as PaymentRequestDetailEntity, but with
 * the order_id value typed as PaymentRequestOrderEntity. That lets the whole object, including its
 * order and subscription, be written to a Parcel. typeAdapter gives Gson its JSON converter.
 */
package com.welsaren.storesdk.model.paymentrequest;

import android.os.Parcelable;

import com.welsaren.storesdk.model.StoreObject;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class PaymentRequestEntity extends StoreObject implements Parcelable
{
    public static TypeAdapter<PaymentRequestEntity> typeAdapter(final Gson gson) {
        return new $AutoValue_PaymentRequestEntity.GsonTypeAdapter(gson);
    }
    
    @SerializedName("amount")
    public abstract Double amount();
    
    @SerializedName("_id")
    public abstract String id();
    
    @SerializedName("order_id")
    public abstract PaymentRequestOrderEntity order();
    
    @SerializedName("remarks")
    public abstract String remarks();
    
    @SerializedName("status")
    public abstract String status();
    
    @SerializedName("customer_subscription_id")
    public abstract PaymentRequestSubscriptionEntity subscription();
}
