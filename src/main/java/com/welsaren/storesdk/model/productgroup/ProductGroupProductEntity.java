/*
 * Declares a product as it appears in a group: abstract accessors mapped to JSON keys by
 * SerializedName, Parcelable support through AutoValue_ProductGroupProductEntity, and a factory
 * for the Gson adapter. Every accessor uses a reference type, so booleans and prices can be null
 * and callers must check before unboxing. The only mutable state is currentQuantity, a public
 * counter that sits outside both the accessor set and the parcel layout.
 */
package com.welsaren.storesdk.model.productgroup;

import android.os.Parcelable;

import com.welsaren.storesdk.model.StoreObject;
import com.welsaren.storesdk.model.category.TaxEntity;
import com.welsaren.storesdk.model.product.ProductImageEntity;
import com.welsaren.storesdk.model.product.ProductMetaDataEntity;
import com.welsaren.storesdk.model.product.ProductSeoEntity;
import com.welsaren.storesdk.model.product.ProductTagEntity;
import com.welsaren.storesdk.model.product.ProductVariantEntity;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Extends StoreObject and implements Parcelable; the parcel layout itself is defined in
 * AutoValue_ProductGroupProductEntity.
 */
public abstract class ProductGroupProductEntity extends StoreObject implements Parcelable {
    /**
     * writeToParcel does not write this field, so an unparcelled copy starts again at 0.
     */
    public int currentQuantity = 0;

    @SerializedName("is_deleted")
    public abstract Boolean isDeleted();

    @SerializedName("_id")
    public abstract String id();

    @SerializedName("product_seo")
    public abstract ProductSeoEntity productSeo();

    @SerializedName("name")
    public abstract String name();

    @SerializedName("url_slug")
    public abstract String urlSlug();

    @SerializedName("description")
    public abstract String description();

    @SerializedName("product_category_id")
    public abstract String productCategoryId();

    @SerializedName("is_tax_included")
    public abstract Boolean isTaxIncluded();

    @SerializedName("taxes")
    public abstract List<TaxEntity> taxes();

    @SerializedName("is_available")
    public abstract Boolean isAvailable();

    @SerializedName("display_price")
    public abstract Float displayPrice();

    @SerializedName("purchase_price")
    public abstract Float purchasePrice();

    @SerializedName("selling_price")
    public abstract Float sellingPrice();

    @SerializedName("compare_at_price")
    public abstract Float compareAtPrice();

    @SerializedName("product_variants")
    public abstract List<ProductVariantEntity> productVariants();

    /**
     * Images are read from the display_image key, although the accessor returns a list.
     */
    @SerializedName("display_image")
    public abstract List<ProductImageEntity> productImages();

    @SerializedName("product_meta_datas")
    public abstract List<ProductMetaDataEntity> productMetaData();

    @SerializedName("product_tags")
    public abstract List<ProductTagEntity> productTags();

    /**
     * Unlike the other two entities in this package, the adapter comes from the class nested in
     * $AutoValue_ProductGroupProductEntity.
     */
    public static TypeAdapter<ProductGroupProductEntity> typeAdapter(Gson gson) {
        return new $AutoValue_ProductGroupProductEntity.GsonTypeAdapter(gson);
    }
}
