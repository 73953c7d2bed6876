/*
 * Wraps an OrderRequest in one field so that Gson, reading the private field reflectively, emits
 * {"order": {...}} around the request body.
 */
package com.welsaren.storesdk.network.api.order;

import com.google.gson.annotations.SerializedName;

/**
 * Basically use to map
 * {"order": {}}
 */
public class OrderRequestWrapper {

    @SerializedName("order")
    private OrderRequest orderRequest;

    public OrderRequestWrapper(OrderRequest orderRequest) {
        this.orderRequest = orderRequest;
    }
}
