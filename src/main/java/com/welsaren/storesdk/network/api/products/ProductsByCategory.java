/*
 * Declares the public read-only shape of a category's products as a StoreObject exposing a
 * category id and a list of ProductEntity, and supplies the Gson adapter that converts it.
 */
package com.welsaren.storesdk.network.api.products;

import com.welsaren.storesdk.model.StoreObject;
import com.welsaren.storesdk.model.product.ProductEntity;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class ProductsByCategory extends StoreObject {

    public static TypeAdapter<ProductsByCategory> typeAdapter(final Gson gson) {
        return new AutoValue_ProductsByCategory.GsonTypeAdapter(gson);
    }

    @SerializedName("category_id")
    public abstract String categoryId();

    @SerializedName("products")
     public abstract List<ProductEntity> products();
}
