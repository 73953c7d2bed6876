/*
 * Holds the short order summary attached to a payment request: order id, delivery date string,
 * total and order number. All four values are set once in the constructor and read back by
 * accessors mapped to JSON keys. equals and hashCode cover every field, so two summaries are equal
 * only when all four match.
 */
package com.welsaren.storesdk.model.paymentrequest;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_PaymentRequestOrderEntity extends PaymentRequestOrderEntity {

  private final String id;
  private final String deliveryDate;
  private final Double total;
  private final int orderNumber;

  $$AutoValue_PaymentRequestOrderEntity(
      String id,
      String deliveryDate,
      Double total,
      int orderNumber) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (deliveryDate == null) {
      throw new NullPointerException("Null deliveryDate");
    }
    this.deliveryDate = deliveryDate;
    if (total == null) {
      throw new NullPointerException("Null total");
    }
    this.total = total;
    // orderNumber is a primitive int, so no null check applies; it cannot be absent and defaults
    // to whatever the caller passes, zero included.
    this.orderNumber = orderNumber;
  }

  @SerializedName("_id")
  @Override
  public String id() {
    return id;
  }

  @SerializedName("delivery_date")
  @Override
  public String deliveryDate() {
    return deliveryDate;
  }

  @SerializedName("total")
  @Override
  public Double total() {
    return total;
  }

  @SerializedName("order_number")
  @Override
  public int orderNumber() {
    return orderNumber;
  }

  @Override
  public String toString() {
    return "PaymentRequestOrderEntity{"
        + "id=" + id + ", "
        + "deliveryDate=" + deliveryDate + ", "
        + "total=" + total + ", "
        + "orderNumber=" + orderNumber
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PaymentRequestOrderEntity) {
      PaymentRequestOrderEntity that = (PaymentRequestOrderEntity) o;
      // Every field is compared here since none is nullable; orderNumber is compared with == as a
      // primitive.
      return (this.id.equals(that.id()))
           && (this.deliveryDate.equals(that.deliveryDate()))
           && (this.total.equals(that.total()))
           && (this.orderNumber == that.orderNumber());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h1 = 1;
    h1 *= 1000003;
    h1 ^= this.id.hashCode();
    h1 *= 1000003;
    h1 ^= this.deliveryDate.hashCode();
    h1 *= 1000003;
    h1 ^= this.total.hashCode();
    h1 *= 1000003;
    // The int is XORed in directly rather than through a hash method; for example an orderNumber
    // of 7 flips the lowest three bits of the value built so far.
    h1 ^= this.orderNumber;
    return h1;
  }

}
