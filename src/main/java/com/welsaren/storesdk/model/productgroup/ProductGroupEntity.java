/*
 * Declares the product group contract: abstract accessors whose SerializedName annotations name
 * the JSON keys, plus a factory that supplies Gson with the adapter nested in
 * AutoValue_ProductGroupEntity.
 */
package com.welsaren.storesdk.model.productgroup;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class ProductGroupEntity {
    @SerializedName("url_slug")
    public abstract String urlSlug();

    @SerializedName("store_id")
    public abstract String storeId();

    @SerializedName("createdAt")
    public abstract String createdAt();

    /**
     * Primitive, so an absent or null is_deleted is read as false.
     */
    @SerializedName("is_deleted")
    public abstract boolean isDeleted();

    /**
     * The JSON key is product_ids, yet each element is a full item object with its own embedded
     * product.
     */
    @SerializedName("product_ids")
    public abstract List<ProductGroupProductItemEntity> productItems();

    @SerializedName("name")
    public abstract String name();

    @SerializedName("description")
    public abstract String description();

    @SerializedName("_id")
    public abstract String id();

    @SerializedName("created_by")
    public abstract String createdBy();

    @SerializedName("updatedAt")
    public abstract String updatedAt();

    /**
     * Each call creates a new adapter bound to the given Gson.
     */
    public static TypeAdapter<ProductGroupEntity> typeAdapter(Gson gson) {
        return new AutoValue_ProductGroupEntity.GsonTypeAdapter(gson);
    }
}
