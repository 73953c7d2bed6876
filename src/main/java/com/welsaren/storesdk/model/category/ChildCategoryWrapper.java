/*
 * Pairs an _id with a full ChildCategoryEntity. It forms the element type of
 * CategoryEntity.childCategories().
 */
package com.welsaren.storesdk.model.category;

import android.os.Parcelable;

import com.welsaren.storesdk.model.StoreObject;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class ChildCategoryWrapper extends StoreObject implements Parcelable {

    @SerializedName("_id")
    public abstract String id();

    /**
     * Despite the key name, the value is a whole nested entity object, not an id string.
     */
    @SerializedName("category_id")
    public abstract ChildCategoryEntity categoryId();

    public static TypeAdapter<ChildCategoryWrapper> typeAdapter(Gson gson) {
        return new $AutoValue_ChildCategoryWrapper.GsonTypeAdapter(gson);
    }

}
