/*
 * Maps a person record from JSON onto abstract accessors: names, email, phone, store id, a deleted
 * flag and timestamps. Most keys are snake_case, but createdAt and updatedAt are camelCase.
 * typeAdapter gives Gson the nested GsonTypeAdapter of AutoValue_UpdatedByEntity, built from the
 * given Gson.
 */
package com.welsaren.storesdk.model.common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class UpdatedByEntity {
    @SerializedName("is_deleted")
    public abstract Boolean isDeleted();

    @SerializedName("_id")
    public abstract String id();

    @SerializedName("email")
    public abstract String email();

    @SerializedName("store_id")
    public abstract String storeId();

    @SerializedName("last_name")
    public abstract String lastName();

    @SerializedName("phone_no")
    public abstract String phoneNo();

    @SerializedName("first_name")
    public abstract String firstName();

    @SerializedName("createdAt")
    public abstract String createdAt();

    @SerializedName("updatedAt")
    public abstract String updatedAt();

    /**
     * Unlike the other keys, locations is a private field with no accessor in this class, and its
     * elements are typed only as Object.
     */
    @SerializedName("locations")
    private List<Object> locations;

    public static TypeAdapter<UpdatedByEntity> typeAdapter(Gson gson) {
        return new AutoValue_UpdatedByEntity.GsonTypeAdapter(gson);
    }
}
