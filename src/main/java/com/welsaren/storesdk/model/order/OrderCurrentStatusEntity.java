/*
 * Describes an order's current status as read through Gson. It holds a nested status object under
 * status_id, plus a status name, a creation time under created_at and an updater id, all three as
 * strings.
 */
package com.welsaren.storesdk.model.order;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class OrderCurrentStatusEntity {

    public static TypeAdapter<OrderCurrentStatusEntity> typeAdapter(Gson gson) {
        return new AutoValue_OrderCurrentStatusEntity.GsonTypeAdapter(gson);
    }


    @SerializedName("status_id")
    public abstract OrderStatusEntity statusId();

    @SerializedName("status_name")
    public abstract String statusName();

    @SerializedName("created_at")
    public abstract String createdAt();


    @SerializedName("updated_by")
    public abstract String updatedBy();

}
