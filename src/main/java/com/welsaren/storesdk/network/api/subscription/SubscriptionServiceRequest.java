/*
 * Describes a request against an existing customer subscription: ids, custom fields, a delivery
 * date and slot, and an order type. AutoValue_SubscriptionServiceRequest.GsonTypeAdapter reads and
 * writes it using the six snake_case keys below, with request_fields as an array and delivery_data
 * as a nested object. Unlike BuySubscriptionRequest, this builder presets nothing, so the order
 * type is set like any other property.
 */
package com.welsaren.storesdk.network.api.subscription;

import com.welsaren.storesdk.network.api.common.CustomFieldRequest;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class SubscriptionServiceRequest {

    @SerializedName("customer_subscription_id")
    public abstract String customerSubscriptionId();

    @SerializedName("product_id")
    public abstract String productId();

    /**
     * Written as a JSON array through a List<CustomFieldRequest> adapter. On read, an absent or
     * null key gives null, but an empty array gives an empty list.
     */
    @SerializedName("request_fields")
    public abstract List<CustomFieldRequest> requestFields();

    @SerializedName("delivery_date")
    public abstract String deliveryDate();

    /**
     * delivery_date above and this slot object are carried side by side, and neither one is
     * derived from the other.
     */
    @SerializedName("delivery_data")
    public abstract SubscriptionDeliveryDataRequest deliveryData();

    @SerializedName("order_type")
    public abstract String orderType();

    public static TypeAdapter<SubscriptionServiceRequest> typeAdapter(Gson gson) {
        return new AutoValue_SubscriptionServiceRequest.GsonTypeAdapter(gson);
    }

    public static Builder builder() {
        // Starts with no values set, in contrast to BuySubscriptionRequest.builder, which presets
        // the order type.
        return new $AutoValue_SubscriptionServiceRequest.Builder();
    }

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder setCustomerSubscriptionId(String value);

        public abstract Builder setProductId(String value);

        public abstract Builder setRequestFields(List<CustomFieldRequest> value);

        public abstract Builder setDeliveryDate(String value);

        public abstract Builder setDeliveryData(SubscriptionDeliveryDataRequest value);

        public abstract Builder setOrderType(String value);

        public abstract SubscriptionServiceRequest build();
    }

}
