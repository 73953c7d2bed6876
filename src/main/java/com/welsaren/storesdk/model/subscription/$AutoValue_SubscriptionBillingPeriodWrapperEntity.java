/*
 * Holds an immutable pairing of a billing period with a price, identified by its own id. All three
 * properties are required: the constructor throws on any null, so equals and hashCode use them
 * without null checks.
 */
package com.welsaren.storesdk.model.subscription;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_SubscriptionBillingPeriodWrapperEntity extends SubscriptionBillingPeriodWrapperEntity {
  private final String id;

  private final SubscriptionBillingPeriodEntity billingPeriod;

  private final Double price;

  $AutoValue_SubscriptionBillingPeriodWrapperEntity(
      final String id,
      final SubscriptionBillingPeriodEntity billingPeriod,
      final Double price) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (billingPeriod == null) {
      throw new NullPointerException("Null billingPeriod");
    }
    this.billingPeriod = billingPeriod;
    // price is a boxed Double but still required here, unlike the nullable price in
    // SubscriptionEntity.
    if (price == null) {
      throw new NullPointerException("Null price");
    }
    this.price = price;
  }

  @SerializedName(value = "_id")
  @Override
  public String id() {
    return id;
  }

  /**
   * The key "billing_period_id" is attached to a whole SubscriptionBillingPeriodEntity value, not
   * a bare id string.
   */
  @SerializedName(value = "billing_period_id")
  @Override
  public SubscriptionBillingPeriodEntity billingPeriod() {
    return billingPeriod;
  }

  @SerializedName(value = "price")
  @Override
  public Double price() {
    return price;
  }

  @Override
  public String toString() {
    return "SubscriptionBillingPeriodWrapperEntity{"
        + "id=" + id + ", "
        + "billingPeriod=" + billingPeriod + ", "
        + "price=" + price
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SubscriptionBillingPeriodWrapperEntity) {
      SubscriptionBillingPeriodWrapperEntity that = (SubscriptionBillingPeriodWrapperEntity) o;
      // Double.equals compares bit patterns, so prices of 0.0 and -0.0 are unequal here while NaN
      // equals NaN.
      return (this.id.equals(that.id()))
           && (this.billingPeriod.equals(that.billingPeriod()))
           && (this.price.equals(that.price()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.id.hashCode();
    h *= 1000003;
    h ^= this.billingPeriod.hashCode();
    h *= 1000003;
    h ^= this.price.hashCode();
    return h;
  }
}
