/*
 * Immutable filter request with a single optional flag, serialized under the key filter.send_all.
 * The nested Builder sets the flag, and build hands it to
 * AutoValue_CustomerSubscriptionFilterRequest. Nothing is required, so build never fails and an
 * unset flag stays null.
 */
package com.welsaren.storesdk.network.api.subscription;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_CustomerSubscriptionFilterRequest extends CustomerSubscriptionFilterRequest {

    /**
     * A boxed Boolean with three states: true, false, or null when never set.
     */
    private final Boolean sendAllSubscriptions;

    $AutoValue_CustomerSubscriptionFilterRequest(
            Boolean sendAllSubscriptions) {
        this.sendAllSubscriptions = sendAllSubscriptions;
    }

    @SerializedName("filter.send_all")
    @Override
    public Boolean sendAllSubscriptions() {
        return sendAllSubscriptions;
    }

    @Override
    public String toString() {
        return "CustomerSubscriptionFilterRequest{"
                + "sendAllSubscriptions=" + sendAllSubscriptions
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CustomerSubscriptionFilterRequest) {
            CustomerSubscriptionFilterRequest that = (CustomerSubscriptionFilterRequest) o;
            // null equals only null; otherwise Boolean.equals decides.
            return (this.sendAllSubscriptions == null ? that.sendAllSubscriptions() == null : this.sendAllSubscriptions.equals(that.sendAllSubscriptions()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // With the flag null the result is 1 × 1000003 ^ 0 = 1000003; TRUE gives 1000003 ^ 1231 =
        // 1001100, and FALSE gives 1000003 ^ 1237 = 1001110.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (sendAllSubscriptions == null) ? 0 : this.sendAllSubscriptions.hashCode();
        return h$;
    }

    static final class Builder extends CustomerSubscriptionFilterRequest.Builder {
        private Boolean sendAllSubscriptions;

        Builder() {
        }

        @Override
        public CustomerSubscriptionFilterRequest.Builder setSendAllSubscriptions(Boolean sendAllSubscriptions) {
            this.sendAllSubscriptions = sendAllSubscriptions;
            return this;
        }

        @Override
        public CustomerSubscriptionFilterRequest build() {
            return new AutoValue_CustomerSubscriptionFilterRequest(
                    this.sendAllSubscriptions);
        }
    }

}
