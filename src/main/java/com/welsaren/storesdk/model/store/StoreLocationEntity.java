/*
 * Describes a store location read from JSON. It links to its store by store_id, carries an
 * is_deleted flag and a list of serving-location entries, and supplies its Gson adapter through
 * typeAdapter.
 */
package com.welsaren.storesdk.model.store;

import com.welsaren.storesdk.model.StoreObject;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class StoreLocationEntity extends StoreObject {
    @SerializedName("_id")
    public abstract String id();

    @SerializedName("store_id")
    public abstract String storeId();

    @SerializedName("name")
    public abstract String name();

    /**
     * This is a primitive boolean, so it can never be null.
     */
    @SerializedName("is_deleted")
    public abstract boolean isDeleted();

    @SerializedName("serving_locations")
    public abstract List<ServingLocationsEntity> servingLocations();

    public static TypeAdapter<StoreLocationEntity> typeAdapter(Gson gson) {
        return new AutoValue_StoreLocationEntity.GsonTypeAdapter(gson);
    }
}
