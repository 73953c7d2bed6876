/*
 * Immutable record of a user entry with id, deleted flag, names, store id, contact details and two
 * timestamp strings. The constructor requires id, firstName, storeId, email, createdAt and
 * updatedAt to be non-null, while isDeleted, lastName and phoneNo may be null. equals and hashCode
 * depend on that split: required fields are compared and hashed directly, and optional ones go
 * through null checks. If a constructor check is relaxed without changing both methods, those
 * methods can throw NullPointerException.
 */
package com.welsaren.storesdk.model.common;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_UpdatedByEntity extends UpdatedByEntity {

    private final String id;
    private final Boolean isDeleted;
    private final String firstName;
    private final String lastName;
    private final String storeId;
    private final String email;
    private final String phoneNo;
    private final String createdAt;
    private final String updatedAt;

    /**
     * Required fields are checked in parameter order, and the first null one throws with the
     * message "Null <field>". For example, if both email and createdAt are null, the error is
     * "Null email". No instance is created when a check fails.
     */
    $AutoValue_UpdatedByEntity(String id, Boolean isDeleted, String firstName, String lastName, String storeId, String email, String phoneNo, String createdAt, String updatedAt) {
        if (id == null) {
            throw new NullPointerException("Null id");
        }
        this.id = id;
        this.isDeleted = isDeleted;
        if (firstName == null) {
            throw new NullPointerException("Null firstName");
        }
        this.firstName = firstName;
        this.lastName = lastName;
        if (storeId == null) {
            throw new NullPointerException("Null storeId");
        }
        this.storeId = storeId;
        if (email == null) {
            throw new NullPointerException("Null email");
        }
        this.email = email;
        this.phoneNo = phoneNo;
        if (createdAt == null) {
            throw new NullPointerException("Null createdAt");
        }
        this.createdAt = createdAt;
        if (updatedAt == null) {
            throw new NullPointerException("Null updatedAt");
        }
        this.updatedAt = updatedAt;
    }

    @SerializedName("_id")
    @Override
    public String id() {
        return id;
    }

    @SerializedName("is_deleted")
    @Override
    public Boolean isDeleted() {
        return isDeleted;
    }

    @SerializedName("first_name")
    @Override
    public String firstName() {
        return firstName;
    }

    @SerializedName("last_name")
    @Override
    public String lastName() {
        return lastName;
    }

    @SerializedName("store_id")
    @Override
    public String storeId() {
        return storeId;
    }

    @SerializedName("email")
    @Override
    public String email() {
        return email;
    }

    /**
     * phoneNo is one of the three optional fields, so it stays null when absent and is compared
     * and hashed with null checks.
     */
    @SerializedName("phone_no")
    @Override
    public String phoneNo() {
        return phoneNo;
    }

    @SerializedName("createdAt")
    @Override
    public String createdAt() {
        return createdAt;
    }

    @SerializedName("updatedAt")
    @Override
    public String updatedAt() {
        return updatedAt;
    }

    @Override
    public String toString() {
        // The output includes every field, email and phoneNo among them, so anything that logs
        // this object logs those values too.
        return "UpdatedByEntity{"
                + "id=" + id + ", "
                + "isDeleted=" + isDeleted + ", "
                + "firstName=" + firstName + ", "
                + "lastName=" + lastName + ", "
                + "storeId=" + storeId + ", "
                + "email=" + email + ", "
                + "phoneNo=" + phoneNo + ", "
                + "createdAt=" + createdAt + ", "
                + "updatedAt=" + updatedAt
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof UpdatedByEntity) {
            UpdatedByEntity that = (UpdatedByEntity) o;
            // Calls equals on the required fields without null checks and relies on the
            // constructor for that. The other object's values are passed in as arguments, so a
            // null on that side just gives false.
            return this.id.equals(that.id())
                    && (this.isDeleted == null ? that.isDeleted() == null : this.isDeleted.equals(that.isDeleted()))
                    && this.firstName.equals(that.firstName())
                    && (this.lastName == null ? that.lastName() == null : this.lastName.equals(that.lastName()))
                    && this.storeId.equals(that.storeId())
                    && this.email.equals(that.email())
                    && (this.phoneNo == null ? that.phoneNo() == null : this.phoneNo.equals(that.phoneNo()))
                    && this.createdAt.equals(that.createdAt())
                    && this.updatedAt.equals(that.updatedAt());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same chain of multiplying by 1000003 and XORing over all nine fields. Required
        // fields add their hash directly, and optional fields add 0 when null.
        int h = 1;
        h *= 1000003;
        h ^= this.id.hashCode();
        h *= 1000003;
        h ^= (isDeleted == null) ? 0 : this.isDeleted.hashCode();
        h *= 1000003;
        h ^= this.firstName.hashCode();
        h *= 1000003;
        h ^= (lastName == null) ? 0 : this.lastName.hashCode();
        h *= 1000003;
        h ^= this.storeId.hashCode();
        h *= 1000003;
        h ^= this.email.hashCode();
        h *= 1000003;
        h ^= (phoneNo == null) ? 0 : this.phoneNo.hashCode();
        h *= 1000003;
        h ^= this.createdAt.hashCode();
        h *= 1000003;
        h ^= this.updatedAt.hashCode();
        return h;
    }
}
