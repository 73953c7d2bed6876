/*
 * Describes the request body for buying a subscription, with each property bound to a snake_case
 * JSON key. The properties are a points flag, variant id, subscription id, payment details,
 * addresses, order type, the subscription it renews from and a billing period. Instances come from
 * builder(), which presets the order type, and Gson reaches the AutoValue implementation through
 * typeAdapter.
 */
package com.welsaren.storesdk.network.api.subscription;

import com.welsaren.storesdk.model.common.AddressEntity;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class BuySubscriptionRequest {

    /**
     * This is a primitive boolean, so its value is always true or false and can never be null.
     */
    @SerializedName("use_points")
    public abstract boolean usePoints();

    @SerializedName("variant_id")
    public abstract String variantId();

    @SerializedName("subscription_id")
    public abstract String subscriptionId();

    /**
     * The key is payment_methods, yet it holds a single SubscriptionPaymentRequest object, whose
     * inner keys come from that class's adapter.
     */
    @SerializedName("payment_methods")
    public abstract SubscriptionPaymentRequest paymentRequest();

    @SerializedName("addresses")
    public abstract List<AddressEntity> addresses();

    @SerializedName("order_type")
    public abstract String orderType();

    @SerializedName("renewed_from")
    public abstract String renewedFrom();

    @SerializedName("billing_period_id")
    public abstract String billingPeriodId();

    public static TypeAdapter<BuySubscriptionRequest> typeAdapter(Gson gson) {
        return new AutoValue_BuySubscriptionRequest.GsonTypeAdapter(gson);
    }

    public static Builder builder() {
        // Presets the order type to MOBILE_APP_ANDROID. A later setOrderType call on the returned
        // builder replaces it, because each setter overwrites the stored value.
        return new $AutoValue_BuySubscriptionRequest.Builder()
                .setOrderType("MOBILE_APP_ANDROID");
    }
    
    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder setUsePoints(boolean value);

        public abstract Builder setVariantId(String value);

        public abstract Builder setSubscriptionId(String value);

        public abstract Builder setPaymentRequest(SubscriptionPaymentRequest value);

        public abstract Builder setAddresses(List<AddressEntity> value);

        public abstract Builder setOrderType(String value);

        public abstract Builder setRenewedFrom(String value);

        public abstract Builder setBillingPeriodId(String value);

        public abstract BuySubscriptionRequest build();
    }

}
