/*
 * Immutable value carrying an order's delivery choice, written by the generated Gson adapter under
 * the snake_case key on each accessor. Instances come only from the builder, and since no property
 * is marked nullable, build() throws unless all five have been set to non-null strings.
 */
package com.welsaren.storesdk.network.api.order;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class OrderDeliveryDataRequest {

    public static TypeAdapter<OrderDeliveryDataRequest> typeAdapter(Gson gson) {
        return new AutoValue_OrderDeliveryDataRequest.GsonTypeAdapter(gson);
    }

    public static Builder builder() {
        return new $AutoValue_OrderDeliveryDataRequest.Builder();
    }

    @SerializedName("delivery_type") public abstract String deliveryType();
    /**
     * The JSON key is "day" while the accessor and its setter use the deliveryDay name, so
     * renaming either side does not change the key on the wire.
     */
    @SerializedName("day") public abstract String deliveryDay();
    @SerializedName("delivery_date") public abstract String deliveryDate();
    @SerializedName("start_time") public abstract String startTime();
    @SerializedName("end_time") public abstract String endTime();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setDeliveryType(String deliveryType);
        public abstract Builder setDeliveryDay(String day);
        public abstract Builder setDeliveryDate(String deliveryDate);
        public abstract Builder setStartTime(String startTime);
        public abstract Builder setEndTime(String endTime);

        public abstract OrderDeliveryDataRequest build();
    }

}
