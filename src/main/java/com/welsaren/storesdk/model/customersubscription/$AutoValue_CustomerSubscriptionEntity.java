/*
 * Holds one customer subscription record as an immutable value. The constructor rejects null for
 * id, storeId, subscriptionName and variant and stores every other argument as given. The
 * accessors return the stored fields unchanged, and toString, equals and hashCode are all built
 * from the same twenty fields in the same order. Because equals and hashCode treat the four
 * required fields as non-null and the rest null-safely, two records that agree field by field
 * compare equal and share a hash, so they work as keys in hash-based collections. The class is
 * abstract with a package-private constructor, so instances come only from subclasses in this
 * package.
 */
package com.welsaren.storesdk.model.customersubscription;

import com.welsaren.storesdk.model.common.AddressEntity;
import com.welsaren.storesdk.model.order.OrderPendingPaymentEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_CustomerSubscriptionEntity extends CustomerSubscriptionEntity {

    /**
     * Every field is final and set once in the constructor; the four checked there are never null
     * afterwards, and any of the others may be null.
     */
    private final String id;
    private final String storeId;
    private final String subscriptionName;
    private final String description;
    private final String startDate;
    private final String endDate;
    private final String subscriptionId;
    private final CustomerSubscriptionVariantEntity variant;
    private final String icon;
    /**
     * The price is a boxed Double, so it can be null, and equals goes through Double.equals, under
     * which NaN equals NaN while 0.0 and -0.0 differ.
     */
    private final Double price;
    /**
     * The list is kept by reference with no copy in this class, so later changes to the caller's
     * list show up in the accessor, in equals and in hashCode.
     */
    private final List<AddressEntity> addresses;
    private final Integer subscriptionNumber;
    /**
     * This flag and the three like it are primitives, so they always hold true or false and are
     * compared with == in equals.
     */
    private final boolean isRenewed;
    private final String renewedFrom;
    private final boolean isApproved;
    private final boolean isRejected;
    private final boolean isExpired;
    private final String parentSku;
    private final String contractStatus;
    private final List<OrderPendingPaymentEntity> pendingPayments;

    /**
     * The null checks run in parameter order, so the first null among id, storeId,
     * subscriptionName and variant decides the message; with both id and variant null the
     * exception reads "Null id".
     */
    $AutoValue_CustomerSubscriptionEntity(
            String id,
            String storeId,
            String subscriptionName,
            String description,
            String startDate,
            String endDate,
            String subscriptionId,
            CustomerSubscriptionVariantEntity variant,
            String icon,
            Double price,
            List<AddressEntity> addresses,
            Integer subscriptionNumber,
            boolean isRenewed,
            String renewedFrom,
            boolean isApproved,
            boolean isRejected,
            boolean isExpired,
            String parentSku,
            String contractStatus,
            List<OrderPendingPaymentEntity> pendingPayments) {
        if (id == null) {
            throw new NullPointerException("Null id");
        }
        this.id = id;
        if (storeId == null) {
            throw new NullPointerException("Null storeId");
        }
        this.storeId = storeId;
        if (subscriptionName == null) {
            throw new NullPointerException("Null subscriptionName");
        }
        this.subscriptionName = subscriptionName;
        // Apart from variant, the remaining arguments pass through without checks, so a null here
        // is stored and later returned by its accessor.
        this.description = description;
        this.startDate = startDate;
        this.endDate = endDate;
        this.subscriptionId = subscriptionId;
        if (variant == null) {
            throw new NullPointerException("Null variant");
        }
        this.variant = variant;
        this.icon = icon;
        this.price = price;
        this.addresses = addresses;
        this.subscriptionNumber = subscriptionNumber;
        this.isRenewed = isRenewed;
        this.renewedFrom = renewedFrom;
        this.isApproved = isApproved;
        this.isRejected = isRejected;
        this.isExpired = isExpired;
        this.parentSku = parentSku;
        this.contractStatus = contractStatus;
        this.pendingPayments = pendingPayments;
    }

    @SerializedName("_id")
    @Override
    public String id() {
        return id;
    }

    @SerializedName("store_id")
    @Override
    public String storeId() {
        return storeId;
    }

    @SerializedName("subscription_name")
    @Override
    public String subscriptionName() {
        return subscriptionName;
    }

    @SerializedName("description")
    @Override
    public String description() {
        return description;
    }

    @SerializedName("start_date")
    @Override
    public String startDate() {
        return startDate;
    }

    @SerializedName("end_date")
    @Override
    public String endDate() {
        return endDate;
    }

    @SerializedName("subscription_id")
    @Override
    public String subscriptionId() {
        return subscriptionId;
    }

    @SerializedName("variant")
    @Override
    public CustomerSubscriptionVariantEntity variant() {
        return variant;
    }

    @SerializedName("icon")
    @Override
    public String icon() {
        return icon;
    }

    @SerializedName("price")
    @Override
    public Double price() {
        return price;
    }

    @SerializedName("addresses")
    @Override
    public List<AddressEntity> addresses() {
        return addresses;
    }

    @SerializedName("subscription_number")
    @Override
    public Integer subscriptionNumber() {
        return subscriptionNumber;
    }

    @SerializedName("is_renewed")
    @Override
    public boolean isRenewed() {
        return isRenewed;
    }

    @SerializedName("renewed_from")
    @Override
    public String renewedFrom() {
        return renewedFrom;
    }

    @SerializedName("is_approved")
    @Override
    public boolean isApproved() {
        return isApproved;
    }

    @SerializedName("is_rejected")
    @Override
    public boolean isRejected() {
        return isRejected;
    }

    @SerializedName("is_expired")
    @Override
    public boolean isExpired() {
        return isExpired;
    }

    @SerializedName("parent_sku")
    @Override
    public String parentSku() {
        return parentSku;
    }

    @SerializedName("contract_status")
    @Override
    public String contractStatus() {
        return contractStatus;
    }

    /**
     * The JSON key in this annotation differs from the accessor name, so searches for one will not
     * find the other.
     */
    @SerializedName("pending_payment_requests")
    @Override
    public List<OrderPendingPaymentEntity> pendingPayments() {
        return pendingPayments;
    }

    /**
     * String concatenation prints a null field as "null", and the lists and nested variant appear
     * through their own toString.
     */
    @Override
    public String toString() {
        return "CustomerSubscriptionEntity{"
                + "id=" + id + ", "
                + "storeId=" + storeId + ", "
                + "subscriptionName=" + subscriptionName + ", "
                + "description=" + description + ", "
                + "startDate=" + startDate + ", "
                + "endDate=" + endDate + ", "
                + "subscriptionId=" + subscriptionId + ", "
                + "variant=" + variant + ", "
                + "icon=" + icon + ", "
                + "price=" + price + ", "
                + "addresses=" + addresses + ", "
                + "subscriptionNumber=" + subscriptionNumber + ", "
                + "isRenewed=" + isRenewed + ", "
                + "renewedFrom=" + renewedFrom + ", "
                + "isApproved=" + isApproved + ", "
                + "isRejected=" + isRejected + ", "
                + "isExpired=" + isExpired + ", "
                + "parentSku=" + parentSku + ", "
                + "contractStatus=" + contractStatus + ", "
                + "pendingPayments=" + pendingPayments
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        // The identity check returns early, so comparing a record with itself skips all twenty
        // field comparisons.
        if (o == this) {
            return true;
        }
        // Any CustomerSubscriptionEntity is accepted and read through its accessors, so a
        // different subclass holding the same values compares equal; a null argument fails
        // instanceof and falls through to false.
        if (o instanceof CustomerSubscriptionEntity) {
            CustomerSubscriptionEntity that = (CustomerSubscriptionEntity) o;
            // The required fields are called directly because they are non-null on this side; if
            // the other object returns null for one, String.equals yields false. Each nullable
            // field counts as equal only when both sides are null or both are equal.
            return (this.id.equals(that.id()))
                    && (this.storeId.equals(that.storeId()))
                    && (this.subscriptionName.equals(that.subscriptionName()))
                    && (this.description == null ? that.description() == null : this.description.equals(that.description()))
                    && (this.startDate == null ? that.startDate() == null : this.startDate.equals(that.startDate()))
                    && (this.endDate == null ? that.endDate() == null : this.endDate.equals(that.endDate()))
                    && (this.subscriptionId == null ? that.subscriptionId() == null : this.subscriptionId.equals(that.subscriptionId()))
                    && (this.variant.equals(that.variant()))
                    && (this.icon == null ? that.icon() == null : this.icon.equals(that.icon()))
                    && (this.price == null ? that.price() == null : this.price.equals(that.price()))
                    && (this.addresses == null ? that.addresses() == null : this.addresses.equals(that.addresses()))
                    && (this.subscriptionNumber == null ? that.subscriptionNumber() == null : this.subscriptionNumber.equals(that.subscriptionNumber()))
                    && (this.isRenewed == that.isRenewed())
                    && (this.renewedFrom == null ? that.renewedFrom() == null : this.renewedFrom.equals(that.renewedFrom()))
                    && (this.isApproved == that.isApproved())
                    && (this.isRejected == that.isRejected())
                    && (this.isExpired == that.isExpired())
                    && (this.parentSku == null ? that.parentSku() == null : this.parentSku.equals(that.parentSku()))
                    && (this.contractStatus == null ? that.contractStatus() == null : this.contractStatus.equals(that.contractStatus()))
                    && (this.pendingPayments == null ? that.pendingPayments() == null : this.pendingPayments.equals(that.pendingPayments()));
        }
        // Anything that is not a CustomerSubscriptionEntity is unequal.
        return false;
    }

    @Override
    public int hashCode() {
        // The hash starts at 1, and before each field it is multiplied by 1000003 and then XORed
        // with that field's hash, so field order affects the result. For example, an id of "a"
        // (hashCode 97) gives 1000003 ^ 97 = 999970 after the first field.
        int h = 1;
        h *= 1000003;
        h ^= this.id.hashCode();
        h *= 1000003;
        h ^= this.storeId.hashCode();
        h *= 1000003;
        h ^= this.subscriptionName.hashCode();
        h *= 1000003;
        // A null nullable field contributes 0, so two records that are equal because both hold
        // null here also hash alike.
        h ^= (this.description == null) ? 0 : this.description.hashCode();
        h *= 1000003;
        h ^= (this.startDate == null) ? 0 : this.startDate.hashCode();
        h *= 1000003;
        h ^= (this.endDate == null) ? 0 : this.endDate.hashCode();
        h *= 1000003;
        h ^= (this.subscriptionId == null) ? 0 : this.subscriptionId.hashCode();
        h *= 1000003;
        h ^= this.variant.hashCode();
        h *= 1000003;
        h ^= (this.icon == null) ? 0 : this.icon.hashCode();
        h *= 1000003;
        h ^= (this.price == null) ? 0 : this.price.hashCode();
        h *= 1000003;
        h ^= (this.addresses == null) ? 0 : this.addresses.hashCode();
        h *= 1000003;
        h ^= (this.subscriptionNumber == null) ? 0 : this.subscriptionNumber.hashCode();
        h *= 1000003;
        // These are the values Boolean.hashCode uses, 1231 for true and 1237 for false, so the
        // flags hash as boxed Booleans would.
        h ^= this.isRenewed ? 1231 : 1237;
        h *= 1000003;
        h ^= (this.renewedFrom == null) ? 0 : this.renewedFrom.hashCode();
        h *= 1000003;
        h ^= this.isApproved ? 1231 : 1237;
        h *= 1000003;
        h ^= this.isRejected ? 1231 : 1237;
        h *= 1000003;
        h ^= this.isExpired ? 1231 : 1237;
        h *= 1000003;
        h ^= (this.parentSku == null) ? 0 : this.parentSku.hashCode();
        h *= 1000003;
        h ^= (this.contractStatus == null) ? 0 : this.contractStatus.hashCode();
        h *= 1000003;
        h ^= (this.pendingPayments == null) ? 0 : this.pendingPayments.hashCode();
        // The multiplications overflow int and wrap silently, which is expected here; only
        // agreement with equals matters.
        return h;
    }

}
