/*
 * Describes a custom field as three String accessors mapped to the JSON keys _id, name and value,
 * with a factory that returns a Gson adapter bound to the given Gson instance.
 */
package com.welsaren.storesdk.model.common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class CustomFieldEntity {

    public static TypeAdapter<CustomFieldEntity> typeAdapter(Gson gson) {
        return new AutoValue_CustomFieldEntity.GsonTypeAdapter(gson);
    }

    @SerializedName("_id")
    public abstract String id();

    @SerializedName("name")
    public abstract String name();

    @SerializedName("value")
    public abstract String value();
}
