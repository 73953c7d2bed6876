/*
 * Holds one line of an order as an immutable value: a product id, a quantity, an optional variant,
 * a delivery date, delivery details and free-form metadata, with accessors annotated with JSON
 * names such as product_id. The nested Builder collects values through chained setters, and
 * build() checks that productId and quantity were both set before passing all six values to
 * AutoValue_OrderProductRequest. equals accepts any OrderProductRequest and compares it through
 * its accessors, and hashCode mixes the same six fields, so equal values give equal hashes.
 */
package com.welsaren.storesdk.network.api.order;

import com.welsaren.storesdk.network.api.cart.CartProductDeliveryRequest;
import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_OrderProductRequest extends OrderProductRequest {

  private final String productId;

  private final int quantity;

  private final String variantId;

  private final String deliveryDate;

  private final CartProductDeliveryRequest deliveryRequest;

  private final String metaData;

  $AutoValue_OrderProductRequest(
      String productId,
      int quantity,
      String variantId,
      String deliveryDate,
      CartProductDeliveryRequest deliveryRequest,
      String metaData) {
    // productId is the only constructor argument rejected when null; the other four references may
    // be null, and equals and hashCode handle that.
    if (productId == null) {
      throw new NullPointerException("Null productId");
    }
    this.productId = productId;
    this.quantity = quantity;
    this.variantId = variantId;
    this.deliveryDate = deliveryDate;
    this.deliveryRequest = deliveryRequest;
    this.metaData = metaData;
  }

  @SerializedName("delivery_date")
  @Override
  public String deliveryDate() {
    return deliveryDate;
  }

  /**
   * The JSON name here is delivery_data, not a name derived from the accessor.
   */
  @SerializedName("delivery_data")
  @Override
  public CartProductDeliveryRequest deliveryRequest() {
    return deliveryRequest;
  }

  @Override
  public String toString() {
    return "OrderProductRequest{"
        + "productId=" + productId + ", "
        + "quantity=" + quantity + ", "
        + "variantId=" + variantId + ", "
        + "deliveryDate=" + deliveryDate + ", "
        + "deliveryRequest=" + deliveryRequest + ", "
        + "metaData=" + metaData
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The check is against the parent type, so this object equals another subclass instance
    // holding the same values, because the other side is read through its accessors.
    if (o instanceof OrderProductRequest) {
      OrderProductRequest that = (OrderProductRequest) o;
      return (this.productId.equals(that.productId()))
           && (this.quantity == that.quantity())
           && ((this.variantId == null) ? (that.variantId() == null) : this.variantId.equals(that.variantId()))
           && ((this.deliveryDate == null) ? (that.deliveryDate() == null) : this.deliveryDate.equals(that.deliveryDate()))
           && ((this.deliveryRequest == null) ? (that.deliveryRequest() == null) : this.deliveryRequest.equals(that.deliveryRequest()))
           && ((this.metaData == null) ? (that.metaData() == null) : this.metaData.equals(that.metaData()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in one field, with int overflow wrapping
    // silently, so the first step turns 1 into 1000003 before productId's hash is mixed in; a null
    // field contributes 0.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= productId.hashCode();
    h$ *= 1000003;
    // quantity is XORed in as its raw int value, with no separate hash.
    h$ ^= quantity;
    h$ *= 1000003;
    h$ ^= (variantId == null) ? 0 : variantId.hashCode();
    h$ *= 1000003;
    h$ ^= (deliveryDate == null) ? 0 : deliveryDate.hashCode();
    h$ *= 1000003;
    h$ ^= (deliveryRequest == null) ? 0 : deliveryRequest.hashCode();
    h$ *= 1000003;
    h$ ^= (metaData == null) ? 0 : metaData.hashCode();
    return h$;
  }

  @SerializedName("meta_data")
  @Override
  public String metaData() {
    return metaData;
  }

  @SerializedName("product_id")
  @Override
  public String productId() {
    return productId;
  }

  @SerializedName("selected_quantity")
  @Override
  public int quantity() {
    return quantity;
  }

  @SerializedName("product_variant_id")
  @Override
  public String variantId() {
    return variantId;
  }

  static final class Builder extends OrderProductRequest.Builder {
    private String productId;
    /**
     * A boxed Integer lets build() tell a quantity that was never set apart from one set to 0.
     */
    private Integer quantity;
    private String variantId;
    private String deliveryDate;
    private CartProductDeliveryRequest deliveryRequest;
    private String metaData;
    Builder() {
    }
    @Override
    public OrderProductRequest.Builder setProductId(String productId) {
      if (productId == null) {
        throw new NullPointerException("Null productId");
      }
      this.productId = productId;
      return this;
    }
    @Override
    public OrderProductRequest.Builder setQuantity(int quantity) {
      // Any int is accepted here, including 0 or a negative number; nothing checks the range.
      this.quantity = quantity;
      return this;
    }
    @Override
    public OrderProductRequest.Builder setVariantId(String variantId) {
      this.variantId = variantId;
      return this;
    }
    @Override
    public OrderProductRequest.Builder setDeliveryDate(String deliveryDate) {
      this.deliveryDate = deliveryDate;
      return this;
    }
    @Override
    public OrderProductRequest.Builder setDeliveryRequest(CartProductDeliveryRequest deliveryRequest) {
      this.deliveryRequest = deliveryRequest;
      return this;
    }
    @Override
    public OrderProductRequest.Builder setMetaData(String metaData) {
      this.metaData = metaData;
      return this;
    }
    @Override
    public OrderProductRequest build() {
      // Each missing name is appended with a leading space, so if neither is set the message reads
      // "Missing required properties: productId quantity".
      String missing = "";
      if (productId == null) {
        missing += " productId";
      }
      if (quantity == null) {
        missing += " quantity";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // this.quantity is unboxed here, which cannot throw because the check above already ensured
      // it is not null.
      return new AutoValue_OrderProductRequest(
          this.productId,
          this.quantity,
          this.variantId,
          this.deliveryDate,
          this.deliveryRequest,
          this.metaData);
    }
  }

}
