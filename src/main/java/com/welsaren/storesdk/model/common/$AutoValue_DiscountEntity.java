/*
 * Immutable record of a discount: its value and code as Strings, a type, two flags and a message.
 * The two flags are primitive booleans and can never be null, while the four String fields may be.
 * equals and hashCode go over all six fields in declaration order, using null checks for the
 * Strings and plain comparison for the flags.
 */
package com.welsaren.storesdk.model.common;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_DiscountEntity extends DiscountEntity {

    /**
     * discountValue is kept as text, so "10" and "10.0" count as different values for both equals
     * and hashCode.
     */
    private final String discountValue;
    private final String type;
    private final String discountCode;
    private final boolean isValid;
    private final boolean isCurrent;
    private final String message;

    $AutoValue_DiscountEntity(String discountValue, String type, String discountCode, boolean isValid, boolean isCurrent, String message) {
        this.discountValue = discountValue;
        this.type = type;
        this.discountCode = discountCode;
        this.isValid = isValid;
        this.isCurrent = isCurrent;
        this.message = message;
    }

    @SerializedName("discount_value")
    @Override
    public String discountValue() {
        return discountValue;
    }

    @SerializedName("type")
    @Override
    public String type() {
        return type;
    }

    @SerializedName("discount_code")
    @Override
    public String discountCode() {
        return discountCode;
    }

    @SerializedName("is_valid")
    @Override
    public boolean isValid() {
        return isValid;
    }

    @SerializedName("is_current")
    @Override
    public boolean isCurrent() {
        return isCurrent;
    }

    @SerializedName("message")
    @Override
    public String message() {
        return message;
    }

    @Override
    public String toString() {
        return "DiscountEntity{"
                + "discountValue=" + discountValue + ", "
                + "type=" + type + ", "
                + "discountCode=" + discountCode + ", "
                + "isValid=" + isValid + ", "
                + "isCurrent=" + isCurrent + ", "
                + "message=" + message
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof DiscountEntity) {
            DiscountEntity that = (DiscountEntity) o;
            // Accepts any DiscountEntity and reads the other object through its accessors. The
            // flags use == because isValid() and isCurrent() return primitives.
            return (this.discountValue == null ? that.discountValue() == null : this.discountValue.equals(that.discountValue()))
                    && (this.type == null ? that.type() == null : this.type.equals(that.type()))
                    && (this.discountCode == null ? that.discountCode() == null : this.discountCode.equals(that.discountCode()))
                    && ( this.isValid == that.isValid())
                    && ( this.isCurrent == that.isCurrent())
                    && (this.message == null ? that.message() == null : this.message.equals(that.message()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 1000003 before XORing in the next field, so the order of fields
        // affects the result. If a field is added to equals, it must be added here as well.
        int h = 1;
        h *= 1000003;
        h ^= (discountValue == null) ? 0 : this.discountValue.hashCode();
        h *= 1000003;
        h ^= (type == null) ? 0 : this.type.hashCode();
        h *= 1000003;
        h ^= (discountCode == null) ? 0 : this.discountCode.hashCode();
        h *= 1000003;
        // 1231 for true and 1237 for false are the values Boolean.hashCode uses, so flipping
        // either flag changes the hash.
        h ^= this.isValid ? 1231 : 1237;
        h *= 1000003;
        h ^= this.isCurrent ? 1231 : 1237;
        h *= 1000003;
        h ^= (message == null) ? 0 : this.message.hashCode();
        return h;
    }
}
