/*
 * Holds the payment part of a subscription purchase: payment method, payment provider and order
 * id, all as strings. BuySubscriptionRequest carries it under payment_methods.
 * AutoValue_SubscriptionPaymentRequest.GsonTypeAdapter writes it as an object with the three keys
 * below and reads it back, leaving any missing or null key as a null property.
 */
package com.welsaren.storesdk.network.api.subscription;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class SubscriptionPaymentRequest {

    @SerializedName("payment_method")
    public abstract String paymentMethod();

    @SerializedName("payment_provider")
    public abstract String paymentProvider();

    @SerializedName("order_id")
    public abstract String orderId();

    public static TypeAdapter<SubscriptionPaymentRequest> typeAdapter(Gson gson) {
        // Returns a fresh adapter on each call. Each adapter caches its own String adapter, so
        // reusing one instance avoids repeating that lookup.
        return new AutoValue_SubscriptionPaymentRequest.GsonTypeAdapter(gson);
    }

    public static Builder builder() {
        return new $AutoValue_SubscriptionPaymentRequest.Builder();
    }

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder setPaymentMethod(String value);

        public abstract Builder setPaymentProvider(String value);

        public abstract Builder setOrderId(String value);

        public abstract SubscriptionPaymentRequest build();
    }

}
