/*
 * Assembles the top-level cart request: store and customer ids, two type strings, a use-points
 * flag and a nested cart update payload. Values flow through the nested builder, whose setters
 * reject null for the customer id, both type strings and the cart payload. Its build() lists every
 * required value still unset before calling the concrete subclass's constructor, which rechecks
 * the same nulls. Store id is the one optional value and may be null in the finished object.
 * equals() and hashCode() cover all six values and rely on the nested cart payload's own equals()
 * and hashCode().
 */
package com.welsaren.storesdk.network.api.cart;

import com.google.gson.annotations.SerializedName;

 abstract class $AutoValue_CartRequest extends CartRequest {

  private final String storeId;
  private final String customerId;
  private final String type;
  private final String orderType;
  private final boolean usePoints;
  /**
   * The nested cart payload is stored by reference and must be non-null; equality and hashing read
   * its state on each call.
   */
  private final CartUpdateRequest cartUpdateRequest;

   $AutoValue_CartRequest(
      String storeId,
      String customerId,
      String type,
      String orderType,
      boolean usePoints,
      CartUpdateRequest cartUpdateRequest) {
    // storeId is assigned without a check, so it may be null; each of the other references is
    // checked and throws with the property's name in the message.
    this.storeId = storeId;
    if (customerId == null) {
      throw new NullPointerException("Null customerId");
    }
    this.customerId = customerId;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (orderType == null) {
      throw new NullPointerException("Null orderType");
    }
    this.orderType = orderType;
    this.usePoints = usePoints;
    if (cartUpdateRequest == null) {
      throw new NullPointerException("Null cartUpdateRequest");
    }
    this.cartUpdateRequest = cartUpdateRequest;
  }

  @SerializedName("store_id")
  @Override public String storeId() {
    return storeId;
  }

  @SerializedName("customer_id")
  @Override public String customerId() {
    return customerId;
  }

  @SerializedName("type")
  @Override public String type() {
    return type;
  }

  @SerializedName("order_type")
  @Override public String orderType() {
    return orderType;
  }

  @SerializedName("use_points")
  @Override public boolean usePoints() {
    return usePoints;
  }

  @SerializedName("cart")
  @Override public CartUpdateRequest cartUpdateRequest() {
    return cartUpdateRequest;
  }

  @Override public String toString() {
    return "CartRequest{"
        + "storeId=" + storeId + ", "
        + "customerId=" + customerId + ", "
        + "type=" + type + ", "
        + "orderType=" + orderType + ", "
        + "usePoints=" + usePoints + ", "
        + "cartUpdateRequest=" + cartUpdateRequest
        + "}";
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CartRequest) {
      CartRequest that = (CartRequest) o;
      // storeId alone needs the null-aware test; the other references are non-null by
      // construction, so equals() is called on them directly.
      return ((this.storeId == null) ? (that.storeId() == null) : this.storeId.equals(that.storeId()))
           && (this.customerId.equals(that.customerId()))
           && (this.type.equals(that.type()))
           && (this.orderType.equals(that.orderType()))
           && (this.usePoints == that.usePoints())
           && (this.cartUpdateRequest.equals(that.cartUpdateRequest()));
    }
    return false;
  }

  @Override public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (storeId == null) ? 0 : storeId.hashCode();
    h *= 1000003;
    h ^= customerId.hashCode();
    h *= 1000003;
    h ^= type.hashCode();
    h *= 1000003;
    h ^= orderType.hashCode();
    h *= 1000003;
    // After the running value is multiplied by 1000003, the flag contributes 1231 for true and
    // 1237 for false, matching Boolean.hashCode.
    h ^= usePoints ? 1231 : 1237;
    h *= 1000003;
    h ^= cartUpdateRequest.hashCode();
    return h;
  }

   static final class Builder extends CartRequest.Builder {
    private String storeId;
    private String customerId;
    private String type;
    private String orderType;
    /**
     * Boxed so build() can report usePoints as missing when setUsePoints was never called, even
     * though the finished object stores a primitive.
     */
    private Boolean usePoints;
    private CartUpdateRequest cartUpdateRequest;
    /**
     * storeId is the only setter that accepts null, matching the optional field in the built
     * object.
     */
    @Override
    public CartRequest.Builder setStoreId(String storeId) {
      this.storeId = storeId;
      return this;
    }
    @Override
    public CartRequest.Builder setCustomerId(String customerId) {
      if (customerId == null) {
        throw new NullPointerException("Null customerId");
      }
      this.customerId = customerId;
      return this;
    }
    @Override
    public CartRequest.Builder setType(String type) {
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }
    @Override
    public CartRequest.Builder setOrderType(String orderType) {
      if (orderType == null) {
        throw new NullPointerException("Null orderType");
      }
      this.orderType = orderType;
      return this;
    }
    @Override
    public CartRequest.Builder setUsePoints(boolean usePoints) {
      this.usePoints = usePoints;
      return this;
    }
    @Override
    public CartRequest.Builder setCartUpdateRequest(CartUpdateRequest cartUpdateRequest) {
      if (cartUpdateRequest == null) {
        throw new NullPointerException("Null cartUpdateRequest");
      }
      this.cartUpdateRequest = cartUpdateRequest;
      return this;
    }
    @Override
    public CartRequest build() {
      // The five checks run in order, so a fresh builder fails with 'Missing required properties:
      // customerId type orderType usePoints cartUpdateRequest'; setting only storeId does not
      // change that.
      String missing = "";
      if (this.customerId == null) {
        missing += " customerId";
      }
      if (this.type == null) {
        missing += " type";
      }
      if (this.orderType == null) {
        missing += " orderType";
      }
      if (this.usePoints == null) {
        missing += " usePoints";
      }
      if (this.cartUpdateRequest == null) {
        missing += " cartUpdateRequest";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_CartRequest(
          this.storeId,
          this.customerId,
          this.type,
          this.orderType,
          this.usePoints,
          this.cartUpdateRequest);
    }
  }

}
