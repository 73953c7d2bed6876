/*
 * Outer request envelope that names the customer, store, request type and order type, and says
 * whether points are used. It wraps the cart contents as a CartUpdateRequest under the 'cart' key.
 * Callers build it with builder(), and typeAdapter gives Gson the adapter for it.
 */
package com.welsaren.storesdk.network.api.cart;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class CartRequest {

    public static Builder builder() {
        return new $AutoValue_CartRequest.Builder();
    }

    public static TypeAdapter<CartRequest> typeAdapter(Gson gson) {
        return new AutoValue_CartRequest.GsonTypeAdapter(gson);
    }

    @SerializedName("customer_id")
    public abstract String customerId();

    @SerializedName("store_id")
    public abstract String storeId();

    @SerializedName("type")
    public abstract String type();

    @SerializedName("order_type")
    public abstract String orderType();

    /**
     * A primitive boolean, so it is always true or false and never absent.
     */
    @SerializedName("use_points")
    public abstract boolean usePoints();

    /**
     * The Java name is cartUpdateRequest but the JSON key is 'cart'.
     */
    @SerializedName("cart")
    public abstract CartUpdateRequest cartUpdateRequest();

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract CartRequest.Builder setCustomerId(String value);

        public abstract CartRequest.Builder setStoreId(String value);

        public abstract CartRequest.Builder setType(String value);

        public abstract CartRequest.Builder setOrderType(String value);

        public abstract CartRequest.Builder setUsePoints(boolean value);

        public abstract CartRequest.Builder setCartUpdateRequest(CartUpdateRequest value);

        public abstract CartRequest build();
    }

}
