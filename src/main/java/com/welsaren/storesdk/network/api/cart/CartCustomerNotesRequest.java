/*
 * Value type for the customer notes part of a cart update, holding a note and an attachment
 * string, built through builder() and converted to JSON by the adapter from typeAdapter.
 */
package com.welsaren.storesdk.network.api.cart;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class CartCustomerNotesRequest {

    public static CartCustomerNotesRequest.Builder builder() {
        return new $AutoValue_CartCustomerNotesRequest.Builder();
    }

    public static TypeAdapter<CartCustomerNotesRequest> typeAdapter(Gson gson) {
        return new AutoValue_CartCustomerNotesRequest.GsonTypeAdapter(gson);
    }

    /**
     * The JSON key is the plural 'attachments' while the accessor and setter are singular; the key
     * comes from this annotation, not from the method name.
     */
    @SerializedName("attachments")
    public abstract String attachment();

    @SerializedName("note")
    public abstract String note();

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract CartCustomerNotesRequest.Builder setAttachment(String value);

        public abstract CartCustomerNotesRequest.Builder setNote(String value);

        public abstract CartCustomerNotesRequest build();
    }
}
