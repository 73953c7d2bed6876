/*
 * Describes the product inside an applicable-to item. It holds the product's id, name, category
 * id, SKU, several Float prices, availability and tax flags, description text, and lists of
 * images, variant options, variants, taxes and metadata, plus SEO data. Most values are boxed and
 * can be null. The quantity, alert_stock_quantity and track_quantity values are primitives, so
 * they always hold a value. It implements Parcelable, and the typeAdapter factory supplies its
 * Gson adapter.
 */
package com.welsaren.storesdk.model.subscription;

import android.os.Parcelable;

import com.welsaren.storesdk.model.StoreObject;
import com.welsaren.storesdk.model.category.TaxEntity;
import com.welsaren.storesdk.model.product.ProductImageEntity;
import com.welsaren.storesdk.model.product.ProductMetaDataEntity;
import com.welsaren.storesdk.model.product.ProductSeoEntity;
import com.welsaren.storesdk.model.product.ProductVariantEntity;
import com.welsaren.storesdk.model.product.ProductVariantOptionsEntity;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class SubscriptionProductEntity extends StoreObject implements Parcelable {
    @SerializedName("_id")
    public abstract String id();

    @SerializedName("name")
    public abstract String name();

    @SerializedName("product_category_id")
    public abstract String productCategoryId();

    @SerializedName("parent_sku")
    public abstract String parentSku();

    @SerializedName("selling_price")
    public abstract Float sellingPrice();

    @SerializedName("purchase_price")
    public abstract Float purchasePrice();

    @SerializedName("compare_at_price")
    public abstract Float compareAtPrice();

    /**
     * A primitive float, so unlike the boxed prices it has no null state.
     */
    @SerializedName("quantity")
    public abstract float quantity();

    @SerializedName("total_selling_price")
    public abstract Float totalSellingPrice();

    @SerializedName("display_price")
    public abstract Float displayPrice();

    @SerializedName("total_compare_at_price")
    public abstract Float totalCompareAtPrice();

    @SerializedName("is_tax_included")
    public abstract Boolean isTaxIncluded();

    @SerializedName("is_deleted")
    public abstract Boolean isDeleted();

    @SerializedName("url_slug")
    public abstract String urlSlug();

    @SerializedName("description")
    public abstract String description();

    @SerializedName("alert_stock_quantity")
    public abstract float alertStockQuantity();

    @SerializedName("is_available")
    public abstract Boolean isAvailable();

    /**
     * Primitive boolean, so this value always reads as true or false and never null.
     */
    @SerializedName("track_quantity")
    public abstract boolean trackQuantity();

    /**
     * The JSON key is "display_image", but the value is decoded as a list of ProductImageEntity.
     */
    @SerializedName("display_image")
    public abstract List<ProductImageEntity> productImages();

    @SerializedName("product_variants_options")
    public abstract List<ProductVariantOptionsEntity> variantOptions();

    @SerializedName("product_variants")
    public abstract List<ProductVariantEntity> productVariants();

    @SerializedName("taxes")
    public abstract List<TaxEntity> taxes();

    @SerializedName("product_meta_datas")
    public abstract List<ProductMetaDataEntity> productMetaData();

    @SerializedName("product_seo")
    public abstract ProductSeoEntity productSeo();

    /**
     * A mutable public field outside the annotated accessor set. It starts at 0 on every instance
     * and is independent of the quantity() value read from JSON.
     */
    public int currentQuantity = 0;

    public static TypeAdapter<SubscriptionProductEntity> typeAdapter(Gson gson) {
        return new $AutoValue_SubscriptionProductEntity.GsonTypeAdapter(gson);
    }
}
