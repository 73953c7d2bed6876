/*
 * Immutable id/name pair for a payment provider, with id mapped to the "_id" JSON key. Neither
 * value is checked, so both may be null and are compared and hashed with null checks.
 */
package com.welsaren.storesdk.model.common;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_PaymentProviderEntity extends PaymentProviderEntity {

    private final String id;
    private final String name;

    $AutoValue_PaymentProviderEntity(String id, String name) {
        this.id = id;
        this.name = name;
    }

    @SerializedName("_id")
    @Override
    public String id() {
        return id;
    }

    @SerializedName("name")
    @Override
    public String name() {
        return name;
    }

    @Override
    public String toString() {
        return "PaymentProviderEntity{"
                + "id=" + id + ", "
                + "name=" + name
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PaymentProviderEntity) {
            PaymentProviderEntity that = (PaymentProviderEntity) o;
            return (this.id == null ? that.id() == null : this.id.equals(that.id()))
                    && (this.name == null ? that.name() == null : this.name.equals(that.name()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // With both fields null: h = 1 * 1000003 = 1000003, XOR 0 leaves it unchanged, multiplying
        // by 1000003 again wraps to -721379959, and XOR 0 keeps that as the hash.
        int h = 1;
        h *= 1000003;
        h ^= (id == null) ? 0 : this.id.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : this.name.hashCode();
        return h;
    }
}
