/*
 * Holds one string name/value pair from a store payment method's fields list, and supplies its
 * Gson adapter through typeAdapter.
 */
package com.welsaren.storesdk.model.store;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class StorePaymentFieldEntity {
    @SerializedName("name")
    public abstract String name();

    @SerializedName("value")
    public abstract String value();

    public static TypeAdapter<StorePaymentFieldEntity> typeAdapter(Gson gson) {
        return new AutoValue_StorePaymentFieldEntity.GsonTypeAdapter(gson);
    }
}
