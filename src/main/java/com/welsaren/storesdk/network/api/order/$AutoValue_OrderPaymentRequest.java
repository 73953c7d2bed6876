/*
 * Implements OrderPaymentRequest as an immutable value with a required payment method and an
 * optional provider and order id, written as "payment_method", "payment_provider" and "order_id".
 * The constructor and setPaymentMethod reject a null method, while the other two fields may be
 * null throughout. A Builder collects the values, and build() checks that the method was set
 * before constructing AutoValue_OrderPaymentRequest.
 */
package com.welsaren.storesdk.network.api.order;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_OrderPaymentRequest extends OrderPaymentRequest {

  private final String paymentMethod;
  private final String paymentProvider;
  private final String orderId;

  $AutoValue_OrderPaymentRequest(
      String paymentMethod,
      String paymentProvider,
      String orderId) {
    // Guarding here as well as in the builder keeps paymentMethod non-null, so equals and hashCode
    // dereference it without a null test.
    if (paymentMethod == null) {
      throw new NullPointerException("Null paymentMethod");
    }
    this.paymentMethod = paymentMethod;
    this.paymentProvider = paymentProvider;
    this.orderId = orderId;
  }

  @SerializedName("payment_method")
  @Override
  public String paymentMethod() {
    return paymentMethod;
  }

  @SerializedName("payment_provider")
  @Override
  public String paymentProvider() {
    return paymentProvider;
  }

  @SerializedName("order_id")
  @Override
  public String orderId() {
    return orderId;
  }

  @Override
  public String toString() {
    return "OrderPaymentRequest{"
        + "paymentMethod=" + paymentMethod + ", "
        + "paymentProvider=" + paymentProvider + ", "
        + "orderId=" + orderId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OrderPaymentRequest) {
      OrderPaymentRequest that = (OrderPaymentRequest) o;
      // Accepts any OrderPaymentRequest; paymentMethod is compared with equals directly, and the
      // two optional fields match when both are null or equal.
      return (this.paymentMethod.equals(that.paymentMethod()))
           && ((this.paymentProvider == null) ? (that.paymentProvider() == null) : this.paymentProvider.equals(that.paymentProvider()))
           && ((this.orderId == null) ? (that.orderId() == null) : this.orderId.equals(that.orderId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Example with method "a" (hash 97) and both optional fields null: 1000003 ^ 97 = 999970, then
    // 999970 * 1000003 wrapped to int, XOR 0, then once more times 1000003, XOR 0.
    int h = 1;
    h *= 1000003;
    h ^= this.paymentMethod.hashCode();
    h *= 1000003;
    h ^= (this.paymentProvider == null) ? 0 : this.paymentProvider.hashCode();
    h *= 1000003;
    h ^= (this.orderId == null) ? 0 : this.orderId.hashCode();
    return h;
  }

  static final class Builder extends OrderPaymentRequest.Builder {
    private String paymentMethod;
    private String paymentProvider;
    private String orderId;
    Builder() {
    }
    @Override
    public OrderPaymentRequest.Builder setPaymentMethod(String paymentMethod) {
      if (paymentMethod == null) {
        throw new NullPointerException("Null paymentMethod");
      }
      this.paymentMethod = paymentMethod;
      return this;
    }
    @Override
    public OrderPaymentRequest.Builder setPaymentProvider(String paymentProvider) {
      this.paymentProvider = paymentProvider;
      return this;
    }
    @Override
    public OrderPaymentRequest.Builder setOrderId(String orderId) {
      this.orderId = orderId;
      return this;
    }
    @Override
    public OrderPaymentRequest build() {
      // Calling build() without setPaymentMethod throws IllegalStateException "Missing required
      // properties: paymentMethod"; the provider and order id are never reported missing.
      String missing = "";
      if (this.paymentMethod == null) {
        missing += " paymentMethod";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_OrderPaymentRequest(
          this.paymentMethod,
          this.paymentProvider,
          this.orderId);
    }
  }

}
