/*
 * Describes one entry of an order's status history: who made the change, when, the status name,
 * and the nested status object under status_id. Gson reads it through the adapter returned by
 * typeAdapter.
 */
package com.welsaren.storesdk.model.order;

import com.welsaren.storesdk.model.common.UpdatedByEntity;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class OrderStatusHistoryEntity {

  public static TypeAdapter<OrderStatusHistoryEntity> typeAdapter(Gson gson) {
    return new AutoValue_OrderStatusHistoryEntity.GsonTypeAdapter(gson);
  }

  @SerializedName("_id") public abstract String id();

  /**
   * Under status_id this holds an OrderStatusEntity, which itself wraps a StatusEntity, so the
   * status details sit two levels deep.
   */
  @SerializedName("status_id") public abstract OrderStatusEntity statusEntity();

  @SerializedName("status_name") public abstract String statusName();

  @SerializedName("createdAt") public abstract String createdAt();

  @SerializedName("updated_by") public abstract UpdatedByEntity updatedBy();
}
