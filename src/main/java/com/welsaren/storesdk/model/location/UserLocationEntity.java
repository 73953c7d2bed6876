/*
 * Declares a tracked position as four string properties; typeAdapter(gson) supplies the adapter
 * whose JSON keys match the @SerializedName values here.
 */
package com.welsaren.storesdk.model.location;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * A tracked position with its timestamps. Every field is a nullable string.
 */
@AutoValue
public abstract class UserLocationEntity {
    public static TypeAdapter<UserLocationEntity> typeAdapter(Gson gson) {
        return new AutoValue_UserLocationEntity.GsonTypeAdapter(gson);
    }

    @SerializedName("latitude")
    public abstract String latitude();

    @SerializedName("longitude")
    public abstract String longitude();

    /**
     * Kept as text; the adapter reads and writes it as a plain string without parsing a date.
     */
    @SerializedName("created_at")
    public abstract String createdAt();

    @SerializedName("track_time")
    public abstract String trackTime();
}
