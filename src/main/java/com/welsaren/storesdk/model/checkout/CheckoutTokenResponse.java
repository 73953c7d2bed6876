/*
 * Receives expires_on, token and type as strings that Gson fills from JSON; getters expose them,
 * and any key absent from the JSON leaves its value null.
 */
package com.welsaren.storesdk.model.checkout;

import com.google.gson.annotations.SerializedName;

public class CheckoutTokenResponse {

    @SerializedName("expires_on")
    private String expiresOn;

    @SerializedName("token")
    private String token;

    @SerializedName("type")
    private String type;

    public String getExpiresOn() {
        return expiresOn;
    }

    public String getToken() {
        return token;
    }

    public String getType() {
        return type;
    }

}
