/*
 * Implements SubscriptionDeliveryDataEntity as an immutable pair of flags read from
 * allow_scheduled and allow_express. Both are boxed but required: the constructor rejects null.
 * That lets equals and hashCode use both flags with no null checks.
 */
package com.welsaren.storesdk.model.subscription;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_SubscriptionDeliveryDataEntity extends SubscriptionDeliveryDataEntity {

  private final Boolean allowScheduled;
  private final Boolean allowExpress;

  $$AutoValue_SubscriptionDeliveryDataEntity(
      Boolean allowScheduled,
      Boolean allowExpress) {
    // allowScheduled is checked first, so when both are null the message names only it.
    if (allowScheduled == null) {
      throw new NullPointerException("Null allowScheduled");
    }
    this.allowScheduled = allowScheduled;
    if (allowExpress == null) {
      throw new NullPointerException("Null allowExpress");
    }
    this.allowExpress = allowExpress;
  }

  @Override
  @SerializedName("allow_scheduled")
  public Boolean allowScheduled() {
    return allowScheduled;
  }

  @Override
  @SerializedName("allow_express")
  public Boolean allowExpress() {
    return allowExpress;
  }

  @Override
  public String toString() {
    return "SubscriptionDeliveryDataEntity{"
        + "allowScheduled=" + allowScheduled + ", "
        + "allowExpress=" + allowExpress
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any SubscriptionDeliveryDataEntity matches if both flags are equal through its accessors.
    if (o instanceof SubscriptionDeliveryDataEntity) {
      SubscriptionDeliveryDataEntity that = (SubscriptionDeliveryDataEntity) o;
      return (this.allowScheduled.equals(that.allowScheduled()))
           && (this.allowExpress.equals(that.allowExpress()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Example with allowScheduled true and allowExpress false: h becomes 1000003, then 1000003 XOR
    // 1231 (the hash of Boolean.TRUE) gives 1001100. That is multiplied by 1000003 with int
    // wrap-around, then XORed with 1237, the hash of Boolean.FALSE.
    int h = 1;
    h *= 1000003;
    h ^= allowScheduled.hashCode();
    h *= 1000003;
    h ^= allowExpress.hashCode();
    return h;
  }

}
