/*
 * Pairs an order status with its creation-time string as an immutable value. Both fields may be
 * null, and equals, hashCode and toString treat null as an ordinary value. equals accepts any
 * OrderStatusEntity and reads the other side through its accessors.
 */
package com.welsaren.storesdk.model.order;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_OrderStatusEntity extends OrderStatusEntity {

    private final StatusEntity status;
    private final String createdAt;

    $AutoValue_OrderStatusEntity(
            StatusEntity status,
            String createdAt) {
        this.status = status;
        this.createdAt = createdAt;
    }

    /**
     * The key "status_id" yields a whole StatusEntity object here, not an id string.
     */
    @SerializedName("status_id")
    @Override
    public StatusEntity status() {
        return status;
    }

    @SerializedName("createdAt")
    @Override
    public String createdAt() {
        return createdAt;
    }

    @Override
    public String toString() {
        return "OrderStatusEntity{"
                + "status=" + status + ", "
                + "createdAt=" + createdAt
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof OrderStatusEntity) {
            OrderStatusEntity that = (OrderStatusEntity) o;
            return ((this.status == null) ? (that.status() == null) : this.status.equals(that.status()))
                    && ((this.createdAt == null) ? (that.createdAt() == null) : this.createdAt.equals(that.createdAt()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // With both fields null: 1 × 1000003 = 1000003, XOR 0 leaves it unchanged, then × 1000003
        // wraps to -721379959, and XOR 0 returns -721379959.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (status == null) ? 0 : this.status.hashCode();
        h$ *= 1000003;
        h$ ^= (createdAt == null) ? 0 : this.createdAt.hashCode();
        return h$;
    }

}
