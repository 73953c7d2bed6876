/*
 * Declares a store's child entry as an abstract immutable value, where Gson maps the key _id to
 * storeId and the key name to storeName.
 */
package com.welsaren.storesdk.model.store;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class ChildStoreEntity {
    /**
     * Creates a new adapter instance on each call, bound to the given Gson.
     */
    public static TypeAdapter<ChildStoreEntity> typeAdapter(final Gson gson) {
        return new AutoValue_ChildStoreEntity.GsonTypeAdapter(gson);
    }

    /**
     * The JSON key _id maps to storeId, so the accessor name and the key on the wire differ.
     */
    @SerializedName("_id")
    public abstract String storeId();

    @SerializedName("name")
    public abstract String storeName();

}
