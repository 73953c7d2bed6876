/*
 * Describes a store slider as an abstract immutable value: its list of SlideEntity items plus id,
 * channel, store and audit fields, with a static factory for its Gson adapter. Each accessor names
 * its JSON key through @SerializedName.
 */
package com.welsaren.storesdk.model.store;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class SliderEntity {
    public static TypeAdapter<SliderEntity> typeAdapter(final Gson gson) {
        return new AutoValue_SliderEntity.GsonTypeAdapter(gson);
    }

    /**
     * Elements are SlideEntity values, whose JSON keys are declared in SlideEntity.
     */
    @SerializedName("slides")
    public abstract List<SlideEntity> slides();

    @SerializedName("_id")
    public abstract String id();

    @SerializedName("channel")
    public abstract String channel();

    @SerializedName("store_id")
    public abstract String storeId();

    /**
     * createdAt and updatedAt use camelCase keys while created_by and store_id use snake_case, so
     * each key string must be kept exactly as written.
     */
    @SerializedName("createdAt")
    public abstract String createdAt();

    @SerializedName("created_by")
    public abstract String createdBy();

    @SerializedName("updatedAt")
    public abstract String updatedAt();
}
