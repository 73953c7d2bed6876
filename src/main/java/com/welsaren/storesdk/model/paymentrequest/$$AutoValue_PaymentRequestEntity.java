/*
 * Holds a payment request read from JSON: id, amount and status, plus an optional linked order
 * summary, subscription and remarks. Values are fixed in the constructor and exposed only through
 * accessors, whose @SerializedName keys map each field to its JSON name. toString, equals and
 * hashCode all walk the same six fields in the same order, treating order, subscription and
 * remarks as nullable and the other three as required.
 */
package com.welsaren.storesdk.model.paymentrequest;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_PaymentRequestEntity extends PaymentRequestEntity {

  private final String id;
  private final Double amount;
  private final String status;
  private final PaymentRequestOrderEntity order;
  private final PaymentRequestSubscriptionEntity subscription;
  private final String remarks;

  $$AutoValue_PaymentRequestEntity(
      String id,
      Double amount,
      String status,
      PaymentRequestOrderEntity order,
      PaymentRequestSubscriptionEntity subscription,
      String remarks) {
    // id, amount and status are rejected when null, so accessors for them and the equals and
    // hashCode code below can dereference them without checks; order, subscription and remarks are
    // stored as given, null included.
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
  public PaymentRequestOrderEntity order() {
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
    return "PaymentRequestEntity{"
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
    if (o instanceof PaymentRequestEntity) {
      PaymentRequestEntity that = (PaymentRequestEntity) o;
      // Compares through the other object's accessors, so any PaymentRequestEntity with equal
      // values matches, not only this class. amount uses Double.equals, which treats two NaN
      // values as equal and 0.0 and -0.0 as different.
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
    // Each step multiplies by 1000003 then XORs in one field's hash, with null fields adding 0;
    // int overflow wraps. After the first step h1 is 1000003 before id's hash is mixed in. Equal
    // objects by equals give equal results, since the same fields feed both.
    int h1 = 1;
    h1 *= 1000003;
    h1 ^= this.id.hashCode();
    h1 *= 1000003;
    h1 ^= this.amount.hashCode();
    h1 *= 1000003;
    h1 ^= this.status.hashCode();
    h1 *= 1000003;
    h1 ^= (order == null) ? 0 : this.order.hashCode();
    h1 *= 1000003;
    h1 ^= (subscription == null) ? 0 : this.subscription.hashCode();
    h1 *= 1000003;
    h1 ^= (remarks == null) ? 0 : this.remarks.hashCode();
    return h1;
  }

}
