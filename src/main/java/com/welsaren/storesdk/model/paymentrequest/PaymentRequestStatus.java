package com.welsaren.storesdk.model.paymentrequest;

/**
 * Status filter for payment requests, sent as the query value getValue(): a request is pending until
 * it is paid.
 */
public enum PaymentRequestStatus {
    PENDING("PENDING"), PAID("PAID");

    private final String value;

    PaymentRequestStatus(final String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
