/*
 * An immutable product line in a cart, holding product identity and text, prices and totals, stock
 * and tax flags, metadata, variant catalogues, taxes and delivery choice. The chosen variant is
 * carried twice: as an id string and as a nested SelectedProductVariantEntity. Each property maps
 * to a JSON key through SerializedName, and typeAdapter() returns the AutoValue_CartProductEntity
 * adapter for a given Gson.
 */
package com.welsaren.storesdk.model.cart;

import com.welsaren.storesdk.model.category.TaxEntity;
import com.welsaren.storesdk.model.product.ProductImageEntity;
import com.welsaren.storesdk.model.product.ProductMetaDataEntity;
import com.welsaren.storesdk.model.product.ProductVariantEntity;
import com.welsaren.storesdk.model.product.ProductVariantOptionsEntity;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class CartProductEntity {

    /**
     * The _id key fills uniqueId, a value separate from product_id.
     */
    @SerializedName("_id")
    public abstract String uniqueId();

    @SerializedName("parent_sku")
    public abstract String parentSku();

    @SerializedName("product_id")
    public abstract String productId();

    @SerializedName("name")
    public abstract String name();

    @SerializedName("url_slug")
    public abstract String urlSlug();

    @SerializedName("description")
    public abstract String description();

    /**
     * The same key name also appears inside selectedProductVariant as its id, and nothing here
     * keeps the two values equal.
     */
    @SerializedName("selected_product_variant_id")
    public abstract String selectedProductVariantId();

    @SerializedName("selected_product_variant")
    public abstract SelectedProductVariantEntity selectedProductVariant();

    @SerializedName("display_image")
    public abstract List<ProductImageEntity> displayImage();

    @SerializedName("compare_at_price")
    public abstract Float compareAtPrice();

    @SerializedName("selling_price")
    public abstract Float sellingPrice();

    @SerializedName("total_compare_at_price")
    public abstract Float totalCompareAtPrice();

    @SerializedName("total_selling_price")
    public abstract Float totalSellingPrice();

    /**
     * trackQuantity, commonTax and commonStock are primitive booleans, while commonPrice is a
     * boxed Boolean that may be null.
     */
    @SerializedName("track_quantity")
    public abstract boolean trackQuantity();

    @SerializedName("common_tax")
    public abstract boolean commonTax();

    @SerializedName("common_price")
    public abstract Boolean commonPrice();

    @SerializedName("common_stock")
    public abstract boolean commonStock();

    /**
     * Here quantity is a nullable Float, whereas the selected variant's quantity is a primitive
     * float that defaults to 0.
     */
    @SerializedName("quantity")
    public abstract Float quantity();

    /**
     * A primitive int, unlike the Float quantity above, so it holds whole units only and cannot be
     * null.
     */
    @SerializedName("selected_quantity")
    public abstract int selectedQuantity();

    @SerializedName("alert_stock_quantity")
    public abstract Float alertStockQuantity();

    /**
     * metaData is a single String, while productMetaData below is a typed list read from
     * product_meta_datas.
     */
    @SerializedName("meta_data")
    public abstract String metaData();

    @SerializedName("product_meta_datas")
    public abstract List<ProductMetaDataEntity> productMetaData();

    @SerializedName("product_variants_options")
    public abstract List<ProductVariantOptionsEntity> variantOptions();

    @SerializedName("product_variants")
    public abstract List<ProductVariantEntity> productVariants();

    @SerializedName("taxes")
    public abstract List<TaxEntity> taxes();

    @SerializedName("delivery_data")
    public abstract DeliveryDataEntity deliveryData();

    @SerializedName("delivery_date")
    public abstract String deliveryDate();

    public static TypeAdapter<CartProductEntity> typeAdapter(Gson gson) {
        return new AutoValue_CartProductEntity.GsonTypeAdapter(gson);
    }
}
