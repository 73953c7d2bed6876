/*
 * Holds one subscription variant as an immutable value with five fields, of which only name must
 * be non-null. The constructor throws NullPointerException naming name when it is missing and
 * stores the rest as given. equals, hashCode and toString all use the same five fields, with null
 * equal only to null and hashed as 0.
 */
package com.welsaren.storesdk.model.customersubscription;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_CustomerSubscriptionVariantEntity extends CustomerSubscriptionVariantEntity {

    private final String id;
    private final String name;
    private final String icon;
    private final CustomerSubscriptionBillingPeriodEntity billingPeriod;
    /**
     * Unlike the subscription's primitive flags, this is a boxed Boolean, so it can hold null as
     * well as true or false.
     */
    private final Boolean isActive;

    $AutoValue_CustomerSubscriptionVariantEntity(
            String id,
            String name,
            String icon,
            CustomerSubscriptionBillingPeriodEntity billingPeriod,
            Boolean isActive) {
        // id is not checked here, unlike the subscription's id, so a variant with a null id is
        // accepted and compared null-safely.
        this.id = id;
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        this.icon = icon;
        this.billingPeriod = billingPeriod;
        this.isActive = isActive;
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

    @SerializedName("icon")
    @Override
    public String icon() {
        return icon;
    }

    @SerializedName("billing_period")
    @Override
    public CustomerSubscriptionBillingPeriodEntity billingPeriod() {
        return billingPeriod;
    }

    @SerializedName("is_active")
    @Override
    public Boolean isActive() {
        return isActive;
    }

    @Override
    public String toString() {
        return "CustomerSubscriptionVariantEntity{"
                + "id=" + id + ", "
                + "name=" + name + ", "
                + "icon=" + icon + ", "
                + "billingPeriod=" + billingPeriod + ", "
                + "isActive=" + isActive
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any CustomerSubscriptionVariantEntity is accepted and read through its accessors, so
        // another subclass with equal values compares equal.
        if (o instanceof CustomerSubscriptionVariantEntity) {
            CustomerSubscriptionVariantEntity that = (CustomerSubscriptionVariantEntity) o;
            return (this.id == null ? that.id() == null : this.id.equals(that.id()))
                    && (this.name.equals(that.name()))
                    && (this.icon == null ? that.icon() == null : this.icon.equals(that.icon()))
                    && (this.billingPeriod == null ? that.billingPeriod() == null : this.billingPeriod.equals(that.billingPeriod()))
                    && (this.isActive == null ? that.isActive() == null : this.isActive.equals(that.isActive()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Same multiply-then-XOR scheme as the subscription; isActive contributes 1231 for true,
        // 1237 for false or 0 for null.
        int h = 1;
        h *= 1000003;
        h ^= (this.id == null) ? 0 : this.id.hashCode();
        h *= 1000003;
        h ^= this.name.hashCode();
        h *= 1000003;
        h ^= (this.icon == null) ? 0 : this.icon.hashCode();
        h *= 1000003;
        h ^= (this.billingPeriod == null) ? 0 : this.billingPeriod.hashCode();
        h *= 1000003;
        h ^= (this.isActive == null) ? 0 : this.isActive.hashCode();
        return h;
    }

}
