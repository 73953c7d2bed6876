/*
 * Carries a signature, protocol version and signed message as three strings for Gson; they are set
 * once in the constructor and nested under token_data by CheckoutTokenRequest.
 */
package com.welsaren.storesdk.model.checkout;

import com.google.gson.annotations.SerializedName;

public class CheckoutTokenDataRequest {

    @SerializedName("signature")
    private String signature;

    @SerializedName("protocolVersion")
    private String protocolVersion;

    @SerializedName("signedMessage")
    private String signedMessage;

    public CheckoutTokenDataRequest(String signature, String protocolVersion, String signedMessage) {
        this.signature = signature;
        this.protocolVersion = protocolVersion;
        this.signedMessage = signedMessage;
    }
}
