/*
 * Pairs an id with an OrderPaymentRequest, serialised under _id and payment_methods. Instances
 * come either from the constructor, which rejects nulls, or from the nested Builder, which
 * collects both values through setters and checks for gaps in build. equals and hashCode use both
 * fields, each of which is non-null after construction.
 */
package com.welsaren.storesdk.model.paymentrequest;

import com.welsaren.storesdk.network.api.order.OrderPaymentRequest;
import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_PaymentRequest extends PaymentRequest {

  private final String id;
  private final OrderPaymentRequest payment;

  $AutoValue_PaymentRequest(
      String id,
      OrderPaymentRequest payment) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (payment == null) {
      throw new NullPointerException("Null payment");
    }
    this.payment = payment;
  }

  @SerializedName("_id")
  @Override
  public String id() {
    return id;
  }

  @SerializedName("payment_methods")
  @Override
  public OrderPaymentRequest payment() {
    return payment;
  }

  @Override
  public String toString() {
    return "PaymentRequest{"
        + "id=" + id + ", "
        + "payment=" + payment
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PaymentRequest) {
      PaymentRequest that = (PaymentRequest) o;
      return (this.id.equals(that.id()))
           && (this.payment.equals(that.payment()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= id.hashCode();
    h *= 1000003;
    h ^= payment.hashCode();
    return h;
  }

  /**
   * Mutable collector for the two required values; setters reject null at once and return the
   * builder so calls can be chained, and build checks that both were set.
   */
  static final class Builder extends PaymentRequest.Builder {
    private String id;
    private OrderPaymentRequest payment;
    Builder() {
    }
    @Override
    public PaymentRequest.Builder setId(String id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public PaymentRequest.Builder setPayment(OrderPaymentRequest payment) {
      if (payment == null) {
        throw new NullPointerException("Null payment");
      }
      this.payment = payment;
      return this;
    }
    @Override
    public PaymentRequest build() {
      // Names of unset properties are appended one by one. With neither setter called, the message
      // reads "Missing required properties: id payment"; with only setId called it reads "Missing
      // required properties: payment".
      String missing = "";
      if (id == null) {
        missing += " id";
      }
      if (payment == null) {
        missing += " payment";
      }
      // The check happens before construction, so a partly filled builder fails with
      // IllegalStateException instead of the constructor's NullPointerException.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_PaymentRequest(
          this.id,
          this.payment);
    }
  }

}
