/*
 * Ties a payment method to its provider and to the name/value fields set for that pair, as listed
 * under a store's payment_methods.
 */
package com.welsaren.storesdk.model.store;

import com.welsaren.storesdk.model.common.PaymentMethodEntity;
import com.welsaren.storesdk.model.common.PaymentProviderEntity;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class StorePaymentMethodWrapper {

    /**
     * The key ends in _id, yet it maps to a whole PaymentMethodEntity rather than a string. The
     * same holds for payment_provider_id below.
     */
    @SerializedName("payment_method_id")
    public abstract PaymentMethodEntity paymentMethod();

    @SerializedName("payment_provider_id")
    public abstract PaymentProviderEntity paymentProvider();

    @SerializedName("fields")
    public abstract List<StorePaymentFieldEntity> fields();

    public static TypeAdapter<StorePaymentMethodWrapper> typeAdapter(Gson gson) {
        return new AutoValue_StorePaymentMethodWrapper.GsonTypeAdapter(gson);
    }
}
