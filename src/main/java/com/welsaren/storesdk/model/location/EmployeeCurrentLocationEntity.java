package com.welsaren.storesdk.model.location;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * Delivery person with their tracked location and the customer location. Any part may be null.
 */
@AutoValue
public abstract class EmployeeCurrentLocationEntity {
    public static TypeAdapter<EmployeeCurrentLocationEntity> typeAdapter(Gson gson) {
        return new AutoValue_EmployeeCurrentLocationEntity.GsonTypeAdapter(gson);
    }

    @SerializedName("user")
    public abstract UserEntity user();

    @SerializedName("user_location")
    public abstract UserLocationEntity userLocation();

    @SerializedName("customer_location")
    public abstract CustomerLocationEntity customerLocation();
}
