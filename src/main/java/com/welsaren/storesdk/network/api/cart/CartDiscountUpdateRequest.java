/*
 * Value type naming one discount code and whether it is current, carried in the discounts list of
 * a cart update; instances come from builder() and are converted by the adapter from typeAdapter.
 */
package com.welsaren.storesdk.network.api.cart;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class CartDiscountUpdateRequest {

    public static Builder builder() {
        return new $AutoValue_CartDiscountUpdateRequest.Builder();
    }

    public static TypeAdapter<CartDiscountUpdateRequest> typeAdapter(Gson gson) {
        return new AutoValue_CartDiscountUpdateRequest.GsonTypeAdapter(gson);
    }

    @SerializedName("discount_code")
    public abstract String discountCode();

    /**
     * A boxed Boolean, unlike the primitive flags in the other requests, so the type itself allows
     * null.
     */
    @SerializedName("is_current")
    public abstract Boolean isCurrent();

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder setDiscountCode(String value);

        public abstract Builder setIsCurrent(Boolean value);

        public abstract CartDiscountUpdateRequest build();
    }

}
