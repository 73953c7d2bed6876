/*
 * Implements OrderFilterRequest as an immutable set of five optional order filters: keyword, date
 * range, customer subscription id and order id. Each is mapped to a dotted JSON key beginning with
 * "filter.". All fields accept null in the constructor, the setters and build(), and equality,
 * hashing and toString handle null per field. Callers fill a Builder, and build() hands the values
 * unchanged to AutoValue_OrderFilterRequest.
 */
package com.welsaren.storesdk.network.api.order;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_OrderFilterRequest extends OrderFilterRequest {

  private final String keyword;
  private final String fromDate;
  private final String toDate;
  private final String customerSubscriptionId;
  private final String orderId;

  $AutoValue_OrderFilterRequest(
      String keyword,
      String fromDate,
      String toDate,
      String customerSubscriptionId,
      String orderId) {
    this.keyword = keyword;
    this.fromDate = fromDate;
    this.toDate = toDate;
    this.customerSubscriptionId = customerSubscriptionId;
    this.orderId = orderId;
  }

  /**
   * The key "filter.keyword" contains a dot, but Gson treats it as one flat property name, not a
   * nested "filter" object.
   */
  @SerializedName("filter.keyword")
  @Override
  public String keyword() {
    return keyword;
  }

  /**
   * fromDate and toDate are plain strings; no format or ordering between them is checked here.
   */
  @SerializedName("filter.order_from_date")
  @Override
  public String fromDate() {
    return fromDate;
  }

  @SerializedName("filter.order_to_date")
  @Override
  public String toDate() {
    return toDate;
  }

  @SerializedName("filter.customer_subscription_id")
  @Override
  public String customerSubscriptionId() {
    return customerSubscriptionId;
  }

  @SerializedName("filter.order_id")
  @Override
  public String orderId() {
    return orderId;
  }

  @Override
  public String toString() {
    return "OrderFilterRequest{"
        + "keyword=" + keyword + ", "
        + "fromDate=" + fromDate + ", "
        + "toDate=" + toDate + ", "
        + "customerSubscriptionId=" + customerSubscriptionId + ", "
        + "orderId=" + orderId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OrderFilterRequest) {
      OrderFilterRequest that = (OrderFilterRequest) o;
      // Matches any OrderFilterRequest by accessor; each pair of fields must be both null or
      // equal, so a filter with only a keyword differs from one with that keyword and an order id.
      return ((this.keyword == null) ? (that.keyword() == null) : this.keyword.equals(that.keyword()))
           && ((this.fromDate == null) ? (that.fromDate() == null) : this.fromDate.equals(that.fromDate()))
           && ((this.toDate == null) ? (that.toDate() == null) : this.toDate.equals(that.toDate()))
           && ((this.customerSubscriptionId == null) ? (that.customerSubscriptionId() == null) : this.customerSubscriptionId.equals(that.customerSubscriptionId()))
           && ((this.orderId == null) ? (that.orderId() == null) : this.orderId.equals(that.orderId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes fields in declared order as h = h * 1000003 XOR field hash, with 0 for null. An empty
    // filter, all five fields null, gives just 1000003 to the fifth power wrapped to 32 bits.
    int h = 1;
    h *= 1000003;
    h ^= (this.keyword == null) ? 0 : this.keyword.hashCode();
    h *= 1000003;
    h ^= (this.fromDate == null) ? 0 : this.fromDate.hashCode();
    h *= 1000003;
    h ^= (this.toDate == null) ? 0 : this.toDate.hashCode();
    h *= 1000003;
    h ^= (this.customerSubscriptionId == null) ? 0 : this.customerSubscriptionId.hashCode();
    h *= 1000003;
    h ^= (this.orderId == null) ? 0 : this.orderId.hashCode();
    return h;
  }

  static final class Builder extends OrderFilterRequest.Builder {
    private String keyword;
    private String fromDate;
    private String toDate;
    private String customerSubscriptionId;
    private String orderId;
    Builder() {
    }
    @Override
    public OrderFilterRequest.Builder setKeyword(String keyword) {
      this.keyword = keyword;
      return this;
    }
    @Override
    public OrderFilterRequest.Builder setFromDate(String fromDate) {
      this.fromDate = fromDate;
      return this;
    }
    @Override
    public OrderFilterRequest.Builder setToDate(String toDate) {
      this.toDate = toDate;
      return this;
    }
    @Override
    public OrderFilterRequest.Builder setCustomerSubscriptionId(String customerSubscriptionId) {
      this.customerSubscriptionId = customerSubscriptionId;
      return this;
    }
    @Override
    public OrderFilterRequest.Builder setOrderId(String orderId) {
      this.orderId = orderId;
      return this;
    }
    @Override
    public OrderFilterRequest build() {
      // There are no required properties, so build() never throws; an untouched Builder yields a
      // filter with every field null.
      return new AutoValue_OrderFilterRequest(
          this.keyword,
          this.fromDate,
          this.toDate,
          this.customerSubscriptionId,
          this.orderId);
    }
  }

}
