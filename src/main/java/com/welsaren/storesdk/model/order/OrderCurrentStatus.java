/*
 * Wraps one status id, which Gson reads and writes through the field under the key status_id.
 */
package com.welsaren.storesdk.model.order;

import com.google.gson.annotations.SerializedName;

public class OrderCurrentStatus {

    @SerializedName("status_id")
    private String statusId;

    public OrderCurrentStatus(String statusId) {
        this.statusId = statusId;
    }
}
