/*
 * Holds an immutable customer value built from nineteen constructor arguments and exposes each
 * through an accessor whose SerializedName gives its JSON key. The constructor rejects a null id,
 * orderTotal, createdAt or updatedAt. That lets equals and hashCode call those four directly,
 * while every other reference field goes through a null-safe check. equals reads the other object
 * through its accessors, so it can compare against any CustomerEntity, not only this class.
 */
package com.welsaren.storesdk.model.customer;

import com.welsaren.storesdk.model.common.AddressEntity;
import com.welsaren.storesdk.model.common.CustomFieldEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Abstract with a package-private constructor, so instances come only from a subclass in this
 * package that passes every field up front.
 */
@SuppressWarnings("all")
abstract class $AutoValue_CustomerEntity extends CustomerEntity {

    private final CustomerFacebookEntity facebookToken;
    /**
     * Lists are kept by reference, not copied, so a change made to a passed list through another
     * reference shows up in the accessor, equals, hashCode and toString.
     */
    private final List<String> phoneNo;
    private final Boolean isVerified;
    private final Boolean isDeleted;
    private final String id;
    private final String firstName;
    private final String lastName;
    private final List<AddressEntity> address;
    private final String storeId;
    private final CustomerLocalEntity local;
    private final String gender;
    /**
     * points and orderCount are primitive ints, so they can never be null; equals compares them
     * with == and hashCode XORs them in directly.
     */
    private final int points;
    private final int orderCount;
    /**
     * orderTotal is a boxed Float that must still be non-null. Float.equals compares bit patterns,
     * so two NaN totals are equal, but 0.0f and -0.0f are not.
     */
    private final Float orderTotal;
    private final String createdAt;
    private final String updatedAt;
    private final List<String> profileImages;
    private final List<CustomFieldEntity> customFields;
    private final CustomerOtherApplicationDetails otherApplicationDetails;

    /**
     * Parameters come in the same order as the fields and accessors. Required values are checked
     * in place, so a null updatedAt throws after earlier fields are already set, and the
     * half-built object is never returned.
     */
    $AutoValue_CustomerEntity(
            CustomerFacebookEntity facebookToken,
            List<String> phoneNo,
            Boolean isVerified,
            Boolean isDeleted,
            String id,
            String firstName,
            String lastName,
            List<AddressEntity> address,
            String storeId,
            CustomerLocalEntity local,
            String gender,
            int points,
            int orderCount,
            Float orderTotal,
            String createdAt,
            String updatedAt,
            List<String> profileImages,
            List<CustomFieldEntity> customFields,
            CustomerOtherApplicationDetails otherApplicationDetails) {
        this.facebookToken = facebookToken;
        this.phoneNo = phoneNo;
        this.isVerified = isVerified;
        this.isDeleted = isDeleted;
        // id is the first of four required values; a null here throws before the field is set, and
        // the message names the field.
        if (id == null) {
            throw new NullPointerException("Null id");
        }
        this.id = id;
        this.firstName = firstName;
        this.lastName = lastName;
        this.address = address;
        this.storeId = storeId;
        this.local = local;
        this.gender = gender;
        this.points = points;
        this.orderCount = orderCount;
        // Even a customer with no orders needs a value here: passing null throws
        // NullPointerException instead of storing zero.
        if (orderTotal == null) {
            throw new NullPointerException("Null orderTotal");
        }
        this.orderTotal = orderTotal;
        if (createdAt == null) {
            throw new NullPointerException("Null createdAt");
        }
        this.createdAt = createdAt;
        if (updatedAt == null) {
            throw new NullPointerException("Null updatedAt");
        }
        this.updatedAt = updatedAt;
        this.profileImages = profileImages;
        this.customFields = customFields;
        this.otherApplicationDetails = otherApplicationDetails;
    }

    /**
     * The JSON key is facebook, not the accessor name, so the annotation value must stay in step
     * with the payload when the method is renamed.
     */
    @SerializedName("facebook")
    @Override
    public CustomerFacebookEntity facebookToken() {
        return facebookToken;
    }

    @SerializedName("phone_no")
    @Override
    public List<String> phoneNo() {
        return phoneNo;
    }

    /**
     * isVerified and isDeleted are boxed, so they have three states; null is distinct from false
     * in equals and hashCode.
     */
    @SerializedName("is_verified")
    @Override
    public Boolean isVerified() {
        return isVerified;
    }

    @SerializedName("is_deleted")
    @Override
    public Boolean isDeleted() {
        return isDeleted;
    }

