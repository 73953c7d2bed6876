/*
 * Value type for a product's delivery slot: a day, a start time, an end time and a delivery type,
 * all kept as plain strings. It sits under the 'delivery_data' key of each CartProductRequest, is
 * built with builder() and is converted by the adapter from typeAdapter.
 */
package com.welsaren.storesdk.network.api.cart;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class CartProductDeliveryRequest {

    public static Builder builder() {
        return new $AutoValue_CartProductDeliveryRequest.Builder();
    }

    public static TypeAdapter<CartProductDeliveryRequest> typeAdapter(Gson gson) {
        return new AutoValue_CartProductDeliveryRequest.GsonTypeAdapter(gson);
    }

    /**
     * All four properties are Strings, so no date or time format is checked here and the values go
     * to JSON as given.
     */
    @SerializedName("day")
    public abstract String day();

    @SerializedName("start_time")
    public abstract String startTime();

    @SerializedName("end_time")
    public abstract String endTime();

    @SerializedName("delivery_type")
    public abstract String deliveryType();

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder setDay(String value);

        public abstract Builder setStartTime(String value);

        public abstract Builder setEndTime(String value);

        public abstract Builder setDeliveryType(String value);

        public abstract CartProductDeliveryRequest build();
    }
}
