/*
 * Holds a delivery slot: start time, end time, day and type, all plain strings that are not parsed
 * or checked here. SubscriptionServiceRequest nests it as delivery_data, and that class's adapter
 * fetches this class's adapter from Gson to write and read it.
 */
package com.welsaren.storesdk.network.api.subscription;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class SubscriptionDeliveryDataRequest {

    /**
     * Times are kept as raw strings, so their format is whatever the caller supplies, and nothing
     * here compares the start time against the end time.
     */
    @SerializedName("start_time")
    public abstract String startTime();

    @SerializedName("end_time")
    public abstract String endTime();

    @SerializedName("day")
    public abstract String day();

    @SerializedName("type")
    public abstract String type();

    /**
     * Returns a new adapter bound to the given Gson on every call, rather than a shared instance.
     */
    public static TypeAdapter<SubscriptionDeliveryDataRequest> typeAdapter(Gson gson) {
        return new AutoValue_SubscriptionDeliveryDataRequest.GsonTypeAdapter(gson);
    }

    public static Builder builder() {
        return new $AutoValue_SubscriptionDeliveryDataRequest.Builder();
    }

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder setStartTime(String value);

        public abstract Builder setEndTime(String value);

        public abstract Builder setDay(String value);

        public abstract Builder setType(String value);

        public abstract SubscriptionDeliveryDataRequest build();
    }

}
