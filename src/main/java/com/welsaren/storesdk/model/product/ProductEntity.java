/*
 * Models a store product as its JSON lays it out: Gson reads it through the adapter from
 * typeAdapter, keyed by each accessor's @SerializedName, and it can be passed between Android
 * components as a Parcelable. Nested values such as images, category, metadata, SEO, variant
 * options, variants and taxes are their own entity types.
 */
package com.welsaren.storesdk.model.product;

import android.os.Parcelable;

import com.welsaren.storesdk.model.StoreObject;
import com.welsaren.storesdk.model.category.TaxEntity;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class ProductEntity
    extends StoreObject
    implements Parcelable {
   /**
    * Mutable counter outside the annotated accessors that starts at 0; callers may change it
    * freely, unlike the abstract values.
    */
   public int currentQuantity = 0;

   public static TypeAdapter<ProductEntity> typeAdapter(
      final Gson gson
   ) {
      return new $AutoValue_ProductEntity.GsonTypeAdapter(gson);
   }

   @SerializedName("_id")
   public abstract String id();

   @SerializedName("name")
   public abstract String name();

   @SerializedName("description")
   public abstract String description();

   /**
    * Prices and flags declared with wrapper types can be null, while quantity, trackQuantity and
    * alertStockQuantity are primitives and so always hold a value.
    */
   @SerializedName("purchase_price")
   public abstract Float purchasePrice();

   @SerializedName("compare_at_price")
   public abstract Float compareAtPrice();

   @SerializedName("selling_price")
   public abstract Float sellingPrice();

   @SerializedName("total_compare_at_price")
   public abstract Float totalCompareAtPrice();

   @SerializedName("total_selling_price")
   public abstract Float totalSellingPrice();

   @SerializedName("is_available")
   public abstract Boolean isAvailable();

   @SerializedName("quantity")
   public abstract float quantity();

   @SerializedName("track_quantity")
   public abstract boolean trackQuantity();

   @SerializedName("alert_stock_quantity")
   public abstract float alertStockQuantity();

   @SerializedName("meta_data")
   public abstract String metaData();

   @SerializedName("url_slug")
   public abstract String urlSlug();

   @SerializedName("parent_sku")
   public abstract String parentSku();

   /**
    * The JSON key display_image maps to this list of image entities, the same key the variant uses
    * for its images.
    */
   @SerializedName("display_image")
   public abstract List<ProductImageEntity> productImages();

   /**
    * Despite its key, product_category_id holds a nested category object, not a bare id string.
    */
   @SerializedName("product_category_id")
   public abstract ProductCategoryIdEntity productCategoryId();

   @SerializedName("product_meta_datas")
   public abstract List<ProductMetaDataEntity> productMetaData();

   @SerializedName("product_seo")
   public abstract ProductSeoEntity productSeo();

   @SerializedName("product_variants_options")
   public abstract List<ProductVariantOptionsEntity> variantOptions();

   @SerializedName("product_variants")
   public abstract List<ProductVariantEntity> productVariants();

   @SerializedName("taxes")
   public abstract List<TaxEntity> taxes();

   @SerializedName("is_deleted")
   public abstract Boolean isDeleted();

   @SerializedName("is_tax_included")
   public abstract Boolean isTaxIncluded();

   @SerializedName("display_price")
   public abstract Float displayPrice();
}
