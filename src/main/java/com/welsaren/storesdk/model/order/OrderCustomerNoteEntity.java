/*
 * Holds one customer note on an order: an id under _id and the note text, both strings mapped
 * through their SerializedName keys, with an adapter bound to a given Gson.
 */
package com.welsaren.storesdk.model.order;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class OrderCustomerNoteEntity {

    public static TypeAdapter<OrderCustomerNoteEntity> typeAdapter(Gson gson) {
        return new AutoValue_OrderCustomerNoteEntity.GsonTypeAdapter(gson);
    }

    @SerializedName("_id")
    public abstract String id();

    @SerializedName("note")
    public abstract String note();

}
