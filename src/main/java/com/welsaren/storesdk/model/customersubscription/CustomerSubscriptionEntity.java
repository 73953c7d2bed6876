/*
 * Declares the fields of a customer subscription summary as abstract accessors, each bound to its
 * JSON key by @SerializedName via the private key constants, and exposes typeAdapter so Gson can
 * build instances through AutoValue_CustomerSubscriptionEntity.GsonTypeAdapter. It carries the
 * same keys as CustomerSubscriptionDetailEntity plus "price". It keeps "subscription_id" as a
 * plain string and uses the lighter CustomerSubscriptionVariantEntity for the variant, so payloads
 * read through this type must send the subscription as an identifier rather than an object.
 */
package com.welsaren.storesdk.model.customersubscription;

import com.welsaren.storesdk.model.StoreObject;
import com.welsaren.storesdk.model.common.AddressEntity;
import com.welsaren.storesdk.model.order.OrderPendingPaymentEntity;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class CustomerSubscriptionEntity extends StoreObject {
    // Json key strings
    private static final String JSON_ADDRESSES = "addresses";
    private static final String JSON_CONTRACT_STATUS = "contract_status";
    private static final String JSON_DESCRIPTION = "description";
    private static final String JSON_END_DATE = "end_date";
    private static final String JSON_ICON = "icon";
    private static final String JSON_ID = "_id";
    private static final String JSON_IS_APPROVED = "is_approved";
    private static final String JSON_IS_EXPIRED = "is_expired";
    private static final String JSON_IS_REJECTED = "is_rejected";
    private static final String JSON_IS_RENEWED = "is_renewed";
    private static final String JSON_PARENT_SKU = "parent_sku";
    private static final String JSON_PENDING_PAYMENT_REQUESTS = "pending_payment_requests";
    private static final String JSON_PRICE = "price";
    private static final String JSON_RENEWED_FROM = "renewed_from";
    private static final String JSON_START_DATE = "start_date";
    private static final String JSON_STORE_ID = "store_id";
    private static final String JSON_SUBSCRIPTION_ID = "subscription_id";
    private static final String JSON_SUBSCRIPTION_NAME = "subscription_name";
    private static final String JSON_SUBSCRIPTION_NUMBER = "subscription_number";
    private static final String JSON_VARIANT = "variant";

    @SerializedName(JSON_ADDRESSES) public abstract List<AddressEntity> addresses();
    @SerializedName(JSON_CONTRACT_STATUS) public abstract String contractStatus();
    @SerializedName(JSON_DESCRIPTION) public abstract String description();
    /**
     * Dates are stored as the raw JSON strings, with no parsing or format check in this type.
     */
    @SerializedName(JSON_END_DATE) public abstract String endDate();
    @SerializedName(JSON_ICON) public abstract String icon();
    @SerializedName(JSON_ID) public abstract String id();
    /**
     * Primitive booleans cannot be null, so these flags always yield true or false to callers.
     */
    @SerializedName(JSON_IS_APPROVED) public abstract boolean isApproved();
    @SerializedName(JSON_IS_EXPIRED) public abstract boolean isExpired();
    @SerializedName(JSON_IS_REJECTED) public abstract boolean isRejected();
    @SerializedName(JSON_IS_RENEWED) public abstract boolean isRenewed();
    @SerializedName(JSON_PARENT_SKU) public abstract String parentSku();
    @SerializedName(JSON_PENDING_PAYMENT_REQUESTS) public abstract List<OrderPendingPaymentEntity> pendingPayments();
    /**
     * Price is a boxed Double, so it may be null; unboxing it without a check throws a
     * NullPointerException.
     */
    @SerializedName(JSON_PRICE) public abstract Double price();
    @SerializedName(JSON_RENEWED_FROM) public abstract String renewedFrom();
    @SerializedName(JSON_START_DATE) public abstract String startDate();
    @SerializedName(JSON_STORE_ID) public abstract String storeId();
    /**
     * A string here, while the detail type reads the same key as a nested SubscriptionEntity;
     * swapping one entity for the other changes which JSON shape is accepted.
     */
    @SerializedName(JSON_SUBSCRIPTION_ID) public abstract String subscriptionId();
    @SerializedName(JSON_SUBSCRIPTION_NAME) public abstract String subscriptionName();
    @SerializedName(JSON_SUBSCRIPTION_NUMBER) public abstract Integer subscriptionNumber();
    @SerializedName(JSON_VARIANT) public abstract CustomerSubscriptionVariantEntity variant();

    public static TypeAdapter<CustomerSubscriptionEntity> typeAdapter(Gson gson) {
        return new AutoValue_CustomerSubscriptionEntity.GsonTypeAdapter(gson);
    }
}
