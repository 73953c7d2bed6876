/*
 * Describes a store record read from JSON. Each abstract accessor names its JSON key through
 * @SerializedName. Nested lists carry the store's meta-config entries and its payment-method
 * wrappers, both defined in this package.
 */
package com.welsaren.storesdk.model.store;

import com.welsaren.storesdk.model.StoreObject;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class StoreEntity extends StoreObject {
    @SerializedName("_id")
    public abstract String id();

    @SerializedName("email")
    public abstract String email();

    @SerializedName("phone_no")
    public abstract String phoneNo();

    @SerializedName("logo")
    public abstract String logo();

    @SerializedName("name")
    public abstract String name();

    @SerializedName("store_meta_config")
    public abstract List<StoreMetaConfigEntity> metaConfig();

    @SerializedName("payment_methods")
    public abstract List<StorePaymentMethodWrapper> paymentMethods();

    /**
     * Returns the adapter nested in AutoValue_StoreEntity, built from the Gson instance the caller
     * passes in.
     */
    public static TypeAdapter<StoreEntity> typeAdapter(Gson gson) {
        return new AutoValue_StoreEntity.GsonTypeAdapter(gson);
    }
}
