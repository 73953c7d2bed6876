/*
 * Records one entry of an order's status history as an immutable value: when it happened, its id,
 * the status name, the status object and who made the change. The constructor rejects null for all
 * five fields, so equals, hashCode and toString use each field directly with no null guards.
 * equals accepts any OrderStatusHistoryEntity and reads the other side through its accessors.
 */
package com.welsaren.storesdk.model.order;

import com.welsaren.storesdk.model.common.UpdatedByEntity;
import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_OrderStatusHistoryEntity extends OrderStatusHistoryEntity {

    private final String createdAt;
    private final String id;
    private final String statusName;
    private final OrderStatusEntity statusEntity;
    private final UpdatedByEntity updatedBy;

    $AutoValue_OrderStatusHistoryEntity(
            String createdAt,
            String id,
            String statusName,
            OrderStatusEntity statusEntity,
            UpdatedByEntity updatedBy) {
        // Checks run in field order, so with several nulls the message names the first one. For
        // example, a null createdAt and a null id give "Null createdAt".
        if (createdAt == null) {
            throw new NullPointerException("Null createdAt");
        }
        this.createdAt = createdAt;
        if (id == null) {
            throw new NullPointerException("Null id");
        }
        this.id = id;
        if (statusName == null) {
            throw new NullPointerException("Null statusName");
        }
        this.statusName = statusName;
        if (statusEntity == null) {
            throw new NullPointerException("Null statusEntity");
        }
        this.statusEntity = statusEntity;
        if (updatedBy == null) {
            throw new NullPointerException("Null updatedBy");
        }
        this.updatedBy = updatedBy;
    }

    @SerializedName("createdAt")
    @Override
    public String createdAt() {
        return createdAt;
    }

    @SerializedName("_id")
    @Override
    public String id() {
        return id;
    }

    @SerializedName("status_name")
    @Override
    public String statusName() {
        return statusName;
    }

    /**
     * Uses the same "status_id" key as OrderStatusEntity.status(), but here it yields a whole
     * OrderStatusEntity, which itself wraps a StatusEntity and a timestamp.
     */
    @SerializedName("status_id")
    @Override
    public OrderStatusEntity statusEntity() {
        return statusEntity;
    }

    @SerializedName("updated_by")
    @Override
    public UpdatedByEntity updatedBy() {
        return updatedBy;
    }

    @Override
    public String toString() {
        return "OrderStatusHistoryEntity{"
                + "createdAt=" + createdAt + ", "
                + "id=" + id + ", "
                + "statusName=" + statusName + ", "
                + "statusEntity=" + statusEntity + ", "
                + "updatedBy=" + updatedBy
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof OrderStatusHistoryEntity) {
            OrderStatusHistoryEntity that = (OrderStatusHistoryEntity) o;
            // Safe to dereference this side's fields because the constructor guarantees they are
            // non-null. If the other side's accessor returns null, equals yields false instead of
            // throwing.
            return (this.createdAt.equals(that.createdAt()))
                    && (this.id.equals(that.id()))
                    && (this.statusName.equals(that.statusName()))
                    && (this.statusEntity.equals(that.statusEntity()))
                    && (this.updatedBy.equals(that.updatedBy()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same multiply-by-1000003-then-XOR scheme as the other order value types, in the
        // same field order as equals. A change to the field list must update both methods
        // together.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.createdAt.hashCode();
        h$ *= 1000003;
        h$ ^= this.id.hashCode();
        h$ *= 1000003;
        h$ ^= this.statusName.hashCode();
        h$ *= 1000003;
        h$ ^= this.statusEntity.hashCode();
        h$ *= 1000003;
        h$ ^= this.updatedBy.hashCode();
        return h$;
    }

}
