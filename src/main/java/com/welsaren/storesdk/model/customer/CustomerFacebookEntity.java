/*
 * Maps the customer's Facebook login block: token() reads the JSON key email and facebookId()
 * reads facebook_id, while typeAdapter supplies the Gson adapter.
 */
package com.welsaren.storesdk.model.customer;

import com.welsaren.storesdk.model.StoreObject;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class CustomerFacebookEntity extends StoreObject {

    public static TypeAdapter<CustomerFacebookEntity> typeAdapter(Gson gson) {
        return new AutoValue_CustomerFacebookEntity.GsonTypeAdapter(gson);
    }

    @SerializedName("email")
    public abstract String token();

    @SerializedName("facebook_id")
    public abstract String facebookId();
}
