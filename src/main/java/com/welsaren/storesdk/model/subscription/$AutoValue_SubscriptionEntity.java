/*
 * Holds an immutable summary of a subscription: id, store, name, and an optional description, icon
 * and price. Construction fails with NullPointerException when id, storeId or subscriptionName is
 * null, while the other fields may be null. equals and hashCode read the required fields directly
 * and guard the optional ones, so equal objects always get equal hashes.
 */
package com.welsaren.storesdk.model.subscription;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_SubscriptionEntity extends SubscriptionEntity {
  private final String id;

  private final String storeId;

  private final String subscriptionName;

  private final String description;

  private final String icon;

  private final Double price;

  $AutoValue_SubscriptionEntity(
      final String id,
      final String storeId,
      final String subscriptionName,
      final String description,
      final String icon,
      final Double price) {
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

    this.description = description;

    this.icon = icon;

    // price may be null here, unlike the required price of SubscriptionBillingPeriodWrapperEntity.
    this.price = price;
  }

  @SerializedName(value = "_id")
  @Override
  public String id() {
    return id;
  }

  @SerializedName(value = "store_id")
  @Override
  public String storeId() {
    return storeId;
  }

  @SerializedName(value = "subscription_name")
  @Override
  public String subscriptionName() {
    return subscriptionName;
  }

  @SerializedName(value = "description")

  @Override
  public String description() {
    return description;
  }

  @SerializedName(value = "icon")

  @Override
  public String icon() {
    return icon;
  }

  @SerializedName(value = "price")

  @Override
  public Double price() {
    return price;
  }

  @Override
  public String toString() {
    return "SubscriptionEntity{"
        + "id=" + id + ", "
        + "storeId=" + storeId + ", "
        + "subscriptionName=" + subscriptionName + ", "
        + "description=" + description + ", "
        + "icon=" + icon + ", "
        + "price=" + price
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any SubscriptionEntity with matching accessor values is equal, whichever class implements
    // it.
    if (o instanceof SubscriptionEntity) {
      SubscriptionEntity that = (SubscriptionEntity) o;
      // Double.equals treats 0.0 and -0.0 as different and NaN as equal to itself, so the price
      // comparison differs from == on primitives.
      return (this.id.equals(that.id()))
           && (this.storeId.equals(that.storeId()))
           && (this.subscriptionName.equals(that.subscriptionName()))
           && ((this.description == null) ? (that.description() == null) : this.description.equals(that.description()))
           && ((this.icon == null) ? (that.icon() == null) : this.icon.equals(that.icon()))
           && ((this.price == null) ? (that.price() == null) : this.price.equals(that.price()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Hashes the fields in declaration order with the multiply-by-1000003-then-XOR scheme.
    // Swapping two steps changes every hash but keeps the contract, because equals does not depend
    // on order.
    h *= 1000003;
    h ^= this.id.hashCode();
    h *= 1000003;
    h ^= this.storeId.hashCode();
    h *= 1000003;
    h ^= this.subscriptionName.hashCode();
    h *= 1000003;
    h ^= (description == null) ? 0 : this.description.hashCode();
    h *= 1000003;
    h ^= (icon == null) ? 0 : this.icon.hashCode();
    h *= 1000003;
    h ^= (price == null) ? 0 : this.price.hashCode();
    return h;
  }
}
