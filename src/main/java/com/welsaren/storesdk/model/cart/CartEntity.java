/*
 * An immutable cart record covering store and customer references, product lines, delivery choice,
 * money totals, loyalty points, addresses, payment, tags, discounts, taxes and notes. Each
 * property is mapped to its JSON key through SerializedName. typeAdapter() hands Gson the
 * AutoValue_CartEntity adapter bound to a given Gson.
 */
package com.welsaren.storesdk.model.cart;

import com.welsaren.storesdk.model.StoreObject;
import com.welsaren.storesdk.model.category.TaxEntity;
import com.welsaren.storesdk.model.common.AddressEntity;
import com.welsaren.storesdk.model.common.DiscountEntity;
import com.welsaren.storesdk.model.common.PaymentEntity;
import com.welsaren.storesdk.model.customer.CustomerEntity;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class CartEntity extends StoreObject {

    @SerializedName("store_id")
    public abstract String storeId();

    @SerializedName("_id")
    public abstract String id();

    /**
     * orderCount, pointsUsed and pointsGenerated are primitive ints, so unlike the boxed fields
     * they cannot express absence.
     */
    @SerializedName("order_count")
    public abstract int orderCount();

    @SerializedName("points_used")
    public abstract int pointsUsed();

    @SerializedName("points_generated")
    public abstract int pointsGenerated();

    @SerializedName("use_points")
    public abstract Boolean usePoints();

    /**
     * The key customer_id carries a full CustomerEntity here rather than a bare id string.
     */
    @SerializedName("customer_id")
    public abstract CustomerEntity customer();

    @SerializedName("products")
    public abstract List<CartProductEntity> products();

    @SerializedName("order_type")
    public abstract String orderType();

    @SerializedName("delivery_data")
    public abstract DeliveryDataEntity deliveryData();

    @SerializedName("delivery_date")
    public abstract String deliveryDate();

    /**
     * Money values are Float. sub_total, total, tax and the discount fields are stored
     * independently, and nothing in this class checks that they add up.
     */
    @SerializedName("sub_total")
    public abstract Float subTotal();

    @SerializedName("total")
    public abstract Float total();

    @SerializedName("tax")
    public abstract Float tax();

    @SerializedName("discount")
    public abstract Float discount();

    @SerializedName("discount_value")
    public abstract Float discountValue();

    @SerializedName("discount_by_points")
    public abstract Float discountByPoints();

    @SerializedName("is_deleted")
    public abstract Boolean isDeleted();

    @SerializedName("billing_address")
    public abstract AddressEntity billingAddress();

    @SerializedName("shipping_address")
    public abstract AddressEntity shippingAddress();

    @SerializedName("payment")
    public abstract PaymentEntity payment();

    /**
     * These two keys are camelCase, unlike the snake_case keys elsewhere, and their values are
     * kept as plain strings.
     */
    @SerializedName("createdAt")
    public abstract String createdAt();

    @SerializedName("updatedAt")
    public abstract String updatedAt();

    @SerializedName("order_tags")
    public abstract List<String> orderTags();

    /**
     * The JSON key discounts maps to discountsApplied, a list of DiscountEntity kept apart from
     * the Float discount amounts above.
     */
    @SerializedName("discounts")
    public abstract List<DiscountEntity> discountsApplied();

    @SerializedName("taxes")
    public abstract List<TaxEntity> taxes();

    @SerializedName("customer_notes")
    public abstract List<CartCustomerNoteEntity> customerNotes();


    public static TypeAdapter<CartEntity> typeAdapter(Gson gson) {
        return new AutoValue_CartEntity.GsonTypeAdapter(gson);
    }
}
