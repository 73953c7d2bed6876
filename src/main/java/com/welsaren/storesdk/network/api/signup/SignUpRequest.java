/*
 * Carries sign-up data: a store id, first and last name and a nested LocalSignUpRequest, mapped by
 * Gson to store_id, first_name, last_name and local. The constructor sets every field, and the
 * class has no accessors.
 */
package com.welsaren.storesdk.network.api.signup;

import com.google.gson.annotations.SerializedName;

public final class SignUpRequest {

    @SerializedName("store_id")
    private String storeId;

    @SerializedName("first_name")
    private String firstName;

    @SerializedName("last_name")
    private String lastName;

    @SerializedName("local")
    private LocalSignUpRequest localSignUpRequest;

    public SignUpRequest(String storeId, String firstName, String lastName, LocalSignUpRequest localSignUpRequest) {
        this.storeId = storeId;
        this.firstName = firstName;
        this.lastName = lastName;
        this.localSignUpRequest = localSignUpRequest;
    }
}
