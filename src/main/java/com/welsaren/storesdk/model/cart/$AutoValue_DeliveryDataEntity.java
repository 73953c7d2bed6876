/*
 * Holds one delivery schedule record, such as a day's time window, cost and type, as an immutable
 * value mapped to JSON through the @SerializedName keys. The constructor accepts null for every
 * field without checks. equals and hashCode both use all seven fields and treat null as a value of
 * its own, so two records with the same nulls are equal and hash alike.
 */
package com.welsaren.storesdk.model.cart;

import com.google.gson.annotations.SerializedName;

/**
 * Abstract and package-private, so instances come from a concrete subclass in this package.
 */
abstract class $AutoValue_DeliveryDataEntity extends DeliveryDataEntity {
    private final Boolean isHoliday;
    private final Boolean isDeleted;
    private final String startTime;
    private final String endTime;
    private final Float deliveryCost;
    private final String type;
    private final String day;

    /**
     * No null checks, so a record where every field is null is valid and equals any other all-null
     * DeliveryDataEntity.
     */
    $AutoValue_DeliveryDataEntity(
            Boolean isHoliday, Boolean isDeleted,
            String startTime, String endTime,
            Float deliveryCost, String type, String day
    ) {
        this.isHoliday = isHoliday;
        this.isDeleted = isDeleted;
        this.startTime = startTime;
        this.endTime = endTime;
        this.deliveryCost = deliveryCost;
        this.type = type;
        this.day = day;
    }

    /**
     * whether the day is a holiday
     */
    @SerializedName("is_holiday")
    @Override
    public Boolean isHoliday() {
        return isHoliday;
    }

    /**
     * whether the delivery option of the day is deleted
     */
    @SerializedName("is_deleted")
    @Override
    public Boolean isDeleted() {
        return isDeleted;
    }

    /**
     * the start delivery time for the day of the week
     */
    @SerializedName("start_time")
    @Override
    public String startTime() {
        return startTime;
    }

    /**
     * the end delivery time for the day of the week
     */
    @SerializedName("end_time")
    @Override
    public String endTime() {
        return endTime;
    }

    /**
     * the cost of delivery on that specific day of the week
     */
    @SerializedName("delivery_cost")
    @Override
    public Float deliveryCost() {
        // A boxed Float that may be null. Callers unboxing it for arithmetic throw a
        // NullPointerException when the cost is absent.
        return deliveryCost;
    }

    /**
     * the delivery type
     */
    @SerializedName("type")
    @Override
    public String type() {
        return type;
    }

    /**
     * the day the record applies to
     */
    @SerializedName("day")
    @Override
    public String day() {
        return day;
    }

    @Override
    public String toString() {
        return "DeliveryDataEntity"
                + "{"
                + "isHoliday=" + isHoliday + ", "
                + "isDeleted=" + isDeleted + ", "
                + "startTime=" + startTime + ", "
                + "endTime=" + endTime + ", "
                + "deliveryCost=" + deliveryCost + ", "
                + "type=" + type + ", "
                + "day=" + day
                + "}";
    }

    @Override public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof DeliveryDataEntity) {
            DeliveryDataEntity that = (DeliveryDataEntity) o;
            // Every field uses the null-safe pattern, because the constructor guarantees none of
            // them. deliveryCost compares with Float.equals, so NaN matches NaN and 0.0f does not
            // match -0.0f.
            return ((this.isHoliday == null) ? (that.isHoliday() == null) : this.isHoliday.equals(that.isHoliday()))
                    && ((this.isDeleted == null) ? (that.isDeleted() == null) : this.isDeleted.equals(that.isDeleted()))
                    && ((this.startTime == null) ? (that.startTime() == null) : this.startTime.equals(that.startTime()))
                    && ((this.endTime == null) ? (that.endTime() == null) : this.endTime.equals(that.endTime()))
                    && ((this.deliveryCost == null) ? (that.deliveryCost() == null) : this.deliveryCost.equals(that.deliveryCost()))
                    && ((this.type == null) ? (that.type() == null) : this.type.equals(that.type()))
                    && ((this.day == null) ? (that.day() == null) : this.day.equals(that.day()));
        }
        // Also reached for a null argument, since instanceof is false for null.
        return false;
    }

    /**
     * Folds each field in with h = h × 1000003 XOR fieldHash, starting from 1. An all-null record
     * therefore hashes to 1000003 raised to the seventh power, wrapped to int.
     */
    @Override public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (isHoliday == null) ? 0 : this.isHoliday.hashCode();
        h *= 1000003;
        h ^= (isDeleted == null) ? 0 : this.isDeleted.hashCode();
        h *= 1000003;
        h ^= (startTime == null) ? 0 : this.startTime.hashCode();
        h *= 1000003;
        h ^= (endTime == null) ? 0 : this.endTime.hashCode();
        h *= 1000003;
        h ^= (deliveryCost == null) ? 0 : this.deliveryCost.hashCode();
        h *= 1000003;
        h ^= (type == null) ? 0 : this.type.hashCode();
        h *= 1000003;
        h ^= (day == null) ? 0 : this.day.hashCode();
        return h;
    }

}
