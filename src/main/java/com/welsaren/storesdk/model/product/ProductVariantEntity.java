/*
 * Models one variant of a product: its own images, sku, name, prices, stock values, availability,
 * location and delivery slots. Gson reads it through the adapter from typeAdapter, and it is
 * carried as a Parcelable. Its fields mirror the product-level price and stock fields under the
 * same JSON keys.
 */
package com.welsaren.storesdk.model.product;

import android.os.Parcelable;

import com.welsaren.storesdk.model.StoreObject;
import com.welsaren.storesdk.network.api.store.DeliverySlotEntity;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class ProductVariantEntity
    extends StoreObject
    implements Parcelable {
   public static TypeAdapter<ProductVariantEntity> typeAdapter(
      final Gson gson
   ) {
      return new $AutoValue_ProductVariantEntity.GsonTypeAdapter(gson);
   }

   /**
    * Uses the same display_image key as the product-level image list.
    */
   @SerializedName("display_image")
   public abstract List<ProductImageEntity> images();

   @SerializedName("_id")
   public abstract String id();

   @SerializedName("sku")
   public abstract String sku();

   @SerializedName("variant_name")
   public abstract String variantName();

   @SerializedName("purchase_price")
   public abstract Float purchasePrice();

   @SerializedName("selling_price")
   public abstract Float sellingPrice();

   @SerializedName("compare_at_price")
   public abstract Float compareAtPrice();

   @SerializedName("quantity")
   public abstract float quantity();

   @SerializedName("track_quantity")
   public abstract boolean trackQuantity();

   @SerializedName("alert_stock_quantity")
   public abstract float alertStockQuantity();

   @SerializedName("is_available")
   public abstract Boolean isAvailable();

   @SerializedName("store_location_id")
   public abstract String storeLocationId();

   /**
    * Each slot is a DeliverySlotEntity from the network package, and the list is parceled as it is
    * after the other fields.
    */
   @SerializedName("slots")
   public abstract List<DeliverySlotEntity> slots();
}
