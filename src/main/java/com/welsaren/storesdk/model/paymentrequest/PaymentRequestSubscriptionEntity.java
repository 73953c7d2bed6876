/*
 * Parcelable subscription summary mapped from the JSON keys end_date, _id, price, start_date,
 * subscription_name and subscription_number, with typeAdapter supplying the Gson converter. Dates
 * are held as strings, and subscriptionNumber is a primitive int while price is a nullable Double.
 */
package com.welsaren.storesdk.model.paymentrequest;

import android.os.Parcelable;

import com.welsaren.storesdk.model.StoreObject;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class PaymentRequestSubscriptionEntity extends StoreObject implements Parcelable
{
    public static TypeAdapter<PaymentRequestSubscriptionEntity> typeAdapter(final Gson gson) {
        return new $AutoValue_PaymentRequestSubscriptionEntity.GsonTypeAdapter(gson);
    }
    
    @SerializedName("end_date")
    public abstract String endDate();
    
    @SerializedName("_id")
    public abstract String id();
    
    @SerializedName("price")
    public abstract Double price();
    
    @SerializedName("start_date")
    public abstract String startDate();
    
    @SerializedName("subscription_name")
    public abstract String subscriptionName();
    
    @SerializedName("subscription_number")
    public abstract int subscriptionNumber();
}
