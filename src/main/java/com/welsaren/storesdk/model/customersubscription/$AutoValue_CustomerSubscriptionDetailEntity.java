/*
 * Immutable value holder for a customer's subscription record, with each accessor bound to a JSON
 * key through @SerializedName. The constructor rejects null for id, storeId, subscriptionName and
 * variant, and stores the other fifteen fields as given. equals, hashCode and toString all walk
 * the same nineteen fields in declaration order. A new field therefore has to be added to the
 * constructor, an accessor and all three of those methods together, or equal-looking records will
 * hash or compare inconsistently.
 */
package com.welsaren.storesdk.model.customersubscription;

import com.welsaren.storesdk.model.common.AddressEntity;
import com.welsaren.storesdk.model.order.OrderPendingPaymentEntity;
import com.welsaren.storesdk.model.subscription.SubscriptionEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_CustomerSubscriptionDetailEntity extends CustomerSubscriptionDetailEntity {

  private final String id;
  private final String storeId;
  private final String subscriptionName;
  /**
   * Holds a SubscriptionEntity object rather than a string, and may be null.
   */
  private final SubscriptionEntity subscriptionId;
  private final String description;
  private final String startDate;
  private final String endDate;
  private final CustomerSubscriptionDetailVariantEntity variant;
  private final String icon;
  /**
   * addresses and pendingPayments keep the list references the caller passes, so later changes to
   * those lists show through the accessors and change equals and hashCode results.
   */
  private final List<AddressEntity> addresses;
  private final Integer subscriptionNumber;
  /**
   * The four flags are primitive, so they cannot be null and equals compares them with ==.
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
   * Checks the four required fields in declaration order and throws a NullPointerException naming
   * the first null one, e.g. "Null storeId" when id is set but storeId is null; no other argument
   * is validated.
   */
  $AutoValue_CustomerSubscriptionDetailEntity(
      String id,
      String storeId,
      String subscriptionName,
      SubscriptionEntity subscriptionId,
      String description,
      String startDate,
      String endDate,
      CustomerSubscriptionDetailVariantEntity variant,
      String icon,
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
    this.subscriptionId = subscriptionId;
    this.description = description;
    this.startDate = startDate;
    this.endDate = endDate;
    if (variant == null) {
      throw new NullPointerException("Null variant");
    }
    this.variant = variant;
    this.icon = icon;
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
  @Override public String id() {
    return id;
  }

  @SerializedName("store_id")
  @Override public String storeId() {
    return storeId;
  }

  @SerializedName("subscription_name")
  @Override public String subscriptionName() {
    return subscriptionName;
  }

  @SerializedName("subscription_id")
  @Override public SubscriptionEntity subscriptionId() {
    return subscriptionId;
  }

  @SerializedName("description")
  @Override public String description() {
    return description;
  }

  @SerializedName("start_date")
  @Override public String startDate() {
    return startDate;
  }

  @SerializedName("end_date")
  @Override public String endDate() {
    return endDate;
  }

  @SerializedName("variant")
  @Override public CustomerSubscriptionDetailVariantEntity variant() {
    return variant;
  }

  @SerializedName("icon")
  @Override public String icon() {
    return icon;
  }

  @SerializedName("addresses")
  @Override public List<AddressEntity> addresses() {
    return addresses;
  }

  @SerializedName("subscription_number")
  @Override public Integer subscriptionNumber() {
    return subscriptionNumber;
  }

  @SerializedName("is_renewed")
  @Override public boolean isRenewed() {
    return isRenewed;
  }

  @SerializedName("renewed_from")
  @Override public String renewedFrom() {
    return renewedFrom;
  }

  @SerializedName("is_approved")
  @Override public boolean isApproved() {
    return isApproved;
  }

  @SerializedName("is_rejected")
  @Override public boolean isRejected() {
    return isRejected;
  }

  @SerializedName("is_expired")
  @Override public boolean isExpired() {
    return isExpired;
  }

  @SerializedName("parent_sku")
  @Override public String parentSku() {
    return parentSku;
  }

  @SerializedName("contract_status")
  @Override public String contractStatus() {
    return contractStatus;
  }

  /**
   * The Java name differs from the wire key: this list is read and written under
   * pending_payment_requests.
   */
  @SerializedName("pending_payment_requests")
  @Override public List<OrderPendingPaymentEntity> pendingPayments() {
    return pendingPayments;
  }

  /**
   * Prints every field, with null fields shown as "null" and nested entities through their own
   * toString, so output length grows with the address and payment lists.
   */
  @Override public String toString() {
    return "CustomerSubscriptionDetailEntity{"
         + "id=" + id + ", "
         + "storeId=" + storeId + ", "
         + "subscriptionName=" + subscriptionName + ", "
         + "subscriptionId=" + subscriptionId + ", "
         + "description=" + description + ", "
         + "startDate=" + startDate + ", "
         + "endDate=" + endDate + ", "
         + "variant=" + variant + ", "
         + "icon=" + icon + ", "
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

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any CustomerSubscriptionDetailEntity, not only this class, and reads the other side
    // through its accessors, so a different subclass holding the same values compares equal.
    if (o instanceof CustomerSubscriptionDetailEntity) {
      CustomerSubscriptionDetailEntity that = (CustomerSubscriptionDetailEntity) o;
      // Required fields are compared directly because the constructor keeps them non-null;
      // nullable ones use a null-safe check where null equals only null, and the && chain stops at
      // the first mismatch.
      return (this.id.equals(that.id()))
           && (this.storeId.equals(that.storeId()))
           && (this.subscriptionName.equals(that.subscriptionName()))
           && ((this.subscriptionId == null) ? (that.subscriptionId() == null) : this.subscriptionId.equals(that.subscriptionId()))
           && ((this.description == null) ? (that.description() == null) : this.description.equals(that.description()))
           && ((this.startDate == null) ? (that.startDate() == null) : this.startDate.equals(that.startDate()))
           && ((this.endDate == null) ? (that.endDate() == null) : this.endDate.equals(that.endDate()))
           && (this.variant.equals(that.variant()))
           && ((this.icon == null) ? (that.icon() == null) : this.icon.equals(that.icon()))
           && ((this.addresses == null) ? (that.addresses() == null) : this.addresses.equals(that.addresses()))
           && ((this.subscriptionNumber == null) ? (that.subscriptionNumber() == null) : this.subscriptionNumber.equals(that.subscriptionNumber()))
           && (this.isRenewed == that.isRenewed())
           && ((this.renewedFrom == null) ? (that.renewedFrom() == null) : this.renewedFrom.equals(that.renewedFrom()))
           && (this.isApproved == that.isApproved())
           && (this.isRejected == that.isRejected())
           && (this.isExpired == that.isExpired())
           && ((this.parentSku == null) ? (that.parentSku() == null) : this.parentSku.equals(that.parentSku()))
           && ((this.contractStatus == null) ? (that.contractStatus() == null) : this.contractStatus.equals(that.contractStatus()))
           && ((this.pendingPayments == null) ? (that.pendingPayments() == null) : this.pendingPayments.equals(that.pendingPayments()));
    }
    return false;
  }

  @Override public int hashCode() {
    // Mixes fields in the same order as equals with h = (h * 1000003) ^ fieldHash, letting int
    // overflow wrap; null fields contribute 0.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= storeId.hashCode();
    h$ *= 1000003;
    h$ ^= subscriptionName.hashCode();
    h$ *= 1000003;
    h$ ^= (subscriptionId == null) ? 0 : subscriptionId.hashCode();
    h$ *= 1000003;
    h$ ^= (description == null) ? 0 : description.hashCode();
    h$ *= 1000003;
    h$ ^= (startDate == null) ? 0 : startDate.hashCode();
    h$ *= 1000003;
    h$ ^= (endDate == null) ? 0 : endDate.hashCode();
    h$ *= 1000003;
    // variant is required, so its hashCode is called without a null check; the result comes from
    // the variant's own hashCode over its five fields.
    h$ ^= variant.hashCode();
    h$ *= 1000003;
    h$ ^= (icon == null) ? 0 : icon.hashCode();
    h$ *= 1000003;
    h$ ^= (addresses == null) ? 0 : addresses.hashCode();
    h$ *= 1000003;
    h$ ^= (subscriptionNumber == null) ? 0 : subscriptionNumber.hashCode();
    h$ *= 1000003;
    // Booleans contribute 1231 for true and 1237 for false, the values Boolean.hashCode uses, so
    // flipping isRenewed changes the XOR at this step by 1231 ^ 1237 = 26.
    h$ ^= isRenewed ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (renewedFrom == null) ? 0 : renewedFrom.hashCode();
    h$ *= 1000003;
    h$ ^= isApproved ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= isRejected ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= isExpired ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (parentSku == null) ? 0 : parentSku.hashCode();
    h$ *= 1000003;
    h$ ^= (contractStatus == null) ? 0 : contractStatus.hashCode();
    h$ *= 1000003;
    h$ ^= (pendingPayments == null) ? 0 : pendingPayments.hashCode();
    return h$;
  }

}