    @SerializedName("_id")
    @Override
    public String id() {
        return id;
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

    @SerializedName("address")
    @Override
    public List<AddressEntity> address() {
        return address;
    }

    @SerializedName("store_id")
    @Override
    public String storeId() {
        return storeId;
    }

    @SerializedName("local")
    @Override
    public CustomerLocalEntity local() {
        return local;
    }

    @SerializedName("gender")
    @Override
    public String gender() {
        return gender;
    }

    @SerializedName("points")
    @Override
    public int points() {
        return points;
    }

    @SerializedName("order_count")
    @Override
    public int orderCount() {
        return orderCount;
    }

    @SerializedName("order_total")
    @Override
    public Float orderTotal() {
        return orderTotal;
    }

    /**
     * createdAt and updatedAt use camelCase keys, unlike the snake_case keys around them, and are
     * kept as raw strings with no date parsing.
     */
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

    @SerializedName("profile_images")
    @Override
    public List<String> profileImages() {
        return profileImages;
    }

    @SerializedName("custom_fields")
    @Override
    public List<CustomFieldEntity> customFields() {
        return customFields;
    }

    @SerializedName("other_application_details")
    @Override
    public CustomerOtherApplicationDetails otherApplicationDetails() {
        return otherApplicationDetails;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order under the name CustomerEntity. Null fields
        // appear as null through string concatenation, and names, email-bearing objects and phone
        // numbers are printed in full.
        return "CustomerEntity{"
                + "facebookToken=" + facebookToken + ", "
                + "phoneNo=" + phoneNo + ", "
                + "isVerified=" + isVerified + ", "
                + "isDeleted=" + isDeleted + ", "
                + "id=" + id + ", "
                + "firstName=" + firstName + ", "
                + "lastName=" + lastName + ", "
                + "address=" + address + ", "
                + "storeId=" + storeId + ", "
                + "local=" + local + ", "
                + "gender=" + gender + ", "
                + "points=" + points + ", "
                + "orderCount=" + orderCount + ", "
                + "orderTotal=" + orderTotal + ", "
                + "createdAt=" + createdAt + ", "
                + "updatedAt=" + updatedAt + ", "
                + "profileImages=" + profileImages + ", "
                + "customFields=" + customFields + ", "
                + "otherApplicationDetails=" + otherApplicationDetails
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        // The identity shortcut skips all nineteen comparisons when both references are the same
        // object.
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) falls through to false without touching
        // any field.
        if (o instanceof CustomerEntity) {
            CustomerEntity that = (CustomerEntity) o;
            // Each nullable field matches only when both are null or both are equal. Lists such as
            // phoneNo match element by element in order. The four required fields skip the null
            // test; if another subclass returns null for one of them, equals yields false.
            return ((this.facebookToken == null) ? (that.facebookToken() == null) : this.facebookToken.equals(that.facebookToken()))
                    && ((this.phoneNo == null) ? (that.phoneNo() == null) : this.phoneNo.equals(that.phoneNo()))
                    && ((this.isVerified == null) ? (that.isVerified() == null) : this.isVerified.equals(that.isVerified()))
                    && ((this.isDeleted == null) ? (that.isDeleted() == null) : this.isDeleted.equals(that.isDeleted()))
                    && this.id.equals(that.id())
                    && ((this.firstName == null) ? (that.firstName() == null) : this.firstName.equals(that.firstName()))
                    && ((this.lastName == null) ? (that.lastName() == null) : this.lastName.equals(that.lastName()))
                    && ((this.address == null) ? (that.address() == null) : this.address.equals(that.address()))
                    && ((this.storeId == null) ? (that.storeId() == null) : this.storeId.equals(that.storeId()))
                    && ((this.local == null) ? (that.local() == null) : this.local.equals(that.local()))
                    && ((this.gender == null) ? (that.gender() == null) : this.gender.equals(that.gender()))
                    && (this.points == that.points())
                    && (this.orderCount == that.orderCount())
                    && this.orderTotal.equals(that.orderTotal())
                    && this.createdAt.equals(that.createdAt())
                    && this.updatedAt.equals(that.updatedAt())
                    && ((this.profileImages == null) ? (that.profileImages() == null) : this.profileImages.equals(that.profileImages()))
                    && ((this.customFields == null) ? (that.customFields() == null) : this.customFields.equals(that.customFields()))
                    && ((this.otherApplicationDetails == null) ? (that.otherApplicationDetails() == null) : this.otherApplicationDetails.equals(that.otherApplicationDetails()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1, then for each field in declaration order multiplies by 1000003 and XORs in
        // that field's hash. Reordering fields changes the result, and int overflow wraps
        // silently. A null field adds 0: a null facebookToken gives 1 * 1000003 ^ 0 = 1000003
        // after the first step.
        int h = 1;
        h *= 1000003;
        h ^= (facebookToken == null) ? 0 : this.facebookToken.hashCode();
        h *= 1000003;
        h ^= (phoneNo == null) ? 0 : this.phoneNo.hashCode();
        h *= 1000003;
        h ^= (isVerified == null) ? 0 : this.isVerified.hashCode();
        h *= 1000003;
        h ^= (isDeleted == null) ? 0 : this.isDeleted.hashCode();
        h *= 1000003;
        h ^= this.id.hashCode();
        h *= 1000003;
        h ^= (firstName == null) ? 0 : this.firstName.hashCode();
        h *= 1000003;
        h ^= (lastName == null) ? 0 : this.lastName.hashCode();
        h *= 1000003;
        h ^= (address == null) ? 0 : this.address.hashCode();
        h *= 1000003;
        h ^= (storeId == null) ? 0 : this.storeId.hashCode();
        h *= 1000003;
        h ^= (local == null) ? 0 : this.local.hashCode();
        h *= 1000003;
        h ^= (gender == null) ? 0 : this.gender.hashCode();
        h *= 1000003;
        // An int's hash is its own value, so points is XORed in as is; for example 5 points flips
        // only the low bits of the running product.
        h ^= this.points;
        h *= 1000003;
        h ^= this.orderCount;
        h *= 1000003;
        h ^= this.orderTotal.hashCode();
        h *= 1000003;
        h ^= this.createdAt.hashCode();
        h *= 1000003;
        h ^= this.updatedAt.hashCode();
        h *= 1000003;
        h ^= (profileImages == null) ? 0 : this.profileImages.hashCode();
        h *= 1000003;
        h ^= (customFields == null) ? 0 : this.customFields.hashCode();
        h *= 1000003;
        h ^= (otherApplicationDetails == null) ? 0 : this.otherApplicationDetails.hashCode();
        return h;
    }

}
