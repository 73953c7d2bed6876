/*
 * Gson target for a hash-generation reply: fields are filled reflectively from the snake_case
 * keys, there are no setters, and any key absent from the JSON leaves its getter returning null.
 * Besides the main payment hash, it carries the cart, store and transaction ids plus two further
 * hashes keyed for a mobile SDK.
 */
package com.welsaren.storesdk.network.api.payu;

import com.google.gson.annotations.SerializedName;

public final class PayuHashResponse {

    @SerializedName("hash") private String paymenthash;

    @SerializedName("cart_id") private String cartId;

    @SerializedName("store_id") private String storeId;

    @SerializedName("txnid") private String transactionId;

    @SerializedName("payment_related_details_for_mobile_sdk_hash")
    private String paymentRelatedDetailsHash;

    @SerializedName("vas_for_mobile_sdk_hash") private String vasForMobileSdkHash;

    public String getCartId() {
        return cartId;
    }

    public String getPaymentRelatedDetailsHash() {
        return paymentRelatedDetailsHash;
    }

    public String getPaymenthash() {
        return paymenthash;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getVasForMobileSdkHash() {
        return vasForMobileSdkHash;
    }
}
