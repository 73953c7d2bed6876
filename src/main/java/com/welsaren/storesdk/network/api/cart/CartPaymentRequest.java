/*
 * Value type holding only the paid flag of a cart's payment, which CartUpdateRequest writes under
 * its 'payment' key; it is built through builder() and converted by the adapter typeAdapter
 * returns.
 */
package com.welsaren.storesdk.network.api.cart;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class CartPaymentRequest {

    public static Builder builder() {
        return new $AutoValue_CartPaymentRequest.Builder();
    }

    public static TypeAdapter<CartPaymentRequest> typeAdapter(Gson gson) {
        return new AutoValue_CartPaymentRequest.GsonTypeAdapter(gson);
    }

    @SerializedName("is_paid")
    public abstract boolean paid();

    @AutoValue.Builder
    public static abstract class Builder {
        /**
         * The setter is named paid, like the accessor, rather than setPaid.
         */
        public abstract Builder paid(boolean value);

        public abstract CartPaymentRequest build();
    }
}
