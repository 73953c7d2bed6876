/*
 * Carries a user's phone number, email and password for sign-up, which Gson writes under the keys
 * "phone_no", "email" and "password".
 */
package com.welsaren.storesdk.network.api.signup;

import com.google.gson.annotations.SerializedName;

/**
 * The local credentials sent under SignUpRequest's "local" key, keyed like LoginRequest.
 */
public final class LocalSignUpRequest {

    /**
     * The JSON key is "phone_no", not the field name.
     */
    @SerializedName("phone_no")
    private String phoneNumber;

    @SerializedName("email")
    private String email;

    @SerializedName("password")
    private String password;

    public LocalSignUpRequest(String phoneNumber, String email, String password) {
        this.phoneNumber = phoneNumber;
        this.email = email;
        this.password = password;
    }
}
