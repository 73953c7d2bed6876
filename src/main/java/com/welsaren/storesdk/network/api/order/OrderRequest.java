/*
 * Immutable body of an order submission, serialized by the generated Gson adapter and assembled
 * with the builder from product line items, addresses, status, delivery, payment, customer notes
 * and discounts. products, storeId and usePoints are the only required properties, so build()
 * throws unless all three are set, and every other property may stay null. The nested request
 * types have builders of their own and must be built first, then passed in. OrderRequestWrapper
 * can wrap the result to place it under an "order" key.
 */
package com.welsaren.storesdk.network.api.order;

import androidx.annotation.Nullable;

import com.welsaren.storesdk.model.common.AddressEntity;
import com.welsaren.storesdk.network.api.cart.CartDiscountUpdateRequest;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class OrderRequest {

    public static TypeAdapter<OrderRequest> typeAdapter(Gson gson) {
        return new AutoValue_OrderRequest.GsonTypeAdapter(gson);
    }

    public static Builder builder() {
        return new $AutoValue_OrderRequest.Builder();
    }

    /**
     * Optional: left unset, build() still succeeds, and a null value is written under "_id" only
     * when the Gson instance serializes nulls.
     */
    @Nullable @SerializedName("_id") public abstract String id();

    /**
     * Required and non-null but not checked for emptiness, so an empty list still passes build()
     * and is sent as [].
     */
    @SerializedName("products") public abstract List<OrderProductRequest> products();

    @SerializedName("store_id") public abstract String storeId();

    @Nullable @SerializedName("order_type") public abstract String orderType();

    @Nullable @SerializedName("store_location_id") public abstract String storeLocationId();

    @Nullable @SerializedName("delivery_date") public abstract String deliveryDate();

    /**
     * A primitive boolean cannot be null, but it is still a required property, so a builder that
     * never calls setUsePoints fails at build().
     */
    @SerializedName("use_points") public abstract boolean usePoints();

    @Nullable @SerializedName("shipping_address") public abstract AddressEntity shippingAddress();

    @Nullable @SerializedName("billing_address") public abstract AddressEntity billingAddress();

    @Nullable @SerializedName("current_status") public abstract OrderCurrentStatusRequest currentStatus();

    /**
     * Takes an already built OrderDeliveryDataRequest, whose own builder insists on all five
     * delivery fields.
     */
    @Nullable @SerializedName("delivery_data") public abstract OrderDeliveryDataRequest orderDeliveryDataRequest();

    @Nullable @SerializedName("payment_methods") public abstract OrderPaymentRequest orderPaymentRequest();

    @Nullable @SerializedName("customer_notes") public abstract List<OrderCustomerNoteRequest> customerNotes();

    /**
     * Discounts reuse the cart's CartDiscountUpdateRequest shape rather than an order-specific
     * type.
     */
    @Nullable @SerializedName("discounts") public abstract List<CartDiscountUpdateRequest> discounts();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setId(String id);

        public abstract Builder setProducts(List<OrderProductRequest> products);

        public abstract Builder setStoreId(String storeId);

        public abstract Builder setOrderType(String orderType);

        public abstract Builder setStoreLocationId(String storeLocationId);

        public abstract Builder setDeliveryDate(String deliveryDate);

        public abstract Builder setUsePoints(boolean usePoints);

        public abstract Builder setShippingAddress(AddressEntity shippingAddress);

        public abstract Builder setBillingAddress(AddressEntity billingAddress);

        public abstract Builder setCurrentStatus(OrderCurrentStatusRequest currentStatus);

        public abstract Builder setOrderDeliveryDataRequest(OrderDeliveryDataRequest orderDeliveryDataRequest);

        public abstract Builder setOrderPaymentRequest(OrderPaymentRequest orderPaymentRequest);

        public abstract Builder setCustomerNotes(List<OrderCustomerNoteRequest> customerNotes);

        public abstract Builder setDiscounts(List<CartDiscountUpdateRequest> discountUpdateRequests);

        public abstract OrderRequest build();
    }
}
