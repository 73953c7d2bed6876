/*
 * Describes a discount result with four String accessors and two boolean flags, each mapped to a
 * JSON key by @SerializedName, together with a factory for its Gson adapter.
 */
package com.welsaren.storesdk.model.common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class DiscountEntity {

    public static TypeAdapter<DiscountEntity> typeAdapter(Gson gson) {
        return new AutoValue_DiscountEntity.GsonTypeAdapter(gson);
    }

    @SerializedName("type")
    public abstract String type();

    @SerializedName("discount_value")
    public abstract String discountValue();

    @SerializedName("discount_code")
    public abstract String discountCode();

    @SerializedName("message")
    public abstract String message();

    /**
     * isValid and isCurrent are primitive booleans, so unlike the String accessors they can never
     * return null.
     */
    @SerializedName("is_valid")
    public abstract boolean isValid();

    @SerializedName("is_current")
    public abstract boolean isCurrent();


}
