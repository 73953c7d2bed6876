/*
 * Describes one location a store serves, an id and a pincode, as an abstract immutable value that
 * extends StoreObject, with a static factory for its Gson adapter.
 */
package com.welsaren.storesdk.model.store;

import com.welsaren.storesdk.model.StoreObject;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class ServingLocationsEntity extends StoreObject {
    public static TypeAdapter<ServingLocationsEntity> typeAdapter(final Gson gson) {
        return new AutoValue_ServingLocationsEntity.GsonTypeAdapter(gson);
    }

    /**
     * Read from and written to the JSON key _id. The pincode below is held as a string, not a
     * number.
     */
    @SerializedName("_id")
    public abstract String id();

    @SerializedName("pincode")
    public abstract String pincode();
}
