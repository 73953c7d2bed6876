/*
 * Implements SubscriptionApplicableToEntity as an immutable value: a product, the chosen variant
 * id, three quantity figures, request options and delivery settings. The constructor stores each
 * argument and rejects a null id or product. The accessors return the stored values under their
 * JSON keys. equals, hashCode and toString each cover the same eight fields in the same order, so
 * instances with equal values behave as one key in hash-based sets and maps.
 */
package com.welsaren.storesdk.model.subscription;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $$AutoValue_SubscriptionApplicableToEntity extends SubscriptionApplicableToEntity {

  /**
   * Every field is final and set only in the constructor; only id and product are sure to be
   * non-null.
   */
  private final String id;
  private final SubscriptionProductEntity product;
  private final String selectedProductVariantId;
  private final Double quantity;
  private final Double totalQuantity;
  private final Double availableQuantity;
  /**
   * The list is kept as the reference passed in, so later changes to it show through
   * requestOptions(), equals and hashCode.
   */
  private final List<SubscriptionRequestOptionEntity> requestOptions;
  private final SubscriptionDeliveryDataEntity deliveryData;

  /**
   * id is checked before product, so when both are null the exception says Null id. Every other
   * argument may be null.
   */
  $$AutoValue_SubscriptionApplicableToEntity(
      String id,
      SubscriptionProductEntity product,
      String selectedProductVariantId,
      Double quantity,
      Double totalQuantity,
      Double availableQuantity,
      List<SubscriptionRequestOptionEntity> requestOptions,
      SubscriptionDeliveryDataEntity deliveryData) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (product == null) {
      throw new NullPointerException("Null product");
    }
    this.product = product;
    this.selectedProductVariantId = selectedProductVariantId;
    this.quantity = quantity;
    this.totalQuantity = totalQuantity;
    this.availableQuantity = availableQuantity;
    this.requestOptions = requestOptions;
    this.deliveryData = deliveryData;
  }

  @Override
  @SerializedName("_id")
  public String id() {
    return id;
  }

  /**
   * The JSON key product_id is mapped to a whole SubscriptionProductEntity, not to a string.
   */
  @Override
  @SerializedName("product_id")
  public SubscriptionProductEntity product() {
    return product;
  }

  @Override
  @SerializedName("selected_product_variant_id")
  public String selectedProductVariantId() {
    return selectedProductVariantId;
  }

  @Override
  @SerializedName("quantity")
  public Double quantity() {
    return quantity;
  }

  @Override
  @SerializedName("total_quantity")
  public Double totalQuantity() {
    return totalQuantity;
  }

  @Override
  @SerializedName("available_quantity")
  public Double availableQuantity() {
    return availableQuantity;
  }

  /**
   * This accessor is read from the key request_fields, not from a key matching its own name.
   */
  @Override
  @SerializedName("request_fields")
  public List<SubscriptionRequestOptionEntity> requestOptions() {
    return requestOptions;
  }

  @Override
  @SerializedName("delivery_data")
  public SubscriptionDeliveryDataEntity deliveryData() {
    return deliveryData;
  }

  @Override
  public String toString() {
    // Null fields appear as the text null, through string concatenation.
    return "SubscriptionApplicableToEntity{"
        + "id=" + id + ", "
        + "product=" + product + ", "
        + "selectedProductVariantId=" + selectedProductVariantId + ", "
        + "quantity=" + quantity + ", "
        + "totalQuantity=" + totalQuantity + ", "
        + "availableQuantity=" + availableQuantity + ", "
        + "requestOptions=" + requestOptions + ", "
        + "deliveryData=" + deliveryData
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any SubscriptionApplicableToEntity is accepted and read through its accessors, so another
    // implementation holding the same values compares equal.
    if (o instanceof SubscriptionApplicableToEntity) {
      SubscriptionApplicableToEntity that = (SubscriptionApplicableToEntity) o;
      // id and product skip the null guard because the constructor rules out null for both. The
      // Double fields use Double.equals, which treats NaN as equal to NaN and 0.0 as unequal to
      // -0.0.
      return (this.id.equals(that.id()))
           && (this.product.equals(that.product()))
           && (this.selectedProductVariantId == null ? that.selectedProductVariantId() == null : this.selectedProductVariantId.equals(that.selectedProductVariantId()))
           && (this.quantity == null ? that.quantity() == null : this.quantity.equals(that.quantity()))
           && (this.totalQuantity == null ? that.totalQuantity() == null : this.totalQuantity.equals(that.totalQuantity()))
           && (this.availableQuantity == null ? that.availableQuantity() == null : this.availableQuantity.equals(that.availableQuantity()))
           && (this.requestOptions == null ? that.requestOptions() == null : this.requestOptions.equals(that.requestOptions()))
           && (this.deliveryData == null ? that.deliveryData() == null : this.deliveryData.equals(that.deliveryData()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in equals order: multiply by 1000003, then XOR the field's hash, with
    // null counting as 0, so equal objects give equal hashes. The multiply wraps on int overflow
    // without error.
    int h = 1;
    h *= 1000003;
    h ^= id.hashCode();
    h *= 1000003;
    h ^= product.hashCode();
    h *= 1000003;
    h ^= (selectedProductVariantId == null) ? 0 : selectedProductVariantId.hashCode();
    h *= 1000003;
    h ^= (quantity == null) ? 0 : quantity.hashCode();
    h *= 1000003;
    h ^= (totalQuantity == null) ? 0 : totalQuantity.hashCode();
    h *= 1000003;
    h ^= (availableQuantity == null) ? 0 : availableQuantity.hashCode();
    h *= 1000003;
    h ^= (requestOptions == null) ? 0 : requestOptions.hashCode();
    h *= 1000003;
    h ^= (deliveryData == null) ? 0 : deliveryData.hashCode();
    return h;
  }

}
