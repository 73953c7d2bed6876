/*
 * Immutable delivery settings with seven nullable properties: holiday and deleted flags, start and
 * end times, a cost, a type and a day. typeAdapter() returns the adapter from
 * AutoValue_DeliveryDataEntity, which writes and reads the same seven key strings.
 */
package com.welsaren.storesdk.model.cart;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class DeliveryDataEntity {

    /**
     * That adapter hard-codes these key names instead of reading the annotations, so renaming a
     * key here needs the same change there.
     */
    @SerializedName("is_holiday")
    public abstract Boolean isHoliday();

    @SerializedName("is_deleted")
    public abstract Boolean isDeleted();

    @SerializedName("start_time")
    public abstract String startTime();

    @SerializedName("end_time")
    public abstract String endTime();

    @SerializedName("delivery_cost")
    public abstract Float deliveryCost();

    @SerializedName("type")
    public abstract String type();

    @SerializedName("day")
    public abstract String day();

    public static TypeAdapter<DeliveryDataEntity> typeAdapter(Gson gson) {
        return new AutoValue_DeliveryDataEntity.GsonTypeAdapter(gson);
    }
}
