/*
 * Public wishlist model whose four accessors map to JSON keys _id, store_id, customer_id and
 * products; typeAdapter hands Gson the generated adapter that reads and writes it.
 */
package com.welsaren.storesdk.model.wishlist;

import com.welsaren.storesdk.model.StoreObject;
import com.welsaren.storesdk.model.product.ProductEntity;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class WishlistEntity extends StoreObject {
    @SerializedName("_id")
    abstract public String id();

    @SerializedName("store_id")
    abstract public String storeId();

    @SerializedName("customer_id")
    abstract public String customerId();

    @SerializedName("products")
    abstract public List<ProductEntity> products();

    /**
     * Returns a new adapter bound to the given Gson on each call.
     */
    public static TypeAdapter<WishlistEntity> typeAdapter(Gson gson) {
        return new AutoValue_WishlistEntity.GsonTypeAdapter(gson);
    }
}
