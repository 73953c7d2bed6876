/*
 * Mutable holder for three criteria that narrow payment requests: a PaymentRequestStatus, a
 * subscription id and an order id. All three are set in the constructor and can be replaced later
 * through the setters. Nothing is validated, so any of them may be null.
 */
package com.welsaren.storesdk.network.api.paymentrequest;

import com.welsaren.storesdk.model.paymentrequest.PaymentRequestStatus;

public class PaymentRequestFilter {

    private PaymentRequestStatus status;

    private String subscriptionId;

    private String orderId;

    public PaymentRequestFilter(PaymentRequestStatus status, String subscriptionId, String orderId) {
        this.status = status;
        this.subscriptionId = subscriptionId;
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }

    public PaymentRequestStatus getStatus() {
        return status;
    }

    public String getSubscriptionId() {
        return subscriptionId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setStatus(PaymentRequestStatus status) {
        this.status = status;
    }

    public void setSubscriptionId(String subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

}
