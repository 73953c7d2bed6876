/*
 * Immutable view of an order as returned by the server, read from JSON by the generated Gson
 * adapter; there is no builder, so instances come from deserialization. Only id and orderType lack
 * the nullable mark, so a response missing either key throws when the adapter constructs the
 * value, while any other absent key simply yields null. Amounts use boxed Float and Integer so
 * that a missing number stays null instead of becoming zero.
 */
package com.welsaren.storesdk.network.api.order;

import androidx.annotation.Nullable;

import com.welsaren.storesdk.model.cart.CartProductEntity;
import com.welsaren.storesdk.model.cart.DeliveryDataEntity;
import com.welsaren.storesdk.model.category.TaxEntity;
import com.welsaren.storesdk.model.common.AddressEntity;
import com.welsaren.storesdk.model.common.DiscountEntity;
import com.welsaren.storesdk.model.common.PaymentMethodEntity;
import com.welsaren.storesdk.model.order.OrderCurrentStatusEntity;
import com.welsaren.storesdk.model.order.OrderCustomerNoteEntity;
import com.welsaren.storesdk.model.order.OrderStatusHistoryEntity;
import com.welsaren.storesdk.model.store.StoreLocationEntity;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class OrderResponse {

    public static TypeAdapter<OrderResponse> typeAdapter(Gson gson) {
        return new AutoValue_OrderResponse.GsonTypeAdapter(gson);
    }

    @SerializedName("_id") public abstract String id();

    @Nullable @SerializedName("customer_id") public abstract String customer();

    @Nullable @SerializedName("order_number") public abstract Integer orderNumber();

    @Nullable @SerializedName("order_prefix") public abstract String orderPrefix();

    @SerializedName("order_type") public abstract String orderType();

    /**
     * Two discount keys arrive side by side: discount is a single amount and discounts a list of
     * DiscountEntity, read independently with no reconciling here.
     */
    @Nullable @SerializedName("discount") public abstract Float discount();

    @Nullable @SerializedName("discounts") public abstract List<DiscountEntity> discounts();

    @Nullable @SerializedName("sub_total") public abstract Float subTotal();

    /**
     * As with discounts, tax holds one amount and taxes the itemized TaxEntity list, each parsed
     * on its own.
     */
    @Nullable @SerializedName("tax") public abstract Float tax();

    @Nullable @SerializedName("taxes") public abstract List<TaxEntity> taxes();

    @Nullable @SerializedName("total") public abstract Float total();

    @Nullable @SerializedName("payment") public abstract PaymentMethodEntity payment();

    @Nullable @SerializedName("store_id") public abstract String storeId();

    /**
     * Although the key is store_location_id, it is read as a whole StoreLocationEntity, so the
     * server must send an object there; a plain id string would not parse into it.
     */
    @Nullable @SerializedName("store_location_id") public abstract StoreLocationEntity storeLocation();

    @Nullable @SerializedName("current_status") public abstract OrderCurrentStatusEntity currentStatus();

    @Nullable @SerializedName("status_history") private List<OrderStatusHistoryEntity> statusHistory;

    /**
     * Line items come back as the cart's CartProductEntity type rather than an order-specific one.
     */
    @Nullable @SerializedName("products") public abstract List<CartProductEntity> products();

    @Nullable @SerializedName("billing_address") public abstract AddressEntity billingAddress();

    @Nullable @SerializedName("shipping_address") public abstract AddressEntity shippingAddress();

    @Nullable @SerializedName("customer_notes") public abstract List<OrderCustomerNoteEntity> customerNotes();

    @Nullable @SerializedName("delivery_data") public abstract DeliveryDataEntity deliveryData();

    @Nullable @SerializedName("is_deleted") public abstract Boolean isDeleted();

    /**
     * Timestamps stay as raw strings; no date parsing happens in this class.
     */
    @Nullable @SerializedName("createdAt") public abstract String createdAt();

    @Nullable @SerializedName("updatedAt") public abstract String updatedAt();
}
