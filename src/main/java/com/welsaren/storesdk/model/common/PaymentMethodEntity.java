/*
 * Declares the twelve accessors of a payment method and the JSON keys they map to, and returns the
 * Gson adapter that reads and writes them.
 */
package com.welsaren.storesdk.model.common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class PaymentMethodEntity {

    /**
     * Each call creates a new adapter with empty caches; that adapter writes and matches literal
     * key strings rather than reading these annotations, so a key changed here must also be
     * changed in its write and read methods.
     */
    public static TypeAdapter<PaymentMethodEntity> typeAdapter(Gson gson) {
        return new AutoValue_PaymentMethodEntity.GsonTypeAdapter(gson);
    }

    @SerializedName("_id")
    public abstract String id();

    @SerializedName("is_deleted")
    public abstract Boolean isDeleted();

    @SerializedName("is_paid")
    public abstract Boolean isPaid();

    @SerializedName("type")
    public abstract String type();

    @SerializedName("image")
    public abstract String image();

    @SerializedName("keyword")
    public abstract String keyword();

    @SerializedName("description")
    public abstract String description();

    @SerializedName("createdAt")
    public abstract String createdAt();

    @SerializedName("updatedAt")
    public abstract String updatedAt();

    /**
     * min_price and max_price map to minValue and maxValue; all three prices are Float objects, so
     * the adapter leaves them null when a key is absent or null.
     */
    @SerializedName("min_price")
    public abstract Float minValue();

    @SerializedName("max_price")
    public abstract Float maxValue();

    @SerializedName("price")
    public abstract Float price();
}
