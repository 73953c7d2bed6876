/*
 * Immutable value holder for a subscription billing period. The constructor requires period and
 * price to be non-null, while value may be null. equals, hashCode and toString all cover the same
 * three fields, so instances with equal fields act as the same key in hash maps and sets.
 */
package com.welsaren.storesdk.model.customersubscription;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_CustomerSubscriptionBillingPeriodEntity extends CustomerSubscriptionBillingPeriodEntity {

  private final String period;
  private final String price;
  private final Integer value;

  $AutoValue_CustomerSubscriptionBillingPeriodEntity(

      String period,
      String price,
      Integer value) {
    if (period == null) {
      throw new NullPointerException("Null period");
    }
    this.period = period;
    if (price == null) {
      throw new NullPointerException("Null price");
    }
    this.price = price;
    this.value = value;
  }

  @SerializedName("period")
  @Override public String period() {
    return period;
  }

  @SerializedName("price")
  @Override public String price() {
    return price;
  }

  @SerializedName("value")
  @Override public Integer value() {
    return value;
  }

  @Override public String toString() {
    return "CustomerSubscriptionBillingPeriodEntity{"
         + "period=" + period + ", "
         + "price=" + price + ", "
         + "value=" + value
        + "}";
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CustomerSubscriptionBillingPeriodEntity) {
      CustomerSubscriptionBillingPeriodEntity that = (CustomerSubscriptionBillingPeriodEntity) o;
      // period and price are compared directly because the constructor rules out null for them;
      // value uses a null-safe test, so null matches only null.
      return (this.period.equals(that.period()))
           && (this.price.equals(that.price()))
           && ((this.value == null) ? (that.value() == null) : this.value.equals(that.value()));
    }
    return false;
  }

  @Override public int hashCode() {
    // Each field folds in as h = (h * 1000003) ^ fieldHash, with 0 for a null value; for period
    // "a" the first step gives 1000003 ^ 97 = 999970.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= period.hashCode();
    h$ *= 1000003;
    h$ ^= price.hashCode();
    h$ *= 1000003;
    h$ ^= (value == null) ? 0 : value.hashCode();
    return h$;
  }

}
