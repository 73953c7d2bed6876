/*
 * Read-only shape of a payment request detail as parsed from JSON, with the order_id value typed
 * as a full OrderEntity rather than a PaymentRequestOrderEntity. The @SerializedName values give
 * the JSON keys, and typeAdapter hands Gson the adapter that reads and writes them.
 */
package com.welsaren.storesdk.model.paymentrequest;

import com.welsaren.storesdk.model.StoreObject;
import com.welsaren.storesdk.model.order.OrderEntity;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class PaymentRequestDetailEntity extends StoreObject
{
    public static TypeAdapter<PaymentRequestDetailEntity> typeAdapter(final Gson gson) {
        return new AutoValue_PaymentRequestDetailEntity.GsonTypeAdapter(gson);
    }
    
    @SerializedName("amount")
    public abstract Double amount();
    
    @SerializedName("_id")
    public abstract String id();
    
    @SerializedName("order_id")
    public abstract OrderEntity order();
    
    @SerializedName("remarks")
    public abstract String remarks();
    
    @SerializedName("status")
    public abstract String status();
    
    @SerializedName("customer_subscription_id")
    public abstract PaymentRequestSubscriptionEntity subscription();
}
