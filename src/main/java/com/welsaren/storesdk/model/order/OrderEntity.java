/*
 * Describes a full order as Gson reads it, combining the amounts also found on
 * IndividualOrderEntity with identity, status, delivery, payment, address, tax and customer data.
 * Several keys whose names end in _id, such as store_location_id and customer_id, map to full
 * nested objects rather than id strings, while store_id and customer_subscription_id stay strings.
 * Timestamps are kept as raw strings. Every scalar except fromSubscription is boxed, so an absent
 * value is null.
 */
package com.welsaren.storesdk.model.order;

import com.welsaren.storesdk.model.cart.DeliveryDataEntity;
import com.welsaren.storesdk.model.category.TaxEntity;
import com.welsaren.storesdk.model.common.AddressEntity;
import com.welsaren.storesdk.model.common.DiscountEntity;
import com.welsaren.storesdk.model.common.PaymentEntity;
import com.welsaren.storesdk.model.customer.CustomerEntity;
import com.welsaren.storesdk.model.store.StoreLocationEntity;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class OrderEntity {

    public static TypeAdapter<OrderEntity> typeAdapter(Gson gson) {
        return new AutoValue_OrderEntity.GsonTypeAdapter(gson);
    }

    @SerializedName("_id")
    public abstract String id();

    @SerializedName("delivery_data")
    public abstract DeliveryDataEntity deliveryData();

    /**
     * This is the only primitive here, so unlike the other flags it cannot be null and has no way
     * to express a missing value.
     */
    @SerializedName("from_subscription")
    public abstract boolean fromSubscription();

    @SerializedName("order_prefix")
    public abstract String orderPrefix();

    @SerializedName("status_history")
    private List<OrderStatusEntity> statusHistory;

    @SerializedName("pending_payment_requests")
    public abstract List<OrderPendingPaymentEntity> pendingPayments();

    @SerializedName("points_generated")
    public abstract Float pointsGenerated();

    /**
     * Despite the key name, the value is a nested store location object.
     */
    @SerializedName("store_location_id")
    public abstract StoreLocationEntity storeLocation();

    @SerializedName("order_number")
    public abstract Integer orderNumber();

    @SerializedName("customer_notes")
    public abstract List<OrderCustomerNoteEntity> customerNotes();

    @SerializedName("customer_subscription_id")
    public abstract String customerSubscriptionId();

    @SerializedName("is_deleted")
    public abstract Boolean isDeleted();

    @SerializedName("points_used")
    public abstract Float pointsUsed();

    @SerializedName("discount_by_points")
    public abstract Float discountByPoints();

    @SerializedName("sub_total")
    public abstract Float subTotal();

    @SerializedName("payment")
    public abstract PaymentEntity payment();

    @SerializedName("store_id")
    public abstract String storeId();

    @SerializedName("discount")
    public abstract Float discount();

    @SerializedName("tax")
    public abstract Float tax();

    @SerializedName("total")
    public abstract Float total();

    /**
     * updatedAt and createdAt use camelCase keys while delivery_date uses snake case. All three
     * are plain strings with no parsing.
     */
    @SerializedName("updatedAt")
    public abstract String updatedAt();

    @SerializedName("discount_value")
    public abstract Float discountValue();

    @SerializedName("delivery_date")
    public abstract String deliveryDate();

    @SerializedName("order_type")
    public abstract String orderType();

    @SerializedName("createdAt")
    public abstract String createdAt();

    @SerializedName("billing_address")
    public abstract AddressEntity billingAddress();

    @SerializedName("taxes")
    public abstract List<TaxEntity> taxes();

    @SerializedName("shipping_address")
    public abstract AddressEntity shippingAddress();

    /**
     * Uses the same OrderStatusEntity type as a status history entry, so the status definition
     * sits one level down, under this object's own status_id key.
     */
    @SerializedName("current_status")
    public abstract OrderStatusEntity currentStatus();

    @SerializedName("products")
    public abstract List<OrderProductEntity> products();

    @SerializedName("discounts")
    public abstract List<DiscountEntity> discounts();

    /**
     * customer_id carries the whole customer object, not just its id.
     */
    @SerializedName("customer_id")
    public abstract CustomerEntity customer();

}
