/*
 * Holds a customer's local login details: a required email, an optional phone number read from
 * phone_no, and an optional flag saying whether a password is set. The constructor throws on a
 * null email. That lets equals and hashCode use email directly while the other two fields go
 * through null checks.
 */
package com.welsaren.storesdk.model.customer;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("all")
abstract class $AutoValue_CustomerLocalEntity extends CustomerLocalEntity {

    private final String email;
    private final String phoneNumber;
    /**
     * Boxed Boolean with three states (true, false, null); equals and hashCode keep null distinct
     * from false.
     */
    private final Boolean isPasswordAvailable;

    $AutoValue_CustomerLocalEntity(
            String email,
            String phoneNumber,
            Boolean isPasswordAvailable) {
        // The check runs before any assignment, so a null email fails with the message Null email
        // and no instance is produced.
        if (email == null) {
            throw new NullPointerException("Null email");
        }
        this.email = email;
        this.phoneNumber = phoneNumber;
        this.isPasswordAvailable = isPasswordAvailable;
    }

    @SerializedName("email")
    @Override
    public String email() {
        return email;
    }

    /**
     * The accessor is named phoneNumber but maps the JSON key phone_no.
     */
    @SerializedName("phone_no")
    @Override
    public String phoneNumber() {
        return phoneNumber;
    }

    @SerializedName("is_password_available")
    @Override
    public Boolean isPasswordAvailable() {
        return isPasswordAvailable;
    }

    @Override
    public String toString() {
        return "CustomerLocalEntity{"
                + "email=" + email + ", "
                + "phoneNumber=" + phoneNumber + ", "
                + "isPasswordAvailable=" + isPasswordAvailable
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CustomerLocalEntity) {
            CustomerLocalEntity that = (CustomerLocalEntity) o;
            // email is compared first and with String.equals, which is case-sensitive, so
            // addresses differing only in letter case make two values unequal.
            return this.email.equals(that.email())
                    && ((this.phoneNumber == null) ? (that.phoneNumber() == null) : this.phoneNumber.equals(that.phoneNumber()))
                    && ((this.isPasswordAvailable == null) ? (that.isPasswordAvailable() == null) : this.isPasswordAvailable.equals(that.isPasswordAvailable()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // email always contributes its real hash; the two optional fields add 0 when null,
        // following the same multiply-then-XOR steps as the other entities.
        int h = 1;
        h *= 1000003;
        h ^= this.email.hashCode();
        h *= 1000003;
        h ^= (phoneNumber == null) ? 0 : this.phoneNumber.hashCode();
        h *= 1000003;
        h ^= (isPasswordAvailable == null) ? 0 : this.isPasswordAvailable.hashCode();
        return h;
    }

}
