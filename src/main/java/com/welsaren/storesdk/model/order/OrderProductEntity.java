/*
 * Describes one product line inside an order as read from JSON: each abstract accessor is tied by
 * @SerializedName to one JSON key, and typeAdapter hands Gson an adapter from the
 * AutoValue_OrderProductEntity subclass, which fills these accessors. The entity mixes catalogue
 * data (images, variants, taxes, metadata), stock and price settings, and the customer's choice
 * (selected variant, quantity, totals, delivery). Register typeAdapter with Gson before reading an
 * order, so nested lists of the imported product and cart types are decoded through that same Gson
 * instance.
 */
package com.welsaren.storesdk.model.order;

import com.welsaren.storesdk.model.cart.DeliveryDataEntity;
import com.welsaren.storesdk.model.cart.SelectedProductVariantEntity;
import com.welsaren.storesdk.model.category.TaxEntity;
import com.welsaren.storesdk.model.product.ProductImageEntity;
import com.welsaren.storesdk.model.product.ProductMetaDataEntity;
import com.welsaren.storesdk.model.product.ProductVariantEntity;
import com.welsaren.storesdk.model.product.ProductVariantOptionsEntity;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class OrderProductEntity {

  /**
   * Passes the caller's Gson into the adapter so nested types such as ProductImageEntity and
   * TaxEntity are decoded with whatever adapters that Gson already holds.
   */
  public static TypeAdapter<OrderProductEntity> typeAdapter(Gson gson) {
    return new AutoValue_OrderProductEntity.GsonTypeAdapter(gson);
  }

  @SerializedName("product_id") public abstract String productId();

  @SerializedName("name") public abstract String name();

  @SerializedName("url_slug") public abstract String urlSlug();

  @SerializedName("description") public abstract String description();

  @SerializedName("display_image") public abstract List<ProductImageEntity> displayImage();

  /**
   * The JSON key is product_variants_options, with the extra "s"; the accessor name differs, so
   * search by key when matching server payloads.
   */
  @SerializedName("product_variants_options")
  public abstract List<ProductVariantOptionsEntity> variantOptions();

  @SerializedName("taxes") public abstract List<TaxEntity> taxes();

  /**
   * Two separate keys: meta_data is a single raw string, while product_meta_datas below is a list
   * of structured entries.
   */
  @SerializedName("meta_data") public abstract String metaData();

  @SerializedName("product_meta_datas") public abstract List<ProductMetaDataEntity> productMetaData();

  /**
   * Primitive boolean, unlike the boxed Boolean of commonPrice, so this accessor cannot report an
   * absent value as null.
   */
  @SerializedName("common_stock") public abstract boolean commonStock();

  @SerializedName("track_quantity") public abstract boolean trackQuantity();

  @SerializedName("quantity") public abstract Float quantity();

  @SerializedName("alert_stock_quantity") public abstract Float alertStockQuantity();

  @SerializedName("common_price") public abstract Boolean commonPrice();

  @SerializedName("selling_price") public abstract Float sellingPrice();

  @SerializedName("compare_at_price") public abstract Float compareAtPrice();

  @SerializedName("parent_sku") public abstract String parentSku();

  /**
   * The record's own _id, distinct from productId above and from selectedProductVariantId.
   */
  @SerializedName("_id") public abstract String uniqueId();

  @SerializedName("delivery_date") public abstract String deliveryDate();

  @SerializedName("selected_quantity") public abstract Integer selectedQuantity();

  @SerializedName("selected_product_variant_id")
  public abstract String selectedProductVariantId();

  @SerializedName("product_variants") public abstract List<ProductVariantEntity> productVariants();

  @SerializedName("selected_product_variant")
  public abstract SelectedProductVariantEntity selectedProductVariant();

  @SerializedName("total_selling_price") public abstract Float totalSellingPrice();

  @SerializedName("total_compare_at_price") public abstract Float totalCompareAtPrice();

  @SerializedName("delivery_data") public abstract DeliveryDataEntity deliveryData();
}
