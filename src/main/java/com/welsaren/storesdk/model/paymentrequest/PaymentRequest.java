/*
 * Abstract value type pairing an id with an OrderPaymentRequest under the JSON keys _id and
 * payment_methods. Instances come from builder(): values are set with setId and setPayment, and
 * build() produces the result. typeAdapter(gson) supplies the converter that Gson uses for this
 * type.
 */
package com.welsaren.storesdk.model.paymentrequest;

import com.welsaren.storesdk.network.api.order.OrderPaymentRequest;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class PaymentRequest {
    public static Builder builder() {
        return new $AutoValue_PaymentRequest.Builder();
    }
    
    public static TypeAdapter<PaymentRequest> typeAdapter(final Gson gson) {
        return new AutoValue_PaymentRequest.GsonTypeAdapter(gson);
    }
    
    @SerializedName("_id")
    public abstract String id();
    
    @SerializedName("payment_methods")
    public abstract OrderPaymentRequest payment();
    
    public abstract static class Builder
    {
        public abstract PaymentRequest build();
        
        public abstract Builder setId(final String id);
        
        public abstract Builder setPayment(final OrderPaymentRequest payment);
    }
}
