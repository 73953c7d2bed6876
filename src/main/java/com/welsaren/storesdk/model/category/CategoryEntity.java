/*
 * Describes a category as read-only accessors, each mapped to a JSON key by @SerializedName. JSON
 * conversion is delegated to $AutoValue_CategoryEntity.GsonTypeAdapter, and Parcel transport comes
 * from the Parcelable subclass. Key styles are mixed, such as "createdAt" beside "is_deleted", and
 * each must match the server's spelling exactly.
 */
package com.welsaren.storesdk.model.category;

import android.os.Parcelable;

import com.welsaren.storesdk.model.StoreObject;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class CategoryEntity extends StoreObject implements Parcelable {

    @SerializedName("image")
    public abstract String image();

    @SerializedName("createdAt")
    public abstract String createdAt();

    /**
     * A primitive boolean, unlike the String fields, cannot represent an absent value as null.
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
     * Each element wraps one ChildCategoryEntity under its own _id rather than holding the child's
     * fields directly.
     */
    @SerializedName("child_categories")
    public abstract List<ChildCategoryWrapper> childCategories();

    /**
     * Boxed, so a missing count can be held as null instead of 0.
     */
    @SerializedName("products_count")
    public abstract Integer productsCount();

    /**
     * Hand this to Gson, for example through a type adapter factory, so CategoryEntity JSON uses
     * the AutoValue adapter instead of reflection.
     */
    public static TypeAdapter<CategoryEntity> typeAdapter(Gson gson) {
        return new $AutoValue_CategoryEntity.GsonTypeAdapter(gson);
    }

}
