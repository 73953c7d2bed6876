/*
 * Describes a payment provider read from JSON by its name and _id keys; typeAdapter hands Gson the
 * nested GsonTypeAdapter of AutoValue_PaymentProviderEntity, built from the Gson instance passed
 * in.
 */
package com.welsaren.storesdk.model.common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class PaymentProviderEntity {
    @SerializedName("name")
    public abstract String name();

    @SerializedName("_id")
    public abstract String id();

    public static TypeAdapter<PaymentProviderEntity> typeAdapter(Gson gson) {
        return new AutoValue_PaymentProviderEntity.GsonTypeAdapter(gson);
    }
}
