/*
 * Immutable pair of a paid flag and the payment method used, with value equality over both. isPaid
 * is a primitive boolean, while paymentMethod may be null. A non-null paymentMethod is compared
 * and hashed through its own equals and hashCode, so two payments match only when all fields of
 * their methods match.
 */
package com.welsaren.storesdk.model.common;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_PaymentEntity extends PaymentEntity {

    private final boolean isPaid;
    private final PaymentMethodEntity paymentMethod;

    $AutoValue_PaymentEntity(boolean isPaid, PaymentMethodEntity paymentMethod) {
        this.isPaid = isPaid;
        this.paymentMethod = paymentMethod;
    }

    @SerializedName("is_paid")
    @Override
    public boolean isPaid() {
        return isPaid;
    }

    @SerializedName("payment_method")
    @Override
    public PaymentMethodEntity paymentMethod() {
        return paymentMethod;
    }

    @Override
    public String toString() {
        return "PaymentEntity{"
                + "isPaid=" + isPaid + ", "
                + "paymentMethod=" + paymentMethod
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PaymentEntity) {
            PaymentEntity that = (PaymentEntity) o;
            return (this.isPaid == that.isPaid())
                    && (this.paymentMethod == null ? that.paymentMethod() == null : this.paymentMethod.equals(that.paymentMethod()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // true contributes 1231 and false contributes 1237 before the hash of the payment method
        // is mixed in.
        h ^= this.isPaid ? 1231 : 1237;
        h *= 1000003;
        h ^= (paymentMethod == null) ? 0 : this.paymentMethod.hashCode();
        return h;
    }
}
