/*
 * Describes a subcategory with the same JSON keys as CategoryEntity except child_categories and
 * products_count. Because of that, nesting stops here: a child entity carries no further children.
 * JSON conversion goes through $AutoValue_ChildCategoryEntity.GsonTypeAdapter.
 */
package com.welsaren.storesdk.model.category;

import android.os.Parcelable;

import com.welsaren.storesdk.model.StoreObject;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class ChildCategoryEntity extends StoreObject implements Parcelable {

    @SerializedName("image")
    public abstract String image();

    @SerializedName("createdAt")
    public abstract String createdAt();

    /**
     * A primitive boolean like isParent below, so these two fields cannot be null.
     */
    @SerializedName("is_deleted")
    public abstract boolean isDeleted();

    @SerializedName("name")
    public abstract String name();

    @SerializedName("description")
    public abstract String description();

    @SerializedName("_id")
    public abstract String id();

    @SerializedName("is_parent")
    public abstract boolean isParent();

    @SerializedName("created_by")
    public abstract String createdBy();

    @SerializedName("updatedAt")
    public abstract String updatedAt();

    /**
     * Gson uses this adapter for ChildCategoryEntity, including the one nested inside each
     * ChildCategoryWrapper.
     */
    public static TypeAdapter<ChildCategoryEntity> typeAdapter(Gson gson) {
        return new $AutoValue_ChildCategoryEntity.GsonTypeAdapter(gson);
    }

}
