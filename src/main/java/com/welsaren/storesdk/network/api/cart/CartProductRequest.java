/*
 * Value type for one cart line: product and variant ids, a quantity, free-form metadata, and an
 * optional per-product delivery slot and date. A list of these forms the 'products' array of a
 * cart update. Instances come from builder(), and typeAdapter supplies the Gson adapter.
 */
package com.welsaren.storesdk.network.api.cart;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class CartProductRequest {

    public static Builder builder() {
        return new $AutoValue_CartProductRequest.Builder();
    }

    public static TypeAdapter<CartProductRequest> typeAdapter(Gson gson) {
        return new AutoValue_CartProductRequest.GsonTypeAdapter(gson);
    }

    @SerializedName("product_id")
    public abstract String productId();

    @SerializedName("product_variant_id")
    public abstract String productVariantId();

    /**
     * The JSON key is 'selected_quantity' while the accessor is quantity(); as a primitive int it
     * cannot be null.
     */
    @SerializedName("selected_quantity")
    public abstract int quantity();

    @SerializedName("meta_data")
    public abstract String metaData();

    /**
     * Uses the same 'delivery_data' and 'delivery_date' keys as the cart-level fields of
     * CartUpdateRequest, but here the delivery data is a per-product CartProductDeliveryRequest.
     */
    @SerializedName("delivery_data")
    public abstract CartProductDeliveryRequest deliveryRequest();

    @SerializedName("delivery_date")
    public abstract String deliveryDate();

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder setProductId(String value);

        public abstract Builder setProductVariantId(String value);

        public abstract Builder setQuantity(int value);

        public abstract Builder setMetaData(String value);

        public abstract Builder setDeliveryRequest(CartProductDeliveryRequest value);

        public abstract Builder setDeliveryDate(String value);

        public abstract CartProductRequest build();
    }
}
