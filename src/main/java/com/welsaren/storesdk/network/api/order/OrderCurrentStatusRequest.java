/*
 * Defines an immutable request value holding one status identifier. It is built through an
 * AutoValue builder and turned into JSON by a type adapter created per Gson instance.
 */
package com.welsaren.storesdk.network.api.order;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class OrderCurrentStatusRequest {
    public static OrderCurrentStatusRequest.Builder builder() {
        return new $AutoValue_OrderCurrentStatusRequest.Builder();
    }

    public static TypeAdapter<OrderCurrentStatusRequest> typeAdapter(Gson gson) {
        return new AutoValue_OrderCurrentStatusRequest.GsonTypeAdapter(gson);
    }

    @SerializedName(value = "status_id")
    public abstract String id();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract OrderCurrentStatusRequest.Builder setId(String id);

        public abstract OrderCurrentStatusRequest build();
    }
}
