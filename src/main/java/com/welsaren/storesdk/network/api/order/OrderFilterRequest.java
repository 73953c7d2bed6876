/*
 * Immutable set of order search criteria, created through the builder and written by the generated
 * Gson adapter. Every property is required and non-null, so build() throws when any one is left
 * unset, and a caller wanting fewer criteria must still supply a value for each.
 */
package com.welsaren.storesdk.network.api.order;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class OrderFilterRequest {

    public static TypeAdapter<OrderFilterRequest> typeAdapter(Gson gson) {
        return new AutoValue_OrderFilterRequest.GsonTypeAdapter(gson);
    }

    public static Builder builder() {
        return new $AutoValue_OrderFilterRequest.Builder();
    }

    /**
     * The dotted names are literal keys: Gson writes a flat object such as {"filter.order_id":
     * "A1", ...}, not a nested filter object.
     */
    @SerializedName("filter.order_id") public abstract String orderId();
    @SerializedName("filter.keyword") public abstract String keyword();
    @SerializedName("filter.order_from_date") public abstract String fromDate();
    @SerializedName("filter.order_to_date") public abstract String toDate();
    @SerializedName("filter.customer_subscription_id") public abstract String customerSubscriptionId();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setOrderId(String orderId);
        public abstract Builder setKeyword(String keyword);
        public abstract Builder setFromDate(String fromDate);
        public abstract Builder setToDate(String toDate);
        public abstract Builder setCustomerSubscriptionId(String customerSubscriptionId);
        public abstract OrderFilterRequest build();
    }

}
