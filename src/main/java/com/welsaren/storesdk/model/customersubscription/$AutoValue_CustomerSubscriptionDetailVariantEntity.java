/*
 * Immutable value holder for the plan variant inside a customer subscription: its name, icon,
 * billing period, active flag and applicable_to list. Only name is checked for null in the
 * constructor; the other four may be null, including isActive, which is a boxed Boolean. equals
 * and hashCode both cover all five fields, and the parent subscription's equals and hashCode call
 * them on its required variant.
 */
package com.welsaren.storesdk.model.customersubscription;

import com.welsaren.storesdk.model.subscription.SubscriptionApplicableToEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_CustomerSubscriptionDetailVariantEntity extends CustomerSubscriptionDetailVariantEntity {

  private final String name;
  private final String icon;
  private final CustomerSubscriptionBillingPeriodEntity billingPeriod;
  private final Boolean isActive;
  private final List<SubscriptionApplicableToEntity> applicableTo;

  $AutoValue_CustomerSubscriptionDetailVariantEntity(
      String name,
      String icon,
      CustomerSubscriptionBillingPeriodEntity billingPeriod,
      Boolean isActive,
      List<SubscriptionApplicableToEntity> applicableTo) {
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    this.icon = icon;
    // billingPeriod may be null here, even though a billing period itself requires period and
    // price.
    this.billingPeriod = billingPeriod;
    this.isActive = isActive;
    this.applicableTo = applicableTo;
  }

  @SerializedName("name")
  @Override public String name() {
    return name;
  }

  @SerializedName("icon")
  @Override public String icon() {
    return icon;
  }

  @SerializedName("billing_period")
  @Override public CustomerSubscriptionBillingPeriodEntity billingPeriod() {
    return billingPeriod;
  }

  @SerializedName("is_active")
  @Override public Boolean isActive() {
    return isActive;
  }

  @SerializedName("applicable_to")
  @Override public List<SubscriptionApplicableToEntity> applicableTo() {
    return applicableTo;
  }

  @Override public String toString() {
    return "CustomerSubscriptionDetailVariantEntity{"
         + "name=" + name + ", "
         + "icon=" + icon + ", "
         + "billingPeriod=" + billingPeriod + ", "
         + "isActive=" + isActive + ", "
         + "applicableTo=" + applicableTo
        + "}";
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CustomerSubscriptionDetailVariantEntity) {
      CustomerSubscriptionDetailVariantEntity that = (CustomerSubscriptionDetailVariantEntity) o;
      // Compares name directly, since the constructor rules out null, and the rest null-safely;
      // billingPeriod delegates to the billing period's own equals over period, price and value.
      return (this.name.equals(that.name()))
           && ((this.icon == null) ? (that.icon() == null) : this.icon.equals(that.icon()))
           && ((this.billingPeriod == null) ? (that.billingPeriod() == null) : this.billingPeriod.equals(that.billingPeriod()))
           && ((this.isActive == null) ? (that.isActive() == null) : this.isActive.equals(that.isActive()))
           && ((this.applicableTo == null) ? (that.applicableTo() == null) : this.applicableTo.equals(that.applicableTo()));
    }
    return false;
  }

  @Override public int hashCode() {
    // Uses the same mixing as the billing period: h starts at 1 and each field applies h = (h *
    // 1000003) ^ fieldHash, with null giving 0. A null isActive and Boolean.FALSE therefore hash
    // differently (0 versus 1237), matching equals treating them as unequal.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    h$ ^= (icon == null) ? 0 : icon.hashCode();
    h$ *= 1000003;
    h$ ^= (billingPeriod == null) ? 0 : billingPeriod.hashCode();
    h$ *= 1000003;
    h$ ^= (isActive == null) ? 0 : isActive.hashCode();
    h$ *= 1000003;
    h$ ^= (applicableTo == null) ? 0 : applicableTo.hashCode();
    return h$;
  }

}
