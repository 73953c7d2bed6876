/*
 * Wraps a single optional value, oneSignalId, read from the JSON key one_signal_id. equals and
 * hashCode accept null as an ordinary value.
 */
package com.welsaren.storesdk.model.customer;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("all")
abstract class $AutoValue_CustomerOtherApplicationDetails extends CustomerOtherApplicationDetails {

    private final String oneSignalId;

    $AutoValue_CustomerOtherApplicationDetails(
            String oneSignalId) {
        this.oneSignalId = oneSignalId;
    }

    @SerializedName("one_signal_id")
    @Override
    public String oneSignalId() {
        return oneSignalId;
    }

    @Override
    public String toString() {
        return "CustomerOtherApplicationDetails{"
                + "oneSignalId=" + oneSignalId
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CustomerOtherApplicationDetails) {
            CustomerOtherApplicationDetails that = (CustomerOtherApplicationDetails) o;
            // The other side is read through its accessor, so any subclass's value is compared.
            // Two instances both holding null are equal.
            return ((this.oneSignalId == null) ? (that.oneSignalId() == null) : this.oneSignalId.equals(that.oneSignalId()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // A null id gives 1 * 1000003 ^ 0 = 1000003, so every instance without an id shares that
        // hash.
        h ^= (oneSignalId == null) ? 0 : this.oneSignalId.hashCode();
        return h;
    }

}
