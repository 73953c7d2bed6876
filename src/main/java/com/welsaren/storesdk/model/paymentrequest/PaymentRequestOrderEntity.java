/*
 * Parcelable order summary nested in a payment request, mapped from the keys delivery_date, _id,
 * order_number and total. orderNumber is a primitive int and so cannot be null, unlike total.
 */
package com.welsaren.storesdk.model.paymentrequest;

import android.os.Parcelable;

import com.welsaren.storesdk.model.StoreObject;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class PaymentRequestOrderEntity extends StoreObject implements Parcelable
{
    public static TypeAdapter<PaymentRequestOrderEntity> typeAdapter(final Gson gson) {
        return new $AutoValue_PaymentRequestOrderEntity.GsonTypeAdapter(gson);
    }
    
    @SerializedName("delivery_date")
    public abstract String deliveryDate();
    
    @SerializedName("_id")
    public abstract String id();
    
    @SerializedName("order_number")
    public abstract int orderNumber();
    
    @SerializedName("total")
    public abstract Double total();
}
