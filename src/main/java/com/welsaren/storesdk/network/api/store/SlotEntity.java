/*
 * Abstract value type for one delivery time slot, with accessors mapped to JSON keys and a Gson
 * adapter factory; AutoValue_SlotEntity holds its Parcel code.
 */
package com.welsaren.storesdk.network.api.store;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class SlotEntity implements Parcelable {

    @SerializedName("start_time")
    public abstract String startTime();

    @SerializedName("is_active")
    public abstract boolean isActive();

    /**
     * This is a boxed Boolean, unlike isActive, so it can be null; the Parcel code writes a marker
     * for that case.
     */
    @SerializedName("is_available")
    public abstract Boolean isAvailable();

    @SerializedName("end_time")
    public abstract String endTime();

    @SerializedName("cutoff_time")
    public abstract String cutOffTime();

    @SerializedName("_id")
    public abstract String id();

    public static TypeAdapter<SlotEntity> typeAdapter(Gson gson) {
        return new $AutoValue_SlotEntity.GsonTypeAdapter(gson);
    }

}
