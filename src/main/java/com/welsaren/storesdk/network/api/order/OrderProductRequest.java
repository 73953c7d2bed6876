/*
 * Immutable line item of an order request, serialized by the generated Gson adapter: the product
 * and variant, how many, and optional metadata and delivery details. productId and quantity are
 * the required properties, so build() throws if either was never set, while the four nullable ones
 * may be skipped. The delivery detail reuses the cart's CartProductDeliveryRequest type, so order
 * items and cart items share that JSON shape.
 */
package com.welsaren.storesdk.network.api.order;

import androidx.annotation.Nullable;

import com.welsaren.storesdk.network.api.cart.CartProductDeliveryRequest;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class OrderProductRequest {

    public static TypeAdapter<OrderProductRequest> typeAdapter(Gson gson) {
        return new AutoValue_OrderProductRequest.GsonTypeAdapter(gson);
    }

    public static Builder builder() {
        return new $AutoValue_OrderProductRequest.Builder();
    }

    @SerializedName("product_id") public abstract String productId();

    @Nullable @SerializedName("product_variant_id") public abstract String variantId();

    /**
     * A primitive int, so it can never be null, yet the builder still requires setQuantity before
     * build(); no range check happens here, so zero or negative counts pass through.
     */
    @SerializedName("selected_quantity") public abstract int quantity();

    @Nullable @SerializedName("meta_data") public abstract String metaData();

    @Nullable @SerializedName("delivery_date") public abstract String deliveryDate();

    @Nullable @SerializedName("delivery_data") public abstract CartProductDeliveryRequest deliveryRequest();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setProductId(String productId);

        public abstract Builder setVariantId(String variantId);

        public abstract Builder setQuantity(int quantity);

        public abstract Builder setMetaData(String metaData);

        public abstract Builder setDeliveryDate(String deliveryDate);

        public abstract Builder setDeliveryRequest(CartProductDeliveryRequest deliveryRequest);

        public abstract OrderProductRequest build();
    }
}
