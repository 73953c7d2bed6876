/*
 * Immutable request describing a delivery choice by day, start time, end time and type, each a
 * String under its own JSON key. All four are optional: neither the constructor nor the Builder
 * checks for null, and build simply passes the current values to
 * AutoValue_SubscriptionDeliveryDataRequest. equals and hashCode treat null as a value of its own,
 * so two requests with the same nulls are equal.
 */
package com.welsaren.storesdk.network.api.subscription;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_SubscriptionDeliveryDataRequest extends SubscriptionDeliveryDataRequest {

    private final String day;
    private final String startTime;
    private final String endTime;
    private final String type;

    /**
     * Stores the values as given, with no validation, so any field may be null or empty.
     */
    $AutoValue_SubscriptionDeliveryDataRequest(
            String day,
            String startTime,
            String endTime,
            String type) {
        this.day = day;
        this.startTime = startTime;
        this.endTime = endTime;
        this.type = type;
    }

    @SerializedName("day")
    @Override
    public String day() {
        return day;
    }

    @SerializedName("start_time")
    @Override
    public String startTime() {
        return startTime;
    }

    @SerializedName("end_time")
    @Override
    public String endTime() {
        return endTime;
    }

    @SerializedName("type")
    @Override
    public String type() {
        return type;
    }

    /**
     * Output looks like SubscriptionDeliveryDataRequest{day=..., startTime=..., endTime=...,
     * type=...}, with null printed for unset fields.
     */
    @Override
    public String toString() {
        return "SubscriptionDeliveryDataRequest{"
                + "day=" + day + ", "
                + "startTime=" + startTime + ", "
                + "endTime=" + endTime + ", "
                + "type=" + type
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SubscriptionDeliveryDataRequest) {
            SubscriptionDeliveryDataRequest that = (SubscriptionDeliveryDataRequest) o;
            // Each field must be null on both sides or String-equal, and the other object can be
            // any SubscriptionDeliveryDataRequest, read through its accessors.
            return (this.day == null ? that.day() == null : this.day.equals(that.day()))
                    && (this.startTime == null ? that.startTime() == null : this.startTime.equals(that.startTime()))
                    && (this.endTime == null ? that.endTime() == null : this.endTime.equals(that.endTime()))
                    && (this.type == null ? that.type() == null : this.type.equals(that.type()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiply-then-XOR over day, startTime, endTime and type in that order, with null as 0.
        // Reordering the steps would change every hash but not equality.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (day == null) ? 0 : this.day.hashCode();
        h$ *= 1000003;
        h$ ^= (startTime == null) ? 0 : this.startTime.hashCode();
        h$ *= 1000003;
        h$ ^= (endTime == null) ? 0 : this.endTime.hashCode();
        h$ *= 1000003;
        h$ ^= (type == null) ? 0 : this.type.hashCode();
        return h$;
    }

    /**
     * Setters overwrite earlier values and return this for chaining; passing null to a setter
     * clears that field.
     */
    static final class Builder extends SubscriptionDeliveryDataRequest.Builder {
        private String day;
        private String startTime;
        private String endTime;
        private String type;

        Builder() {
        }

        @Override
        public SubscriptionDeliveryDataRequest.Builder setDay(String day) {
            this.day = day;
            return this;
        }

        @Override
        public SubscriptionDeliveryDataRequest.Builder setStartTime(String startTime) {
            this.startTime = startTime;
            return this;
        }

        @Override
        public SubscriptionDeliveryDataRequest.Builder setEndTime(String endTime) {
            this.endTime = endTime;
            return this;
        }

        @Override
        public SubscriptionDeliveryDataRequest.Builder setType(String type) {
            this.type = type;
            return this;
        }

        /**
         * Never throws; unset fields become null in the request.
         */
        @Override
        public SubscriptionDeliveryDataRequest build() {
            return new AutoValue_SubscriptionDeliveryDataRequest(
                    this.day,
                    this.startTime,
                    this.endTime,
                    this.type);
        }
    }

}
