/*
 * An immutable customer note holding a text body and an attachment string. It is built either
 * through the builder or from JSON under the keys note and attachments.
 */
package com.welsaren.storesdk.model.cart;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class CartCustomerNoteEntity {

    @SerializedName("note")
    public abstract String note();

    /**
     * The JSON key is plural, but the property is a single String.
     */
    @SerializedName("attachments")
    public abstract String attachment();

    public static Builder builder() {
        return new $AutoValue_CartCustomerNoteEntity.Builder();
    }

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract CartCustomerNoteEntity build();

        public abstract Builder setNote(String val);

        public abstract Builder setAttachment(String val);
    }

    /**
     * Returns the adapter bound to the given Gson, which nested lists such as CartEntity's
     * customer notes rely on.
     */
    public static TypeAdapter<CartCustomerNoteEntity> typeAdapter(Gson gson) {
        return new AutoValue_CartCustomerNoteEntity.GsonTypeAdapter(gson);
    }
}
