/*
 * Holds one optional payment request id as an immutable value under the JSON key
 * payment_request_id; equals and hashCode both treat a null id as a value in its own right.
 */
package com.welsaren.storesdk.model.order;

import com.google.gson.annotations.SerializedName;

 abstract class $AutoValue_OrderPendingPaymentEntity extends OrderPendingPaymentEntity {

  private final String paymentRequestId;

  $AutoValue_OrderPendingPaymentEntity(
      String paymentRequestId) {
    this.paymentRequestId = paymentRequestId;
  }

  @SerializedName("payment_request_id")
  @Override
  public String paymentRequestId() {
    return paymentRequestId;
  }

  @Override
  public String toString() {
    return "OrderPendingPaymentEntity{"
        + "paymentRequestId=" + paymentRequestId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OrderPendingPaymentEntity) {
      OrderPendingPaymentEntity that = (OrderPendingPaymentEntity) o;
      return (this.paymentRequestId == null) ? (that.paymentRequestId() == null) : this.paymentRequestId.equals(that.paymentRequestId());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // A null id leaves h at 1000003, the same as for any other instance with a null id.
    h ^= (paymentRequestId == null) ? 0 : this.paymentRequestId.hashCode();
    return h;
  }

}
