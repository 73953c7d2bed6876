/*
 * Describes a tax record. Every accessor returns a boxed or reference type, so any field may be
 * null. The adapter in $AutoValue_TaxEntity writes those nulls explicitly and leaves missing keys
 * null on read.
 */
package com.welsaren.storesdk.model.category;

import android.os.Parcelable;

import com.welsaren.storesdk.model.StoreObject;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class TaxEntity extends StoreObject implements Parcelable {

    @SerializedName("is_deleted")
    public abstract Boolean isDeleted();

    @SerializedName("is_active")
    public abstract Boolean isActive();

    @SerializedName("_id")
    public abstract String id();

    @SerializedName("tax_name")
    public abstract String taxName();

    /**
     * Read through Gson's Integer adapter, so a fractional JSON number here makes parsing fail
     * rather than round.
     */
    @SerializedName("tax_value")
    public abstract Integer taxValue();

    @SerializedName("description")
    public abstract String description();

    /**
     * Gson uses this adapter for TaxEntity JSON in place of reflection.
     */
    public static TypeAdapter<TaxEntity> typeAdapter(Gson gson) {
        return new $AutoValue_TaxEntity.GsonTypeAdapter(gson);
    }

}
