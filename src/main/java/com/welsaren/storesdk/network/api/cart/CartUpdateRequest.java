/*
 * Value type describing the contents of a cart: product lines, billing and shipping addresses,
 * payment, customer notes, order tags, a delivery date, delivery data, a store location id and
 * discounts. Callers assemble it with builder(). typeAdapter hands Gson the adapter that reads and
 * writes these ten properties under the snake_case keys given on the accessors.
 */
package com.welsaren.storesdk.network.api.cart;

import com.welsaren.storesdk.model.common.AddressEntity;
import com.welsaren.storesdk.network.api.order.OrderDeliveryDataRequest;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/*
* Request for creating and updating cart.
* */
@AutoValue
public abstract class CartUpdateRequest {

    /**
     * Returns a new Builder on each call; set the properties needed, then call build().
     */
    public static Builder builder() {
        return new $AutoValue_CartUpdateRequest.Builder();
    }

    /**
     * Pass the same Gson the adapter is registered with, because the adapter asks that Gson for
     * the adapters of every nested type.
     */
    public static TypeAdapter<CartUpdateRequest> typeAdapter(Gson gson) {
        return new AutoValue_CartUpdateRequest.GsonTypeAdapter(gson);
    }

    @SerializedName("products")
    public abstract List<CartProductRequest> products();

    @SerializedName("billing_address")
    public abstract AddressEntity billingAddress();

    @SerializedName("shipping_address")
    public abstract AddressEntity shippingAddress();

    /**
     * Here and on customerNotesRequest and deliveryDataRequest, the Java names differ from the
     * JSON keys 'payment', 'customer_notes' and 'delivery_data'.
     */
    @SerializedName("payment")
    public abstract CartPaymentRequest cartPaymentRequest();

    @SerializedName("customer_notes")
    public abstract CartCustomerNotesRequest customerNotesRequest();

    @SerializedName("order_tags")
    public abstract List<String> orderTags();

    /**
     * A plain String, so no date format is checked.
     */
    @SerializedName("delivery_date")
    public abstract String deliveryDate();

    @SerializedName("delivery_data")
    public abstract OrderDeliveryDataRequest deliveryDataRequest();

    @SerializedName("store_location_id")
    public abstract String storeLocationId();

    @SerializedName("discounts")
    public abstract List<CartDiscountUpdateRequest> discounts();

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder setProducts(List<CartProductRequest> products);

        public abstract Builder setBillingAddress(AddressEntity value);

        public abstract Builder setShippingAddress(AddressEntity value);

        public abstract Builder setCartPaymentRequest(CartPaymentRequest value);

        public abstract Builder setCustomerNotesRequest(CartCustomerNotesRequest value);

        public abstract Builder setOrderTags(List<String> value);

        public abstract Builder setDeliveryDate(String value);

        public abstract Builder setDeliveryDataRequest(OrderDeliveryDataRequest value);

        public abstract Builder setStoreLocationId(String value);

        public abstract Builder setDiscounts(List<CartDiscountUpdateRequest> value);

        public abstract CartUpdateRequest build();
    }
}
