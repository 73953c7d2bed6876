/*
 * Holds a PaymentRequest so that Gson serializes it nested under a top-level data key.
 */
package com.welsaren.storesdk.model.paymentrequest;

import com.google.gson.annotations.SerializedName;

public class PaymentRequestWrapper
{
    @SerializedName("data")
    private PaymentRequest paymentRequest;
    
    public PaymentRequestWrapper(final PaymentRequest paymentRequest) {
        this.paymentRequest = paymentRequest;
    }
}
