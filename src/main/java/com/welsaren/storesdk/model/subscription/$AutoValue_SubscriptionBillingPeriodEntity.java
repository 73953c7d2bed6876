/*
 * Holds an immutable billing period made of an id, a period, an optional numeric value and an
 * optional display string. The constructor rejects a null id or period, so equals and hashCode use
 * those two fields directly and guard only the optional ones.
 */
package com.welsaren.storesdk.model.subscription;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_SubscriptionBillingPeriodEntity extends SubscriptionBillingPeriodEntity {
  private final String id;

  private final String period;

  private final Integer value;

  private final String toShow;

  $AutoValue_SubscriptionBillingPeriodEntity(
      final String id,
      final String period,
      final Integer value,
      final String toShow) {
    // Throws NullPointerException before any assignment, so no instance with a null id or period
    // can exist; value and toShow accept null.
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (period == null) {
      throw new NullPointerException("Null period");
    }
    this.period = period;

    this.value = value;

    this.toShow = toShow;
  }

  @SerializedName(value = "_id")
  @Override
  public String id() {
    return id;
  }

  @SerializedName(value = "period")
  @Override
  public String period() {
    return period;
  }

  @SerializedName(value = "value")
  @Override
  public Integer value() {
    return value;
  }

  @SerializedName(value = "to_show")

  @Override
  public String toShow() {
    return toShow;
  }

  @Override
  public String toString() {
    return "SubscriptionBillingPeriodEntity{"
        + "id=" + id + ", "
        + "period=" + period + ", "
        + "value=" + value + ", "
        + "toShow=" + toShow
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any SubscriptionBillingPeriodEntity through its accessors, so different
    // implementations with equal values are equal.
    if (o instanceof SubscriptionBillingPeriodEntity) {
      SubscriptionBillingPeriodEntity that = (SubscriptionBillingPeriodEntity) o;
      return (this.id.equals(that.id()))
           && (this.period.equals(that.period()))
           && ((this.value == null) ? (that.value() == null) : this.value.equals(that.value()))
           && ((this.toShow == null) ? (that.toShow() == null) : this.toShow.equals(that.toShow()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Each step multiplies by 1000003 and then XORs in the next field's hash, with a null field
    // counting as 0. For an id hashing to 97, the first two steps give 1000003 ^ 97 = 999970.
    h *= 1000003;
    h ^= this.id.hashCode();
    h *= 1000003;
    h ^= this.period.hashCode();
    h *= 1000003;
    h ^= (value == null) ? 0 : this.value.hashCode();
    h *= 1000003;
    h ^= (toShow == null) ? 0 : this.toShow.hashCode();
    return h;
  }
}
