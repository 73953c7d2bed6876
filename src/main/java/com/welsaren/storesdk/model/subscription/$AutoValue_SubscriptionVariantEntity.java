/*
 * Holds the seven properties of a subscription variant as immutable fields and defines value
 * equality, hashing and a readable string over them. The constructor makes id, name and price
 * mandatory, and equals and hashCode call methods on those three without null checks. The other
 * four properties may be null and are compared null-safely.
 */
package com.welsaren.storesdk.model.subscription;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_SubscriptionVariantEntity extends SubscriptionVariantEntity {

  private final String id;

  private final String name;

  private final String price;

  private final String icon;

  private final Boolean isActive;

  private final List<SubscriptionApplicableToEntity> applicableTo;

  private final List<SubscriptionBillingPeriodWrapperEntity> billingPeriod;

  $AutoValue_SubscriptionVariantEntity(
      String id,
      String name,
      String price,
      String icon,
      Boolean isActive,
      List<SubscriptionApplicableToEntity> applicableTo,
      List<SubscriptionBillingPeriodWrapperEntity> billingPeriod) {
    // Each required value is checked before it is stored, so a null id fails with "Null id" before
    // name or price is looked at.
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (price == null) {
      throw new NullPointerException("Null price");
    }
    this.price = price;
    this.icon = icon;
    this.isActive = isActive;
    this.applicableTo = applicableTo;
    this.billingPeriod = billingPeriod;
  }

  @SerializedName("_id")
  @Override
  public String id() {
    return id;
  }

  @SerializedName("name")
  @Override
  public String name() {
    return name;
  }

  @SerializedName("price")
  @Override
  public String price() {
    return price;
  }

  @SerializedName("icon")
  @Override
  public String icon() {
    return icon;
  }

  @SerializedName("is_active")
  @Override
  public Boolean isActive() {
    return isActive;
  }

  @SerializedName("applicable_to")
  @Override
  public List<SubscriptionApplicableToEntity> applicableTo() {
    return applicableTo;
  }

  @SerializedName("billing_period")
  @Override
  public List<SubscriptionBillingPeriodWrapperEntity> billingPeriod() {
    return billingPeriod;
  }

  @Override
  public String toString() {
    return "SubscriptionVariantEntity{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "price=" + price + ", "
        + "icon=" + icon + ", "
        + "isActive=" + isActive + ", "
        + "applicableTo=" + applicableTo + ", "
        + "billingPeriod=" + billingPeriod
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any SubscriptionVariantEntity qualifies, not just this class. Its values are read through
    // accessors, so other implementations compare by content.
    if (o instanceof SubscriptionVariantEntity) {
      SubscriptionVariantEntity that = (SubscriptionVariantEntity) o;
      // The list fields compare with List.equals, so both the order and the equality of the
      // elements in applicableTo and billingPeriod matter.
      return (this.id.equals(that.id()))
           && (this.name.equals(that.name()))
           && (this.price.equals(that.price()))
           && ((this.icon == null) ? (that.icon() == null) : this.icon.equals(that.icon()))
           && ((this.isActive == null) ? (that.isActive() == null) : this.isActive.equals(that.isActive()))
           && ((this.applicableTo == null) ? (that.applicableTo() == null) : this.applicableTo.equals(that.applicableTo()))
           && ((this.billingPeriod == null) ? (that.billingPeriod() == null) : this.billingPeriod.equals(that.billingPeriod()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in one field's hash, with null counting as 0.
    // Starting from 1, the first step gives 1000003 ^ id.hashCode(). Objects that are equal get
    // equal hashes because the same seven fields feed both methods.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.id.hashCode();
    h$ *= 1000003;
    h$ ^= this.name.hashCode();
    h$ *= 1000003;
    h$ ^= this.price.hashCode();
    h$ *= 1000003;
    h$ ^= (icon == null) ? 0 : this.icon.hashCode();
    h$ *= 1000003;
    h$ ^= (isActive == null) ? 0 : this.isActive.hashCode();
    h$ *= 1000003;
    h$ ^= (applicableTo == null) ? 0 : this.applicableTo.hashCode();
    h$ *= 1000003;
    h$ ^= (billingPeriod == null) ? 0 : this.billingPeriod.hashCode();
    return h$;
  }

}
