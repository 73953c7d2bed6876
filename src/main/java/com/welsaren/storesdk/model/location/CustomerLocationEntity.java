/*
 * Declares a two-property value type whose accessors carry their JSON keys. typeAdapter(gson)
 * returns a new generated adapter bound to that Gson, creating a separate instance on each call.
 */
package com.welsaren.storesdk.model.location;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * Customer coordinates, kept as strings. Either may be null.
 */
@AutoValue
public abstract class CustomerLocationEntity {
    public static TypeAdapter<CustomerLocationEntity> typeAdapter(Gson gson) {
        return new AutoValue_CustomerLocationEntity.GsonTypeAdapter(gson);
    }

    @SerializedName("latitude")
    public abstract String latitude();

    @SerializedName("longitude")
    public abstract String longitude();
}
