/*
 * Abstract value type for one day of delivery slots, with accessors mapped to JSON keys and a Gson
 * adapter factory; its Parcel code is in AutoValue_DeliverySlotEntity.
 */
package com.welsaren.storesdk.network.api.store;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class DeliverySlotEntity implements Parcelable {

    @SerializedName("slots")
    public abstract List<SlotEntity> slots();

    @SerializedName("is_active")
    public abstract boolean isActive();

    @SerializedName("is_deleted")
    public abstract boolean isDeleted();

    @SerializedName("day")
    public abstract String day();

    /**
     * Each call builds a new nested GsonTypeAdapter bound to the given Gson instance.
     */
    public static TypeAdapter<DeliverySlotEntity> typeAdapter(Gson gson) {
        return new $AutoValue_DeliverySlotEntity.GsonTypeAdapter(gson);
    }
}
