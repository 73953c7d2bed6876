package com.welsaren.storesdk.model.paymentrequest;

/**
 * Status filter for payment requests, sent as the query value getValue(). The code names no status
 * values, so none are listed yet.
 */
public enum PaymentRequestStatus {
    ;

    private final String value;

    PaymentRequestStatus(final String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
