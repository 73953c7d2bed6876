/*
 * Holds an immutable subscription with its store, its name, an optional description and icon, and
 * an optional list of variants. The constructor throws NullPointerException when id, storeId or
 * subscriptionName is null; the other three may be null. equals and hashCode read the required
 * fields without null guards and guard the optional ones, so they stay consistent for every
 * instance the constructor accepts.
 */
package com.welsaren.storesdk.model.subscription;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_SubscriptionDetailEntity extends SubscriptionDetailEntity {
  private final String id;

  private final String storeId;

  private final String subscriptionName;

  private final String description;

  private final String icon;

  private final List<SubscriptionVariantEntity> variants;

  $AutoValue_SubscriptionDetailEntity(
      final String id,
      final String storeId,
      final String subscriptionName,
      final String description,
      final String icon,
      final List<SubscriptionVariantEntity> variants) {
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

    // The variants list is stored as given, without a copy. Changes made through the caller's
    // reference therefore show up in this object, in its equals and in its hashCode.
    this.variants = variants;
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

  @SerializedName(value = "variants")

  @Override
  public List<SubscriptionVariantEntity> variants() {
    return variants;
  }

  @Override
  public String toString() {
    return "SubscriptionDetailEntity{"
        + "id=" + id + ", "
        + "storeId=" + storeId + ", "
        + "subscriptionName=" + subscriptionName + ", "
        + "description=" + description + ", "
        + "icon=" + icon + ", "
        + "variants=" + variants
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any SubscriptionDetailEntity and reads its values through accessors. Variants are
    // compared with List.equals, element by element in order.
    if (o instanceof SubscriptionDetailEntity) {
      SubscriptionDetailEntity that = (SubscriptionDetailEntity) o;
      return (this.id.equals(that.id()))
           && (this.storeId.equals(that.storeId()))
           && (this.subscriptionName.equals(that.subscriptionName()))
           && ((this.description == null) ? (that.description() == null) : this.description.equals(that.description()))
           && ((this.icon == null) ? (that.icon() == null) : this.icon.equals(that.icon()))
           && ((this.variants == null) ? (that.variants() == null) : this.variants.equals(that.variants()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.id.hashCode();
    h *= 1000003;
    h ^= this.storeId.hashCode();
    h *= 1000003;
    h ^= this.subscriptionName.hashCode();
    h *= 1000003;
    // A null optional field contributes 0 after the multiply. A null description and one whose
    // hash is 0 therefore hash alike, but equals still tells them apart.
    h ^= (description == null) ? 0 : this.description.hashCode();
    h *= 1000003;
    h ^= (icon == null) ? 0 : this.icon.hashCode();
    h *= 1000003;
    h ^= (variants == null) ? 0 : this.variants.hashCode();
    return h;
  }
}
