/*
 * Immutable payment choice for an order, built with the builder and converted to JSON by the
 * generated Gson adapter. Only orderId is nullable, so build() succeeds with it unset but throws
 * if the payment method or the provider is missing.
 */
package com.welsaren.storesdk.network.api.order;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class OrderPaymentRequest {

    public static TypeAdapter<OrderPaymentRequest> typeAdapter(Gson gson) {
        return new AutoValue_OrderPaymentRequest.GsonTypeAdapter(gson);
    }

    public static Builder builder() {
        return new $AutoValue_OrderPaymentRequest.Builder();
    }

    /**
     * A null value is written as JSON null only when the Gson instance has serializeNulls enabled;
     * otherwise the key is dropped.
     */
    @SerializedName("order_id") @Nullable public abstract String orderId();

    @SerializedName("payment_method") public abstract String paymentMethod();

    @SerializedName("payment_provider") public abstract String paymentProvider();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setOrderId(String orderId);

        public abstract Builder setPaymentMethod(String paymentMethod);

        public abstract Builder setPaymentProvider(String paymentProvider);

        public abstract OrderPaymentRequest build();
    }

}
