/*
 * Describes an order's content as a value type read through Gson: order type, points used and
 * their discount, subtotal, discount, tax, total, discount value, store id, products and
 * discounts. Amounts are boxed Float values, so an absent amount is null rather than zero.
 */
package com.welsaren.storesdk.model.order;

import com.welsaren.storesdk.model.common.DiscountEntity;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class IndividualOrderEntity {

    /**
     * Each call builds a new adapter bound to the given Gson instance.
     */
    public static TypeAdapter<IndividualOrderEntity> typeAdapter(Gson gson) {
        return new AutoValue_IndividualOrderEntity.GsonTypeAdapter(gson);
    }

    @SerializedName("order_type")
    public abstract String orderType();

    @SerializedName("points_used")
    public abstract Float pointsUsed();

    @SerializedName("discount_by_points")
    public abstract Float discountByPoints();

    @SerializedName("sub_total")
    public abstract Float subTotal();

    @SerializedName("store_id")
    public abstract String storeId();

    @SerializedName("discount")
    public abstract Float discount();

    @SerializedName("tax")
    public abstract Float tax();

    @SerializedName("total")
    public abstract Float total();

    @SerializedName("discount_value")
    public abstract Float discountValue();

    @SerializedName("products")
    public abstract List<OrderProductEntity> products();

    @SerializedName("discounts")
    public abstract List<DiscountEntity> discounts();

}
