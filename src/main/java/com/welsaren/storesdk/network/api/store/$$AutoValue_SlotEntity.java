/*
 * Holds one time slot immutably: start, end and cutoff times as strings, an active flag, an
 * optional availability flag and an optional id. The constructor checks startTime, endTime and
 * cutOffTime; isAvailable and id may be null. equals and hashCode handle those two nullable fields
 * explicitly, so a null matches only another null and hashes as 0.
 */
package com.welsaren.storesdk.network.api.store;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_SlotEntity extends SlotEntity {

    private final String startTime;
    private final boolean isActive;
    /**
     * Boxed rather than primitive, so it can hold true, false or null.
     */
    private final Boolean isAvailable;
    private final String endTime;
    private final String cutOffTime;
    private final String id;

    $$AutoValue_SlotEntity(
            String startTime,
            boolean isActive,
            Boolean isAvailable,
            String endTime,
            String cutOffTime,
            String id) {
        // The three time strings are checked in declaration order, and the message names the first
        // null one; for example, a valid startTime with a null endTime gives "Null endTime".
        if (startTime == null) {
            throw new NullPointerException("Null startTime");
        }
        this.startTime = startTime;
        this.isActive = isActive;
        this.isAvailable = isAvailable;
        if (endTime == null) {
            throw new NullPointerException("Null endTime");
        }
        this.endTime = endTime;
        if (cutOffTime == null) {
            throw new NullPointerException("Null cutOffTime");
        }
        this.cutOffTime = cutOffTime;
        // id is stored without a check, unlike the time strings.
        this.id = id;
    }

    @SerializedName("start_time")
    @Override
    public String startTime() {
        return startTime;
    }

    @SerializedName("is_active")
    @Override
    public boolean isActive() {
        return isActive;
    }

    @SerializedName("is_available")
    @Override
    public Boolean isAvailable() {
        return isAvailable;
    }

    @SerializedName("end_time")
    @Override
    public String endTime() {
        return endTime;
    }

    @SerializedName("cutoff_time")
    @Override
    public String cutOffTime() {
        return cutOffTime;
    }

    @SerializedName("_id")
    @Override
    public String id() {
        return id;
    }

    @Override
    public String toString() {
        return "SlotEntity{"
                + "startTime=" + startTime + ", "
                + "isActive=" + isActive + ", "
                + "isAvailable=" + isAvailable + ", "
                + "endTime=" + endTime + ", "
                + "cutOffTime=" + cutOffTime + ", "
                + "id=" + id
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SlotEntity) {
            SlotEntity that = (SlotEntity) o;
            // All six fields must match. isAvailable is compared with equals, so two separately
            // boxed true values still match.
            return (this.startTime.equals(that.startTime()))
                    && (this.isActive == that.isActive())
                    && ((this.isAvailable == null) ? (that.isAvailable() == null) : this.isAvailable.equals(that.isAvailable()))
                    && (this.endTime.equals(that.endTime()))
                    && (this.cutOffTime.equals(that.cutOffTime()))
                    && ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1, and each field multiplies by 1000003 then XORs its hash. isActive adds 1231
        // or 1237, and a null isAvailable or id contributes 0.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.startTime.hashCode();
        h$ *= 1000003;
        h$ ^= this.isActive ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= (isAvailable == null) ? 0 : this.isAvailable.hashCode();
        h$ *= 1000003;
        h$ ^= this.endTime.hashCode();
        h$ *= 1000003;
        h$ ^= this.cutOffTime.hashCode();
        h$ *= 1000003;
        h$ ^= (id == null) ? 0 : this.id.hashCode();
        return h$;
    }

}
