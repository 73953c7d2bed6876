/*
 * Carries two delivery flags, read from "allow_express" and "allow_scheduled". Both are boxed
 * Booleans, so they can hold null as well as true or false, and callers must check for null before
 * unboxing.
 */
package com.welsaren.storesdk.model.subscription;

import android.os.Parcelable;

import com.welsaren.storesdk.model.StoreObject;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class SubscriptionDeliveryDataEntity extends StoreObject implements Parcelable {
    @SerializedName("allow_express")
    public abstract Boolean allowExpress();

    @SerializedName("allow_scheduled")
    public abstract Boolean allowScheduled();

    public static TypeAdapter<SubscriptionDeliveryDataEntity> typeAdapter(Gson gson) {
        return new $AutoValue_SubscriptionDeliveryDataEntity.GsonTypeAdapter(gson);
    }
}
