/*
 * Holds the subscription details linked to a payment request: id, name, start and end dates, price
 * and a subscription number. The constructor requires all five reference fields to be non-null and
 * stores the primitive number as given. Accessors map each value to its JSON key, and toString,
 * equals and hashCode walk the same six fields in declaration order.
 */
package com.welsaren.storesdk.model.paymentrequest;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_PaymentRequestSubscriptionEntity extends PaymentRequestSubscriptionEntity {

  private final String id;
  private final String subscriptionName;
  private final String startDate;
  private final String endDate;
  private final Double price;
  private final int subscriptionNumber;

  $$AutoValue_PaymentRequestSubscriptionEntity(
      String id,
      String subscriptionName,
      String startDate,
      String endDate,
      Double price,
      int subscriptionNumber) {
    // Checks run in parameter order and stop at the first null, so with both id and price null
    // only "Null id" is reported.
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (subscriptionName == null) {
      throw new NullPointerException("Null subscriptionName");
    }
    this.subscriptionName = subscriptionName;
    // Dates are kept as plain strings; nothing here parses them or checks that startDate falls
    // before endDate.
    if (startDate == null) {
      throw new NullPointerException("Null startDate");
    }
    this.startDate = startDate;
    if (endDate == null) {
      throw new NullPointerException("Null endDate");
    }
    this.endDate = endDate;
    if (price == null) {
      throw new NullPointerException("Null price");
    }
    this.price = price;
    // A primitive int, so it takes no null check; zero or negative values pass through unchanged.
    this.subscriptionNumber = subscriptionNumber;
  }

  @SerializedName("_id")
  @Override
  public String id() {
    return id;
  }

  @SerializedName("subscription_name")
  @Override
  public String subscriptionName() {
    return subscriptionName;
  }

  @SerializedName("start_date")
  @Override
  public String startDate() {
    return startDate;
  }

  @SerializedName("end_date")
  @Override
  public String endDate() {
    return endDate;
  }

  @SerializedName("price")
  @Override
  public Double price() {
    return price;
  }

  @SerializedName("subscription_number")
  @Override
  public int subscriptionNumber() {
    return subscriptionNumber;
  }

  @Override
  public String toString() {
    return "PaymentRequestSubscriptionEntity{"
        + "id=" + id + ", "
        + "subscriptionName=" + subscriptionName + ", "
        + "startDate=" + startDate + ", "
        + "endDate=" + endDate + ", "
        + "price=" + price + ", "
        + "subscriptionNumber=" + subscriptionNumber
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PaymentRequestSubscriptionEntity) {
      PaymentRequestSubscriptionEntity that = (PaymentRequestSubscriptionEntity) o;
      // Because every reference field is non-null after construction, each is compared with equals
      // directly; price uses Double.equals, so 0.0 and -0.0 differ.
      return (this.id.equals(that.id()))
           && (this.subscriptionName.equals(that.subscriptionName()))
           && (this.startDate.equals(that.startDate()))
           && (this.endDate.equals(that.endDate()))
           && (this.price.equals(that.price()))
           && (this.subscriptionNumber == that.subscriptionNumber());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same scheme as the other value classes: multiply by 1000003, XOR one field's hash, repeat,
    // letting int overflow wrap. The order of steps matters, so swapping two fields would change
    // every hash while keeping equals intact.
    int h1 = 1;
    h1 *= 1000003;
    h1 ^= this.id.hashCode();
    h1 *= 1000003;
    h1 ^= this.subscriptionName.hashCode();
    h1 *= 1000003;
    h1 ^= this.startDate.hashCode();
    h1 *= 1000003;
    h1 ^= this.endDate.hashCode();
    h1 *= 1000003;
    h1 ^= this.price.hashCode();
    h1 *= 1000003;
    h1 ^= this.subscriptionNumber;
    return h1;
  }

}
