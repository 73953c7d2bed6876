/*
 * Immutable request carrying subscription purchase details, with a JSON key on each accessor.
 * Values come in through the nested Builder. Its build checks that orderType and usePoints were
 * set, then hands everything to AutoValue_BuySubscriptionRequest. orderType is the only reference
 * field that may never be null, so equals and hashCode use it without a null test, while every
 * other reference field is compared and hashed null-safely.
 */
package com.welsaren.storesdk.network.api.subscription;

import com.welsaren.storesdk.model.common.AddressEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_BuySubscriptionRequest extends BuySubscriptionRequest {

    private final SubscriptionPaymentRequest paymentRequest;
    private final String subscriptionId;
    private final String variantId;
    private final String billingPeriodId;
    private final List<AddressEntity> addresses;
    private final String renewedFrom;
    private final String orderType;
    /**
     * This is primitive, so an instance always has a value; the builder instead uses a boxed
     * Boolean to track whether it was set.
     */
    private final boolean usePoints;

    $AutoValue_BuySubscriptionRequest(
            SubscriptionPaymentRequest paymentRequest,
            String subscriptionId,
            String variantId,
            String billingPeriodId,
            List<AddressEntity> addresses,
            String renewedFrom,
            String orderType,
            boolean usePoints) {
        this.paymentRequest = paymentRequest;
        this.subscriptionId = subscriptionId;
        this.variantId = variantId;
        this.billingPeriodId = billingPeriodId;
        this.addresses = addresses;
        this.renewedFrom = renewedFrom;
        // orderType is required: null is rejected here as well as in the builder setter, and
        // equals and hashCode rely on it being non-null.
        if (orderType == null) {
            throw new NullPointerException("Null orderType");
        }
        this.orderType = orderType;
        this.usePoints = usePoints;
    }

    @SerializedName("payment_methods")
    @Override
    public SubscriptionPaymentRequest paymentRequest() {
        return paymentRequest;
    }

    @SerializedName("subscription_id")
    @Override
    public String subscriptionId() {
        return subscriptionId;
    }

    @SerializedName("variant_id")
    @Override
    public String variantId() {
        return variantId;
    }

    @SerializedName("billing_period_id")
    @Override
    public String billingPeriodId() {
        return billingPeriodId;
    }

    @SerializedName("addresses")
    @Override
    public List<AddressEntity> addresses() {
        return addresses;
    }

    @SerializedName("renewed_from")
    @Override
    public String renewedFrom() {
        return renewedFrom;
    }

    @SerializedName("order_type")
    @Override
    public String orderType() {
        return orderType;
    }

    @SerializedName("use_points")
    @Override
    public boolean usePoints() {
        return usePoints;
    }

    /**
     * Prints every property in declaration order, with nulls shown as the text null, for example
     * ending in orderType=x, usePoints=false}.
     */
    @Override
    public String toString() {
        return "BuySubscriptionRequest{"
                + "paymentRequest=" + paymentRequest + ", "
                + "subscriptionId=" + subscriptionId + ", "
                + "variantId=" + variantId + ", "
                + "billingPeriodId=" + billingPeriodId + ", "
                + "addresses=" + addresses + ", "
                + "renewedFrom=" + renewedFrom + ", "
                + "orderType=" + orderType + ", "
                + "usePoints=" + usePoints
                + "}";
    }

    /**
     * Accepts any BuySubscriptionRequest, not only this class, and reads the other side through
     * its accessors. Nullable fields match when both are null or equals holds, and usePoints is
     * compared with ==.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof BuySubscriptionRequest) {
            BuySubscriptionRequest that = (BuySubscriptionRequest) o;
            return (this.paymentRequest == null ? that.paymentRequest() == null : this.paymentRequest.equals(that.paymentRequest()))
                    && (this.subscriptionId == null ? that.subscriptionId() == null : this.subscriptionId.equals(that.subscriptionId()))
                    && (this.variantId == null ? that.variantId() == null : this.variantId.equals(that.variantId()))
                    && (this.billingPeriodId == null ? that.billingPeriodId() == null : this.billingPeriodId.equals(that.billingPeriodId()))
                    && (this.addresses == null ? that.addresses() == null : this.addresses.equals(that.addresses()))
                    && (this.renewedFrom == null ? that.renewedFrom() == null : this.renewedFrom.equals(that.renewedFrom()))
                    && (this.orderType.equals(that.orderType()))
                    && (this.usePoints == that.usePoints());
        }
        return false;
    }

    /**
     * Starts at 1 and, for each property in declaration order, multiplies by 1000003 and then XORs
     * in that property's hash, letting int overflow wrap. null contributes 0, which matches
     * equals, so equal instances hash alike.
     */
    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (paymentRequest == null) ? 0 : this.paymentRequest.hashCode();
        h$ *= 1000003;
        h$ ^= (subscriptionId == null) ? 0 : this.subscriptionId.hashCode();
        h$ *= 1000003;
        h$ ^= (variantId == null) ? 0 : this.variantId.hashCode();
        h$ *= 1000003;
        h$ ^= (billingPeriodId == null) ? 0 : this.billingPeriodId.hashCode();
        h$ *= 1000003;
        h$ ^= (addresses == null) ? 0 : this.addresses.hashCode();
        h$ *= 1000003;
        h$ ^= (renewedFrom == null) ? 0 : this.renewedFrom.hashCode();
        h$ *= 1000003;
        h$ ^= this.orderType.hashCode();
        h$ *= 1000003;
        // Uses 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
        h$ ^= usePoints ? 1231 : 1237;
        return h$;
    }

    /**
     * Mutable, chainable collector of values. Every setter returns this builder, and build reads
     * the fields without clearing them, so repeated calls give equal requests.
     */
    static final class Builder extends BuySubscriptionRequest.Builder {
        private SubscriptionPaymentRequest paymentRequest;
        private String subscriptionId;
        private String variantId;
        private String billingPeriodId;
        private List<AddressEntity> addresses;
        private String renewedFrom;
        private String orderType;
        /**
         * Boxed so that null can mean not set yet, which build reports as missing.
         */
        private Boolean usePoints;

        Builder() {
        }

        @Override
        public BuySubscriptionRequest.Builder setPaymentRequest(SubscriptionPaymentRequest paymentRequest) {
            this.paymentRequest = paymentRequest;
            return this;
        }

        @Override
        public BuySubscriptionRequest.Builder setSubscriptionId(String subscriptionId) {
            this.subscriptionId = subscriptionId;
            return this;
        }

        @Override
        public BuySubscriptionRequest.Builder setVariantId(String variantId) {
            this.variantId = variantId;
            return this;
        }

        @Override
        public BuySubscriptionRequest.Builder setBillingPeriodId(String billingPeriodId) {
            this.billingPeriodId = billingPeriodId;
            return this;
        }

        @Override
        public BuySubscriptionRequest.Builder setAddresses(List<AddressEntity> addresses) {
            this.addresses = addresses;
            return this;
        }

        @Override
        public BuySubscriptionRequest.Builder setRenewedFrom(String renewedFrom) {
            this.renewedFrom = renewedFrom;
            return this;
        }

        @Override
        public BuySubscriptionRequest.Builder setOrderType(String orderType) {
            // Rejecting null at the call means build's missing check fires only when setOrderType
            // was never called.
            if (orderType == null) {
                throw new NullPointerException("Null orderType");
            }
            this.orderType = orderType;
            return this;
        }

        @Override
        public BuySubscriptionRequest.Builder setUsePoints(boolean usePoints) {
            this.usePoints = usePoints;
            return this;
        }

        @Override
        public BuySubscriptionRequest build() {
            // Collects the name of every unset required property before failing. If neither is
            // set, the message is Missing required properties: orderType usePoints; if only
            // orderType is set, it ends in usePoints.
            String missing = "";
            if (this.orderType == null) {
                missing += " orderType";
            }
            if (this.usePoints == null) {
                missing += " usePoints";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // usePoints is unboxed here; the check above ensures it is non-null, so the unboxing
            // cannot throw.
            return new AutoValue_BuySubscriptionRequest(
                    this.paymentRequest,
                    this.subscriptionId,
                    this.variantId,
                    this.billingPeriodId,
                    this.addresses,
                    this.renewedFrom,
                    this.orderType,
                    this.usePoints);
        }
    }

}
