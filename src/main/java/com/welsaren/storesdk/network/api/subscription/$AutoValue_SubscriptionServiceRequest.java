/*
 * Holds the six properties of a subscription service request as immutable fields and gives them
 * value semantics and a builder. Callers fill a Builder through chained setters. build() then
 * checks that orderType is present and passes all six values, in declaration order, to the
 * AutoValue_SubscriptionServiceRequest constructor, which ends in the constructor here. Only
 * orderType is required; the other five may stay null, and equals, hashCode and toString each
 * treat null as a value of its own.
 */
package com.welsaren.storesdk.network.api.subscription;

import com.welsaren.storesdk.network.api.common.CustomFieldRequest;
import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_SubscriptionServiceRequest extends SubscriptionServiceRequest {

  private final String customerSubscriptionId;

  private final String productId;

  private final List<CustomFieldRequest> requestFields;

  private final String deliveryDate;

  private final SubscriptionDeliveryDataRequest deliveryData;

  private final String orderType;

  /**
   * Stores every argument as given, so the requestFields list is kept by reference. Later changes
   * to that list by the caller show through the accessor and affect equals and hashCode.
   */
  $AutoValue_SubscriptionServiceRequest(
      String customerSubscriptionId,
      String productId,
      List<CustomFieldRequest> requestFields,
      String deliveryDate,
      SubscriptionDeliveryDataRequest deliveryData,
      String orderType) {
    this.customerSubscriptionId = customerSubscriptionId;
    this.productId = productId;
    this.requestFields = requestFields;
    this.deliveryDate = deliveryDate;
    this.deliveryData = deliveryData;
    // orderType is the one non-null invariant, and rejecting null here is what lets equals and
    // hashCode call it without a null check.
    if (orderType == null) {
      throw new NullPointerException("Null orderType");
    }
    this.orderType = orderType;
  }

  /**
   * The SerializedName values give the snake_case JSON key for each property; for example
   * customerSubscriptionId maps to customer_subscription_id.
   */
  @SerializedName("customer_subscription_id")
  @Override
  public String customerSubscriptionId() {
    return customerSubscriptionId;
  }

  @SerializedName("delivery_data")
  @Override
  public SubscriptionDeliveryDataRequest deliveryData() {
    return deliveryData;
  }

  @SerializedName("delivery_date")
  @Override
  public String deliveryDate() {
    return deliveryDate;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any SubscriptionServiceRequest, not only this class, and reads the other side
    // through its accessors. A nullable field matches only when both sides are null or both are
    // equal, so a null requestFields list and an empty one make two requests unequal.
    if (o instanceof SubscriptionServiceRequest) {
      SubscriptionServiceRequest that = (SubscriptionServiceRequest) o;
      return ((this.customerSubscriptionId == null) ? (that.customerSubscriptionId() == null) : this.customerSubscriptionId.equals(that.customerSubscriptionId()))
           && ((this.productId == null) ? (that.productId() == null) : this.productId.equals(that.productId()))
           && ((this.requestFields == null) ? (that.requestFields() == null) : this.requestFields.equals(that.requestFields()))
           && ((this.deliveryDate == null) ? (that.deliveryDate() == null) : this.deliveryDate.equals(that.deliveryDate()))
           && ((this.deliveryData == null) ? (that.deliveryData() == null) : this.deliveryData.equals(that.deliveryData()))
           && (this.orderType.equals(that.orderType()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the fields in declaration order by multiplying by 1000003 and XOR-ing in the field
    // hash, with null counting as 0; the int wraps on overflow. For example, with
    // customerSubscriptionId null the first step gives 1 * 1000003 = 1000003, and XOR 0 leaves
    // 1000003 before productId is folded in.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (customerSubscriptionId == null) ? 0 : customerSubscriptionId.hashCode();
    h$ *= 1000003;
    h$ ^= (productId == null) ? 0 : productId.hashCode();
    h$ *= 1000003;
    h$ ^= (requestFields == null) ? 0 : requestFields.hashCode();
    h$ *= 1000003;
    h$ ^= (deliveryDate == null) ? 0 : deliveryDate.hashCode();
    h$ *= 1000003;
    h$ ^= (deliveryData == null) ? 0 : deliveryData.hashCode();
    h$ *= 1000003;
    h$ ^= orderType.hashCode();
    return h$;
  }

  @SerializedName("order_type")
  @Override
  public String orderType() {
    return orderType;
  }

  @SerializedName("product_id")
  @Override
  public String productId() {
    return productId;
  }

  @SerializedName("request_fields")
  @Override
  public List<CustomFieldRequest> requestFields() {
    return requestFields;
  }

  @Override
  public String toString() {
    return "SubscriptionServiceRequest{"
         + "customerSubscriptionId=" + customerSubscriptionId + ", "
         + "productId=" + productId + ", "
         + "requestFields=" + requestFields + ", "
         + "deliveryDate=" + deliveryDate + ", "
         + "deliveryData=" + deliveryData + ", "
         + "orderType=" + orderType
        + "}";
  }

  /**
   * Mutable and unsynchronized. Setters overwrite earlier values and return the same builder for
   * chaining, and build() may be called again to get a separate instance from the current state.
   */
  static final class Builder extends SubscriptionServiceRequest.Builder {
    private String customerSubscriptionId;
    private String productId;
    private List<CustomFieldRequest> requestFields;
    private String deliveryDate;
    private SubscriptionDeliveryDataRequest deliveryData;
    private String orderType;
    @Override
    public SubscriptionServiceRequest.Builder setCustomerSubscriptionId(String customerSubscriptionId) {
      this.customerSubscriptionId = customerSubscriptionId;
      return this;
    }
    @Override
    public SubscriptionServiceRequest.Builder setProductId(String productId) {
      this.productId = productId;
      return this;
    }
    @Override
    public SubscriptionServiceRequest.Builder setRequestFields(List<CustomFieldRequest> requestFields) {
      this.requestFields = requestFields;
      return this;
    }
    @Override
    public SubscriptionServiceRequest.Builder setDeliveryDate(String deliveryDate) {
      this.deliveryDate = deliveryDate;
      return this;
    }
    @Override
    public SubscriptionServiceRequest.Builder setDeliveryData(SubscriptionDeliveryDataRequest deliveryData) {
      this.deliveryData = deliveryData;
      return this;
    }
    @Override
    public SubscriptionServiceRequest.Builder setOrderType(String orderType) {
      // A null orderType fails here, when it is set, rather than waiting for build().
      if (orderType == null) {
        throw new NullPointerException("Null orderType");
      }
      this.orderType = orderType;
      return this;
    }
    @Override
    public SubscriptionServiceRequest build() {
      // missing collects the name of each unset required property. With orderType never set it
      // becomes " orderType", and the exception reads "Missing required properties: orderType".
      String missing = "";
      if (this.orderType == null) {
        missing += " orderType";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_SubscriptionServiceRequest(
          this.customerSubscriptionId,
          this.productId,
          this.requestFields,
          this.deliveryDate,
          this.deliveryData,
          this.orderType);
    }
  }

}
