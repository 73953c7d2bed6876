/*
 * Pairs a nested PaymentMethodEntity, read from payment_method, with a primitive is_paid flag that
 * can't be null, and offers a factory for its Gson adapter.
 */
package com.welsaren.storesdk.model.common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class PaymentEntity {

    public static TypeAdapter<PaymentEntity> typeAdapter(Gson gson) {
        return new AutoValue_PaymentEntity.GsonTypeAdapter(gson);
    }

    @SerializedName("payment_method")
    public abstract PaymentMethodEntity paymentMethod();

    @SerializedName("is_paid")
    public abstract boolean isPaid();
}
