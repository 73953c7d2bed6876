/*
 * Declares a group item as an embedded product plus an id, mapped to the keys product_id and _id,
 * with a factory for its Gson adapter.
 */
package com.welsaren.storesdk.model.productgroup;

import com.welsaren.storesdk.model.product.ProductEntity;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class ProductGroupProductItemEntity {
    @SerializedName("product_id")
    public abstract ProductEntity productEntity();

    @SerializedName("_id")
    public abstract String id();

    /**
     * Returns a fresh adapter on each call, bound to the supplied Gson.
     */
    public static TypeAdapter<ProductGroupProductItemEntity> typeAdapter(Gson gson) {
        return new AutoValue_ProductGroupProductItemEntity.GsonTypeAdapter(gson);
    }
}
