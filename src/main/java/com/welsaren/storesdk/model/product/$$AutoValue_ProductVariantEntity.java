/*
 * Immutable holder for one product variant: images, identifiers, three optional prices, stock
 * figures, availability, a store location and delivery slots. Among the object-typed values only
 * variantName is required; the constructor throws on a null name and stores everything else as
 * given, keeping the lists by reference. equals and hashCode cover all thirteen values in one
 * order, using null guards for the optional ones and bit-level comparison for the primitive
 * floats, so the two stay consistent. The accessors carry the JSON keys, with images under
 * display_image.
 */
package com.welsaren.storesdk.model.product;

import com.welsaren.storesdk.network.api.store.DeliverySlotEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Value class for ProductVariantEntity: fields, accessors, equals, hashCode and toString.
 */
abstract class $$AutoValue_ProductVariantEntity extends ProductVariantEntity {

  private final List<ProductImageEntity> images;
  private final String id;
  private final String sku;
  private final String variantName;
  private final Float purchasePrice;
  private final Float sellingPrice;
  private final Float compareAtPrice;
  /**
   * quantity, trackQuantity and alertStockQuantity are primitives, so unlike the boxed prices and
   * isAvailable they always hold a value and have no null state.
   */
  private final float quantity;
  private final boolean trackQuantity;
  private final float alertStockQuantity;
  private final Boolean isAvailable;
  private final String storeLocationId;
  private final List<DeliverySlotEntity> slots;

  $$AutoValue_ProductVariantEntity(
      List<ProductImageEntity> images,
      String id,
      String sku,
      String variantName,
      Float purchasePrice,
      Float sellingPrice,
      Float compareAtPrice,
      float quantity,
      boolean trackQuantity,
      float alertStockQuantity,
      Boolean isAvailable,
      String storeLocationId,
      List<DeliverySlotEntity> slots) {
    this.images = images;
    this.id = id;
    this.sku = sku;
    // This is the constructor's only check; a null variantName throws a NullPointerException here.
    if (variantName == null) {
      throw new NullPointerException("Null variantName");
    }
    this.variantName = variantName;
    this.purchasePrice = purchasePrice;
    this.sellingPrice = sellingPrice;
    this.compareAtPrice = compareAtPrice;
    this.quantity = quantity;
    this.trackQuantity = trackQuantity;
    this.alertStockQuantity = alertStockQuantity;
    this.isAvailable = isAvailable;
    this.storeLocationId = storeLocationId;
    this.slots = slots;
  }

  /**
   * The JSON key display_image maps to the images accessor, whose name differs from the key.
   */
  @SerializedName("display_image")
  @Override
  public List<ProductImageEntity> images() {
    return images;
  }

  @SerializedName("_id")
  @Override
  public String id() {
    return id;
  }

  @SerializedName("sku")
  @Override
  public String sku() {
    return sku;
  }

  @SerializedName("variant_name")
  @Override
  public String variantName() {
    return variantName;
  }

  @SerializedName("purchase_price")
  @Override
  public Float purchasePrice() {
    return purchasePrice;
  }

  @SerializedName("selling_price")
  @Override
  public Float sellingPrice() {
    return sellingPrice;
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

  @SerializedName("is_available")
  @Override
  public Boolean isAvailable() {
    return isAvailable;
  }

  @SerializedName("store_location_id")
  @Override
  public String storeLocationId() {
    return storeLocationId;
  }

  @SerializedName("slots")
  @Override
  public List<DeliverySlotEntity> slots() {
    return slots;
  }

  @Override
  public String toString() {
    // Prints every field, with nulls as "null" and lists through their own toString.
    return "ProductVariantEntity{"
        + "images=" + images + ", "
        + "id=" + id + ", "
        + "sku=" + sku + ", "
        + "variantName=" + variantName + ", "
        + "purchasePrice=" + purchasePrice + ", "
        + "sellingPrice=" + sellingPrice + ", "
        + "compareAtPrice=" + compareAtPrice + ", "
        + "quantity=" + quantity + ", "
        + "trackQuantity=" + trackQuantity + ", "
        + "alertStockQuantity=" + alertStockQuantity + ", "
        + "isAvailable=" + isAvailable + ", "
        + "storeLocationId=" + storeLocationId + ", "
        + "slots=" + slots
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProductVariantEntity) {
      ProductVariantEntity that = (ProductVariantEntity) o;
      // The primitive floats are compared by floatToIntBits, so NaN equals NaN while 0.0f and
      // -0.0f differ, which matches how the boxed Float prices compare through Float.equals.
      return ((this.images == null) ? (that.images() == null) : this.images.equals(that.images()))
           && ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
           && ((this.sku == null) ? (that.sku() == null) : this.sku.equals(that.sku()))
           && (this.variantName.equals(that.variantName()))
           && ((this.purchasePrice == null) ? (that.purchasePrice() == null) : this.purchasePrice.equals(that.purchasePrice()))
           && ((this.sellingPrice == null) ? (that.sellingPrice() == null) : this.sellingPrice.equals(that.sellingPrice()))
           && ((this.compareAtPrice == null) ? (that.compareAtPrice() == null) : this.compareAtPrice.equals(that.compareAtPrice()))
           && (Float.floatToIntBits(this.quantity) == Float.floatToIntBits(that.quantity()))
           && (this.trackQuantity == that.trackQuantity())
           && (Float.floatToIntBits(this.alertStockQuantity) == Float.floatToIntBits(that.alertStockQuantity()))
           && ((this.isAvailable == null) ? (that.isAvailable() == null) : this.isAvailable.equals(that.isAvailable()))
           && ((this.storeLocationId == null) ? (that.storeLocationId() == null) : this.storeLocationId.equals(that.storeLocationId()))
           && ((this.slots == null) ? (that.slots() == null) : this.slots.equals(that.slots()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the thirteen fields in equals order: multiply by 1000003, then XOR the field's hash,
    // with null counting as 0.
    int h = 1;
    h *= 1000003;
    h ^= (images == null) ? 0 : images.hashCode();
    h *= 1000003;
    h ^= (id == null) ? 0 : id.hashCode();
    h *= 1000003;
    h ^= (sku == null) ? 0 : sku.hashCode();
    h *= 1000003;
    h ^= variantName.hashCode();
    h *= 1000003;
    h ^= (purchasePrice == null) ? 0 : purchasePrice.hashCode();
    h *= 1000003;
    h ^= (sellingPrice == null) ? 0 : sellingPrice.hashCode();
    h *= 1000003;
    h ^= (compareAtPrice == null) ? 0 : compareAtPrice.hashCode();
    h *= 1000003;
    // Hashes the float's bits to agree with equals; for example -0.0f contributes 0x80000000 while
    // 0.0f contributes 0.
    h ^= Float.floatToIntBits(quantity);
    h *= 1000003;
    // Uses 1231 and 1237, the same values Boolean.hashCode gives for true and false.
    h ^= trackQuantity ? 1231 : 1237;
    h *= 1000003;
    h ^= Float.floatToIntBits(alertStockQuantity);
    h *= 1000003;
    h ^= (isAvailable == null) ? 0 : isAvailable.hashCode();
    h *= 1000003;
    h ^= (storeLocationId == null) ? 0 : storeLocationId.hashCode();
    h *= 1000003;
    h ^= (slots == null) ? 0 : slots.hashCode();
    return h;
  }

}
