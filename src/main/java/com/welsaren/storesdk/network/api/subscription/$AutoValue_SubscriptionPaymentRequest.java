/*
 * Immutable payment part of a subscription request, holding payment method, provider and order id
 * as optional Strings under their JSON keys. BuySubscriptionRequest holds one as paymentRequest,
 * so this type's equals and hashCode feed into that request's own. The Builder accepts nulls, and
 * build passes the current values to AutoValue_SubscriptionPaymentRequest without checks.
 */
package com.welsaren.storesdk.network.api.subscription;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_SubscriptionPaymentRequest extends SubscriptionPaymentRequest {

    private final String paymentMethod;
    private final String paymentProvider;
    private final String orderId;

    /**
     * There are no null checks, so any field may be absent.
     */
    $AutoValue_SubscriptionPaymentRequest(
            String paymentMethod,
            String paymentProvider,
            String orderId) {
        this.paymentMethod = paymentMethod;
        this.paymentProvider = paymentProvider;
        this.orderId = orderId;
    }

    @SerializedName("payment_method")
    @Override
    public String paymentMethod() {
        return paymentMethod;
    }

    @SerializedName("payment_provider")
    @Override
    public String paymentProvider() {
        return paymentProvider;
    }

    @SerializedName("order_id")
    @Override
    public String orderId() {
        return orderId;
    }

    /**
     * Prints all three fields, with unset ones shown as null.
     */
    @Override
    public String toString() {
        return "SubscriptionPaymentRequest{"
                + "paymentMethod=" + paymentMethod + ", "
                + "paymentProvider=" + paymentProvider + ", "
                + "orderId=" + orderId
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SubscriptionPaymentRequest) {
            SubscriptionPaymentRequest that = (SubscriptionPaymentRequest) o;
            // Null-safe per field; it compares against any SubscriptionPaymentRequest through its
            // accessors, and all three fields must match.
            return (this.paymentMethod == null ? that.paymentMethod() == null : this.paymentMethod.equals(that.paymentMethod()))
                    && (this.paymentProvider == null ? that.paymentProvider() == null : this.paymentProvider.equals(that.paymentProvider()))
                    && (this.orderId == null ? that.orderId() == null : this.orderId.equals(that.orderId()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // With paymentMethod and paymentProvider null, h is 1000003 after the first step and
        // 1000003 × 1000003 wrapped to int, -721379959, after the second.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (paymentMethod == null) ? 0 : this.paymentMethod.hashCode();
        h$ *= 1000003;
        h$ ^= (paymentProvider == null) ? 0 : this.paymentProvider.hashCode();
        h$ *= 1000003;
        h$ ^= (orderId == null) ? 0 : this.orderId.hashCode();
        return h$;
    }

    /**
     * Setters return this for chaining and may be called in any order or more than once; the last
     * value wins.
     */
    static final class Builder extends SubscriptionPaymentRequest.Builder {
        private String paymentMethod;
        private String paymentProvider;
        private String orderId;

        Builder() {
        }

        @Override
        public SubscriptionPaymentRequest.Builder setPaymentMethod(String paymentMethod) {
            this.paymentMethod = paymentMethod;
            return this;
        }

        @Override
        public SubscriptionPaymentRequest.Builder setPaymentProvider(String paymentProvider) {
            this.paymentProvider = paymentProvider;
            return this;
        }

        @Override
        public SubscriptionPaymentRequest.Builder setOrderId(String orderId) {
            this.orderId = orderId;
            return this;
        }

        /**
         * Has no required properties, so it never throws; unset fields are null.
         */
        @Override
        public SubscriptionPaymentRequest build() {
            return new AutoValue_SubscriptionPaymentRequest(
                    this.paymentMethod,
                    this.paymentProvider,
                    this.orderId);
        }
    }

}
