/*
 * Holds a detailed payment request read from JSON, using the same keys and null rules as the
 * PaymentRequestEntity value class. The difference is that order_id holds a full OrderEntity
 * rather than a short order summary. id, amount and status are required at construction; order,
 * subscription and remarks may be null, and toString, equals and hashCode walk all six fields in
 * declaration order, treating the last three as nullable.
 */
package com.welsaren.storesdk.model.paymentrequest;

import com.welsaren.storesdk.model.order.OrderEntity;
import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_PaymentRequestDetailEntity extends PaymentRequestDetailEntity {

  private final String id;
  private final Double amount;
  private final String status;
  private final OrderEntity order;
  private final PaymentRequestSubscriptionEntity subscription;
  private final String remarks;

  $AutoValue_PaymentRequestDetailEntity(
      String id,
      Double amount,
      String status,
      OrderEntity order,
      PaymentRequestSubscriptionEntity subscription,
      String remarks) {
    // The three required fields are checked in parameter order, so the first null among id, amount
    // and status is the one named in the NullPointerException.
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (amount == null) {
      throw new NullPointerException("Null amount");
    }
    this.amount = amount;
    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
    // Stored without checks, so a request with no linked order or subscription leaves these
    // accessors returning null.
    this.order = order;
    this.subscription = subscription;
    this.remarks = remarks;
  }

  @SerializedName("_id")
  @Override
  public String id() {
    return id;
  }

  @SerializedName("amount")
  @Override
  public Double amount() {
    return amount;
  }

  @SerializedName("status")
  @Override
  public String status() {
    return status;
  }

  @SerializedName("order_id")
  @Override
  public OrderEntity order() {
    return order;
  }

  @SerializedName("customer_subscription_id")
  @Override
  public PaymentRequestSubscriptionEntity subscription() {
    return subscription;
  }

  @SerializedName("remarks")
  @Override
  public String remarks() {
    return remarks;
  }

  @Override
  public String toString() {
    return "PaymentRequestDetailEntity{"
        + "id=" + id + ", "
        + "amount=" + amount + ", "
        + "status=" + status + ", "
        + "order=" + order + ", "
        + "subscription=" + subscription + ", "
        + "remarks=" + remarks
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PaymentRequestDetailEntity) {
      PaymentRequestDetailEntity that = (PaymentRequestDetailEntity) o;
      // Matches any PaymentRequestDetailEntity by its accessors; nullable fields are equal only
      // when both are null or their equals agrees, so a null order never matches a non-null one.
      return (this.id.equals(that.id()))
           && (this.amount.equals(that.amount()))
           && (this.status.equals(that.status()))
           && (this.order == null ? that.order() == null : this.order.equals(that.order()))
           && (this.subscription == null ? that.subscription() == null : this.subscription.equals(that.subscription()))
           && (this.remarks == null ? that.remarks() == null : this.remarks.equals(that.remarks()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiply-and-XOR over all six fields, with 0 for each null one; a request with no order,
    // subscription or remarks still gets three mixing steps, so its result differs from one built
    // from id, amount and status alone.
    int h = 1;
    h *= 1000003;
    h ^= id.hashCode();
    h *= 1000003;
    h ^= amount.hashCode();
    h *= 1000003;
    h ^= status.hashCode();
    h *= 1000003;
    h ^= (order == null) ? 0 : order.hashCode();
    h *= 1000003;
    h ^= (subscription == null) ? 0 : subscription.hashCode();
    h *= 1000003;
    h ^= (remarks == null) ? 0 : remarks.hashCode();
    return h;
  }

}
