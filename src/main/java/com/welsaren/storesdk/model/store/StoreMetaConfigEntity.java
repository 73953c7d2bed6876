/*
 * Holds one named store setting as a string name/value pair from meta_config_name and
 * meta_config_value, plus a deletion flag. StoreEntity lists these under store_meta_config.
 */
package com.welsaren.storesdk.model.store;

import com.welsaren.storesdk.model.StoreObject;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class StoreMetaConfigEntity extends StoreObject {
    /**
     * This is a boxed Boolean, so it may be null.
     */
    @SerializedName("is_deleted")
    public abstract Boolean isDeleted();

    @SerializedName("meta_config_name")
    public abstract String name();

    @SerializedName("meta_config_value")
    public abstract String value();

    public static TypeAdapter<StoreMetaConfigEntity> typeAdapter(Gson gson) {
        return new AutoValue_StoreMetaConfigEntity.GsonTypeAdapter(gson);
    }
}
