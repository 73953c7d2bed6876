/*
 * Models one item that a subscription variant applies to: a nested product, its delivery options,
 * three quantity values, a selected product variant id and a list of request options. Note that
 * product() reads key "product_id" but is decoded as a full SubscriptionProductEntity object, and
 * requestOptions() reads key "request_fields". The class implements Parcelable, so it can travel
 * in an Android Parcel.
 */
package com.welsaren.storesdk.model.subscription;

import android.os.Parcelable;

import com.welsaren.storesdk.model.StoreObject;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class SubscriptionApplicableToEntity extends StoreObject implements Parcelable {
    @SerializedName("_id")
    public abstract String id();

    @SerializedName("delivery_data")
    public abstract SubscriptionDeliveryDataEntity deliveryData();

    @SerializedName("product_id")
    public abstract SubscriptionProductEntity product();

    @SerializedName("total_quantity")
    public abstract Double totalQuantity();

    @SerializedName("available_quantity")
    public abstract Double availableQuantity();

    @SerializedName("quantity")
    public abstract Double quantity();

    @SerializedName("selected_product_variant_id")
    public abstract String selectedProductVariantId();

    @SerializedName("request_fields")
    public abstract List<SubscriptionRequestOptionEntity> requestOptions();

    /**
     * Returns a fresh adapter bound to the given Gson, which it uses to resolve adapters for the
     * nested entity and list types.
     */
    public static TypeAdapter<SubscriptionApplicableToEntity> typeAdapter(Gson gson) {
        return new $AutoValue_SubscriptionApplicableToEntity.GsonTypeAdapter(gson);
    }
}
