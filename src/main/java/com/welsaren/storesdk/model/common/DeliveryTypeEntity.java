/*
 * Describes a delivery option through nine accessors, each tied to a JSON key by @SerializedName,
 * and offers a factory that returns a Gson adapter bound to the caller's Gson instance.
 */
package com.welsaren.storesdk.model.common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class DeliveryTypeEntity {

    public static TypeAdapter<DeliveryTypeEntity> typeAdapter(Gson gson) {
        return new AutoValue_DeliveryTypeEntity.GsonTypeAdapter(gson);
    }

    @SerializedName("_id")
    public abstract String id();

    @SerializedName("name")
    public abstract String name();

    @SerializedName("price")
    public abstract Integer price();

    @SerializedName("store_id")
    public abstract String storeId();

    @SerializedName("type")
    public abstract String type();

    /**
     * This accessor keeps the JSON key's spelling, cutoff_price, unlike the camelCase names
     * storeId, fromTime and toTime; like price, it is an Integer object and may be null.
     */
    @SerializedName("cutoff_price")
    public abstract Integer cutoff_price();

    @SerializedName("image")
    public abstract String image();

    @SerializedName("from_time")
    public abstract String fromTime();

    @SerializedName("to_time")
    public abstract String toTime();

}
