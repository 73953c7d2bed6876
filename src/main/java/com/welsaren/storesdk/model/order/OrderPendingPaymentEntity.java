/*
 * Holds one pending payment request on an order, reduced to its id string under
 * payment_request_id, with an adapter bound to a given Gson.
 */
package com.welsaren.storesdk.model.order;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class OrderPendingPaymentEntity {

    public static TypeAdapter<OrderPendingPaymentEntity> typeAdapter(Gson gson) {
        return new AutoValue_OrderPendingPaymentEntity.GsonTypeAdapter(gson);
    }

    @SerializedName("payment_request_id")
    public abstract String paymentRequestId();

}
