/*
 * Wraps a SignUpRequest so Gson writes it under the JSON key customer.
 */
package com.welsaren.storesdk.network.api.signup;

import com.google.gson.annotations.SerializedName;

public final class SignUpRequestWrapper {

    @SerializedName("customer")
    private SignUpRequest signUpRequest;

    public SignUpRequestWrapper(SignUpRequest signUpRequest) {
        this.signUpRequest = signUpRequest;
    }
}
