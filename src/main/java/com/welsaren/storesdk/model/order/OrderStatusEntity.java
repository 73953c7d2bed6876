/*
 * Records one status an order passed through: the nested StatusEntity under status_id and the
 * createdAt time kept as the raw string from JSON.
 */
package com.welsaren.storesdk.model.order;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class OrderStatusEntity {

  public static TypeAdapter<OrderStatusEntity> typeAdapter(Gson gson) {
    return new AutoValue_OrderStatusEntity.GsonTypeAdapter(gson);
  }

  /**
   * The key is status_id, but it holds a whole StatusEntity object.
   */
  @SerializedName("status_id") public abstract StatusEntity status();

  @SerializedName("createdAt") public abstract String createdAt();
}
