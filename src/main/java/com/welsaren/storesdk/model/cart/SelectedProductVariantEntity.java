/*
 * Describes one product variant chosen for a cart as abstract accessors, each bound by
 * @SerializedName to a snake_case JSON key, and supplies the Gson TypeAdapter that reads and
 * writes it. Callers read a variant only through these accessors, and the concrete type behind
 * them comes from AutoValue_SelectedProductVariantEntity.
 */
package com.welsaren.storesdk.model.cart;

import com.welsaren.storesdk.model.product.ProductImageEntity;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class SelectedProductVariantEntity {

    /**
     * Each call builds a new GsonTypeAdapter and passes it the given Gson instance, so register
     * the result with that same Gson.
     */
    public static TypeAdapter<SelectedProductVariantEntity> typeAdapter(Gson gson) {
        return new AutoValue_SelectedProductVariantEntity.GsonTypeAdapter(gson);
    }


    /**
     * Primitive float, so this value cannot be null, unlike the boxed Float prices below.
     */
    @SerializedName("alert_stock_quantity")
    public abstract float alertStockQuantity();


    @SerializedName("compare_at_price")
    public abstract Float compareAtPrice();


    /**
     * The JSON key is display_image, but it holds a list of ProductImageEntity read through
     * images().
     */
    @SerializedName("display_image")
    public abstract List<ProductImageEntity> images();

    @SerializedName("quantity")
    public abstract float quantity();


    @SerializedName("selected_product_variant_id")
    public abstract String id();


    @SerializedName("is_available")
    public abstract Boolean isAvailable();


    @SerializedName("purchase_price")
    public abstract Float purchasePrice();


    @SerializedName("selling_price")
    public abstract Float sellingPrice();


    @SerializedName("sku")
    public abstract String sku();


    @SerializedName("store_location_id")
    public abstract String storeLocationId();


    /**
     * Primitive boolean with no null state, while isAvailable is a boxed Boolean that can hold
     * null.
     */
    @SerializedName("track_quantity")
    public abstract boolean trackQuantity();


    @SerializedName("variant_name")
    public abstract String variantName();

}
