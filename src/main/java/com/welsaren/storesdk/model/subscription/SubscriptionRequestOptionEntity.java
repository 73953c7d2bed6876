/*
 * Holds one request option: a name, a type string and a list of strings read from key "value" and
 * exposed as options(). An applicable-to item carries a list of these under "request_fields".
 */
package com.welsaren.storesdk.model.subscription;

import android.os.Parcelable;

import com.welsaren.storesdk.model.StoreObject;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class SubscriptionRequestOptionEntity extends StoreObject implements Parcelable {
    @SerializedName("name")
    public abstract String name();

    @SerializedName("type")
    public abstract String type();

    @SerializedName("value")
    public abstract List<String> options();

    public static TypeAdapter<SubscriptionRequestOptionEntity> typeAdapter(Gson gson) {
        return new $AutoValue_SubscriptionRequestOptionEntity.GsonTypeAdapter(gson);
    }
}
