/*
 * Holds delivery slot data immutably: a required list of SlotEntity, active and deleted flags, and
 * a required day string. The constructor rejects null for slots and day, so equals, hashCode and
 * toString use them directly. The two flags compare by value. $AutoValue_DeliverySlotEntity
 * extends this class to add JSON conversion.
 */
package com.welsaren.storesdk.network.api.store;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $$AutoValue_DeliverySlotEntity extends DeliverySlotEntity {

    private final List<SlotEntity> slots;
    private final boolean isActive;
    private final boolean isDeleted;
    private final String day;

    $$AutoValue_DeliverySlotEntity(
            List<SlotEntity> slots,
            boolean isActive,
            boolean isDeleted,
            String day) {
        // The slots check runs before any field is assigned. A null day throws after slots and the
        // flags are set, but the exception means the instance never reaches a caller.
        if (slots == null) {
            throw new NullPointerException("Null slots");
        }
        this.slots = slots;
        this.isActive = isActive;
        this.isDeleted = isDeleted;
        if (day == null) {
            throw new NullPointerException("Null day");
        }
        this.day = day;
    }

    @SerializedName("slots")
    @Override
    public List<SlotEntity> slots() {
        return slots;
    }

    @SerializedName("is_active")
    @Override
    public boolean isActive() {
        return isActive;
    }

    @SerializedName("is_deleted")
    @Override
    public boolean isDeleted() {
        return isDeleted;
    }

    @SerializedName("day")
    @Override
    public String day() {
        return day;
    }

    @Override
    public String toString() {
        return "DeliverySlotEntity{"
                + "slots=" + slots + ", "
                + "isActive=" + isActive + ", "
                + "isDeleted=" + isDeleted + ", "
                + "day=" + day
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof DeliverySlotEntity) {
            DeliverySlotEntity that = (DeliverySlotEntity) o;
            return (this.slots.equals(that.slots()))
                    && (this.isActive == that.isActive())
                    && (this.isDeleted == that.isDeleted())
                    && (this.day.equals(that.day()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.slots.hashCode();
        h$ *= 1000003;
        // Booleans hash to 1231 for true and 1237 for false, the same values Boolean.hashCode
        // uses. Because each step multiplies by 1000003 before the XOR, the order of the fields
        // changes the result.
        h$ ^= this.isActive ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= this.isDeleted ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= this.day.hashCode();
        return h$;
    }

}
