/*
 * Holds the details of a single order status as read from JSON: its ids, owning store, creator and
 * display name. Gson decodes it through the AutoValue_StatusEntity adapter.
 */
package com.welsaren.storesdk.model.order;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class StatusEntity {

  public static TypeAdapter<StatusEntity> typeAdapter(Gson gson) {
    return new AutoValue_StatusEntity.GsonTypeAdapter(gson);
  }

  @SerializedName("_id") public abstract String id();

  @SerializedName("master_order_status_id") public abstract String masterOrderStatusId();

  @SerializedName("store_id") public abstract String storeId();

  @SerializedName("created_by") public abstract String createdBy();

  @SerializedName("name") public abstract String name();

  /**
   * Boxed Boolean, so it can be null as well as true or false; callers must handle all three.
   */
  @SerializedName("is_deleted") public abstract Boolean isDeleted();
}
