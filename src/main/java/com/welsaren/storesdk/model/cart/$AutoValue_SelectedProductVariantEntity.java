/*
 * Immutable value holder for one selected product variant in a cart: prices, stock settings, name,
 * images, SKU and availability. The constructor stores twelve values without checks, and each
 * accessor returns one of them under a Gson `@SerializedName` key. `equals`, `hashCode` and
 * `toString` all cover the same twelve values in the same order, so two instances with equal
 * fields behave as one key in hash-based collections. The class is abstract, so instances come
 * only from subclasses.
 */
package com.welsaren.storesdk.model.cart;

import com.welsaren.storesdk.model.product.ProductImageEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Boxed fields (`Float`, `Boolean`, `String`, `List`) may hold null because nothing rejects it.
 * `quantity`, `trackQuantity` and `alertStockQuantity` are primitives and always have a value.
 */
abstract class $AutoValue_SelectedProductVariantEntity extends SelectedProductVariantEntity {

  private final String id;
  private final Float sellingPrice;
  private final String storeLocationId;
  private final Float compareAtPrice;
  private final float quantity;
  private final boolean trackQuantity;
  private final float alertStockQuantity;
  private final Float purchasePrice;
  private final String variantName;
  private final List<ProductImageEntity> images;
  private final String sku;
  private final Boolean isAvailable;

  /**
   * Every argument is assigned as given. The `images` list is kept by reference, so later changes
   * the caller makes to that list show through `images()`.
   */
  $AutoValue_SelectedProductVariantEntity(
      String id,
      Float sellingPrice,
      String storeLocationId,
      Float compareAtPrice,
      float quantity,
      boolean trackQuantity,
      float alertStockQuantity,
      Float purchasePrice,
      String variantName,
      List<ProductImageEntity> images,
      String sku,
      Boolean isAvailable) {
    this.id = id;
    this.sellingPrice = sellingPrice;
    this.storeLocationId = storeLocationId;
    this.compareAtPrice = compareAtPrice;
    this.quantity = quantity;
    this.trackQuantity = trackQuantity;
    this.alertStockQuantity = alertStockQuantity;
    this.purchasePrice = purchasePrice;
    this.variantName = variantName;
    this.images = images;
    this.sku = sku;
    this.isAvailable = isAvailable;
  }

  /**
   * The JSON key is `selected_product_variant_id`, not `id`. Anything reading or writing raw JSON
   * must use that key.
   */
  @SerializedName("selected_product_variant_id")
  @Override
  public String id() {
    return id;
  }

  @SerializedName("selling_price")
  @Override
  public Float sellingPrice() {
    return sellingPrice;
  }

  @SerializedName("store_location_id")
  @Override
  public String storeLocationId() {
    return storeLocationId;
  }

  @SerializedName("compare_at_price")
  @Override
  public Float compareAtPrice() {
    return compareAtPrice;
  }

  @SerializedName("quantity")
  @Override
  public float quantity() {
    return quantity;
  }

  @SerializedName("track_quantity")
  @Override
  public boolean trackQuantity() {
    return trackQuantity;
  }

  @SerializedName("alert_stock_quantity")
  @Override
  public float alertStockQuantity() {
    return alertStockQuantity;
  }

  @SerializedName("purchase_price")
  @Override
  public Float purchasePrice() {
    return purchasePrice;
  }

  @SerializedName("variant_name")
  @Override
  public String variantName() {
    return variantName;
  }

  /**
   * The list is read from and written to the `display_image` key, whose name differs from the
   * accessor name.
   */
  @SerializedName("display_image")
  @Override
  public List<ProductImageEntity> images() {
    return images;
  }

  @SerializedName("sku")
  @Override
  public String sku() {
    return sku;
  }

  @SerializedName("is_available")
  @Override
  public Boolean isAvailable() {
    return isAvailable;
  }

  @Override
  public String toString() {
    // Prints the fields in declaration order, with nulls shown as `null`.
    return "SelectedProductVariantEntity{"
        + "id=" + id + ", "
        + "sellingPrice=" + sellingPrice + ", "
        + "storeLocationId=" + storeLocationId + ", "
        + "compareAtPrice=" + compareAtPrice + ", "
        + "quantity=" + quantity + ", "
        + "trackQuantity=" + trackQuantity + ", "
        + "alertStockQuantity=" + alertStockQuantity + ", "
        + "purchasePrice=" + purchasePrice + ", "
        + "variantName=" + variantName + ", "
        + "images=" + images + ", "
        + "sku=" + sku + ", "
        + "isAvailable=" + isAvailable
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any `SelectedProductVariantEntity`, not only this class, and reads the other side
    // through its accessors. Each nullable field counts as equal when both sides are null.
    if (o instanceof SelectedProductVariantEntity) {
      SelectedProductVariantEntity that = (SelectedProductVariantEntity) o;
      return ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
           && ((this.sellingPrice == null) ? (that.sellingPrice() == null) : this.sellingPrice.equals(that.sellingPrice()))
           && ((this.storeLocationId == null) ? (that.storeLocationId() == null) : this.storeLocationId.equals(that.storeLocationId()))
           && ((this.compareAtPrice == null) ? (that.compareAtPrice() == null) : this.compareAtPrice.equals(that.compareAtPrice()))
           && (Float.floatToIntBits(this.quantity) == Float.floatToIntBits(that.quantity()))
           && (this.trackQuantity == that.trackQuantity())
           && (Float.floatToIntBits(this.alertStockQuantity) == Float.floatToIntBits(that.alertStockQuantity()))
           && ((this.purchasePrice == null) ? (that.purchasePrice() == null) : this.purchasePrice.equals(that.purchasePrice()))
           && ((this.variantName == null) ? (that.variantName() == null) : this.variantName.equals(that.variantName()))
           && ((this.images == null) ? (that.images() == null) : this.images.equals(that.images()))
           && ((this.sku == null) ? (that.sku() == null) : this.sku.equals(that.sku()))
           && ((this.isAvailable == null) ? (that.isAvailable() == null) : this.isAvailable.equals(that.isAvailable()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash, with
    // null counting as 0. With `id` null, the first step gives 1 × 1000003 = 1000003, and XOR with
    // 0 leaves 1000003. Int overflow simply wraps, and keeping the field order fixed keeps the
    // result stable.
    int h = 1;
    h *= 1000003;
    h ^= (id == null) ? 0 : id.hashCode();
    h *= 1000003;
    h ^= (sellingPrice == null) ? 0 : sellingPrice.hashCode();
    h *= 1000003;
    h ^= (storeLocationId == null) ? 0 : storeLocationId.hashCode();
    h *= 1000003;
    h ^= (compareAtPrice == null) ? 0 : compareAtPrice.hashCode();
    h *= 1000003;
    h ^= Float.floatToIntBits(quantity);
    h *= 1000003;
    // 1231 and 1237 are the values `Boolean.hashCode` gives for true and false.
    h ^= trackQuantity ? 1231 : 1237;
    h *= 1000003;
    h ^= Float.floatToIntBits(alertStockQuantity);
    h *= 1000003;
    h ^= (purchasePrice == null) ? 0 : purchasePrice.hashCode();
    h *= 1000003;
    h ^= (variantName == null) ? 0 : variantName.hashCode();
    h *= 1000003;
    h ^= (images == null) ? 0 : images.hashCode();
    h *= 1000003;
    h ^= (sku == null) ? 0 : sku.hashCode();
    h *= 1000003;
    h ^= (isAvailable == null) ? 0 : isAvailable.hashCode();
    return h;
  }

}
