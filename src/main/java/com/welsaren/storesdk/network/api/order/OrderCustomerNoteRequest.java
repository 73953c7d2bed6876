/*
 * Defines an immutable request value holding a note and an attachment string. It is assembled with
 * an AutoValue builder and serialized under the keys note and attachment by a type adapter created
 * per Gson instance.
 */
package com.welsaren.storesdk.network.api.order;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class OrderCustomerNoteRequest {

    public static OrderCustomerNoteRequest.Builder builder() {
        return new $AutoValue_OrderCustomerNoteRequest.Builder();
    }

    public static TypeAdapter<OrderCustomerNoteRequest> typeAdapter(Gson gson) {
        return new AutoValue_OrderCustomerNoteRequest.GsonTypeAdapter(gson);
    }

    @SerializedName(value = "note")
    public abstract String note();

    @SerializedName(value = "attachment")
    public abstract String attachment();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract OrderCustomerNoteRequest.Builder setNote(String note);

        public abstract OrderCustomerNoteRequest.Builder setAttachment(String attachment);

        public abstract OrderCustomerNoteRequest build();
    }
}
