/*
 * Represents one product line for a cart request: a quantity, a required product id, and an
 * optional variant id, delivery date, nested delivery details and metadata string. The nested
 * builder collects values, and build() checks that quantity and product id were supplied before
 * handing them to the concrete subclass's constructor, which checks the id again. Equality and
 * hashing include every field and delegate to the nested delivery object's own equals() and
 * hashCode(), so two product requests match only if their delivery details match too. Quantity is
 * taken as given with no range check.
 */
package com.welsaren.storesdk.network.api.cart;

import com.google.gson.annotations.SerializedName;

 abstract class $AutoValue_CartProductRequest extends CartProductRequest {

  private final int quantity;
  private final String productId;
  private final String productVariantId;
  private final String deliveryDate;
  /**
   * Held by reference, so this object's equality and hash follow the state of that nested request.
   */
  private final CartProductDeliveryRequest deliveryRequest;
  private final String metaData;

   $AutoValue_CartProductRequest(
      int quantity,
      String productId,
      String productVariantId,
      String deliveryDate,
      CartProductDeliveryRequest deliveryRequest,
      String metaData) {
    // Any int is accepted, including zero or negative values; productId is the only one of the six
    // arguments that is null-checked.
    this.quantity = quantity;
    if (productId == null) {
      throw new NullPointerException("Null productId");
    }
    this.productId = productId;
    this.productVariantId = productVariantId;
    this.deliveryDate = deliveryDate;
    this.deliveryRequest = deliveryRequest;
    this.metaData = metaData;
  }

  @SerializedName("selected_quantity")
  @Override public int quantity() {
    return quantity;
  }

  @SerializedName("product_id")
  @Override public String productId() {
    return productId;
  }

  @SerializedName("product_variant_id")
  @Override public String productVariantId() {
    return productVariantId;
  }

  @SerializedName("delivery_date")
  @Override public String deliveryDate() {
    return deliveryDate;
  }

  @SerializedName("delivery_data")
  @Override public CartProductDeliveryRequest deliveryRequest() {
    return deliveryRequest;
  }

  @SerializedName("meta_data")
  @Override public String metaData() {
    return metaData;
  }

  @Override public String toString() {
    return "CartProductRequest{"
        + "quantity=" + quantity + ", "
        + "productId=" + productId + ", "
        + "productVariantId=" + productVariantId + ", "
        + "deliveryDate=" + deliveryDate + ", "
        + "deliveryRequest=" + deliveryRequest + ", "
        + "metaData=" + metaData
        + "}";
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CartProductRequest) {
      CartProductRequest that = (CartProductRequest) o;
      // The primitive quantity is compared with ==; the nullable fields use a null-aware test, so
      // a missing variant id on both sides counts as equal.
      return (this.quantity == that.quantity())
           && (this.productId.equals(that.productId()))
           && ((this.productVariantId == null) ? (that.productVariantId() == null) : this.productVariantId.equals(that.productVariantId()))
           && ((this.deliveryDate == null) ? (that.deliveryDate() == null) : this.deliveryDate.equals(that.deliveryDate()))
           && ((this.deliveryRequest == null) ? (that.deliveryRequest() == null) : this.deliveryRequest.equals(that.deliveryRequest()))
           && ((this.metaData == null) ? (that.metaData() == null) : this.metaData.equals(that.metaData()));
    }
    return false;
  }

  @Override public int hashCode() {
    int h = 1;
    h *= 1000003;
    // The int quantity is XORed in as its own hash; for example, quantity 2 turns 1000003 into
    // 1000001 at this step.
    h ^= quantity;
    h *= 1000003;
    h ^= productId.hashCode();
    h *= 1000003;
    h ^= (productVariantId == null) ? 0 : productVariantId.hashCode();
    h *= 1000003;
    h ^= (deliveryDate == null) ? 0 : deliveryDate.hashCode();
    h *= 1000003;
    h ^= (deliveryRequest == null) ? 0 : deliveryRequest.hashCode();
    h *= 1000003;
    h ^= (metaData == null) ? 0 : metaData.hashCode();
    return h;
  }

   static final class Builder extends CartProductRequest.Builder {
    /**
     * Boxed so build() can detect that setQuantity was never called; an explicit 0 counts as set.
     */
    private Integer quantity;
    private String productId;
    private String productVariantId;
    private String deliveryDate;
    private CartProductDeliveryRequest deliveryRequest;
    private String metaData;
    @Override
    public CartProductRequest.Builder setQuantity(int quantity) {
      this.quantity = quantity;
      return this;
    }
    @Override
    public CartProductRequest.Builder setProductId(String productId) {
      if (productId == null) {
        throw new NullPointerException("Null productId");
      }
      this.productId = productId;
      return this;
    }
    @Override
    public CartProductRequest.Builder setProductVariantId(String productVariantId) {
      this.productVariantId = productVariantId;
      return this;
    }
    @Override
    public CartProductRequest.Builder setDeliveryDate(String deliveryDate) {
      this.deliveryDate = deliveryDate;
      return this;
    }
    /**
     * Accepts null, which leaves the product without delivery details.
     */
    @Override
    public CartProductRequest.Builder setDeliveryRequest(CartProductDeliveryRequest deliveryRequest) {
      this.deliveryRequest = deliveryRequest;
      return this;
    }
    @Override
    public CartProductRequest.Builder setMetaData(String metaData) {
      this.metaData = metaData;
      return this;
    }
    @Override
    public CartProductRequest build() {
      // Both checks run before failing, so a builder with nothing set reports 'Missing required
      // properties: quantity productId'.
      String missing = "";
      if (this.quantity == null) {
        missing += " quantity";
      }
      if (this.productId == null) {
        missing += " productId";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The Integer is unboxed here, which cannot meet null because an unset quantity has already
      // thrown.
      return new AutoValue_CartProductRequest(
          this.quantity,
          this.productId,
          this.productVariantId,
          this.deliveryDate,
          this.deliveryRequest,
          this.metaData);
    }
  }

}
