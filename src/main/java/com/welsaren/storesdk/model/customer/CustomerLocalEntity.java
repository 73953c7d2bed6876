/*
 * Maps the customer's local login block, with email, a single phone_no string (a list in the
 * parent customer) and whether a password is set, read through the adapter from typeAdapter.
 */
package com.welsaren.storesdk.model.customer;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class CustomerLocalEntity {

    public static TypeAdapter<CustomerLocalEntity> typeAdapter(Gson gson) {
        return new AutoValue_CustomerLocalEntity.GsonTypeAdapter(gson);
    }

    @SerializedName("email")
    public abstract String email();

    @SerializedName("phone_no")
    public abstract String phoneNumber();

    @SerializedName("is_password_available")
    public abstract Boolean isPasswordAvailable();

}
