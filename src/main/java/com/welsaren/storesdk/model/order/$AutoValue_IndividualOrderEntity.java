/*
 * Holds an order's product list, order type, store id, money and points figures, and discount list
 * in final fields, and gives them value-based toString, equals and hashCode. The constructor
 * rejects a null products list or store id with a NullPointerException. Those are the only two
 * fields that equals and hashCode use without null checks. Every other field may be null, and two
 * nulls compare as equal. Lists are stored as the references passed in, so later changes to a list
 * show through the accessors and change equals and hashCode.
 */
package com.welsaren.storesdk.model.order;

import com.welsaren.storesdk.model.common.DiscountEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_IndividualOrderEntity extends IndividualOrderEntity {

  /**
   * Guaranteed non-null by the constructor.
   */
  private final List<OrderProductEntity> products;
  private final String orderType;
  /**
   * Guaranteed non-null by the constructor.
   */
  private final String storeId;
  /**
   * A Float wrapper, so a missing amount (null) stays distinct from 0.
   */
  private final Float discount;
  private final Float discountValue;
  private final Float discountByPoints;
  private final Float pointsUsed;
  private final Float total;
  private final Float tax;
  private final Float subTotal;
  /**
   * May be null, unlike products. equals treats null and an empty list as different values.
   */
  private final List<DiscountEntity> discounts;

  $AutoValue_IndividualOrderEntity(
      List<OrderProductEntity> products,
      String orderType,
      String storeId,
      Float discount,
      Float discountValue,
      Float discountByPoints,
      Float pointsUsed,
      Float total,
      Float tax,
      Float subTotal,
      List<DiscountEntity> discounts) {
    // The checks run in parameter order, so if both products and storeId are null the message
    // names products.
    if (products == null) {
      throw new NullPointerException("Null products");
    }
    this.products = products;
    this.orderType = orderType;
    if (storeId == null) {
      throw new NullPointerException("Null storeId");
    }
    this.storeId = storeId;
    this.discount = discount;
    this.discountValue = discountValue;
    this.discountByPoints = discountByPoints;
    this.pointsUsed = pointsUsed;
    this.total = total;
    this.tax = tax;
    this.subTotal = subTotal;
    this.discounts = discounts;
  }

  @SerializedName("products")
  @Override
  public List<OrderProductEntity> products() {
    return products;
  }

  @SerializedName("order_type")
  @Override
  public String orderType() {
    return orderType;
  }

  @SerializedName("store_id")
  @Override
  public String storeId() {
    return storeId;
  }

  @SerializedName("discount")
  @Override
  public Float discount() {
    return discount;
  }

  @SerializedName("discount_value")
  @Override
  public Float discountValue() {
    return discountValue;
  }

  @SerializedName("discount_by_points")
  @Override
  public Float discountByPoints() {
    return discountByPoints;
  }

  @SerializedName("points_used")
  @Override
  public Float pointsUsed() {
    return pointsUsed;
  }

  @SerializedName("total")
  @Override
  public Float total() {
    return total;
  }

  @SerializedName("tax")
  @Override
  public Float tax() {
    return tax;
  }

  @SerializedName("sub_total")
  @Override
  public Float subTotal() {
    return subTotal;
  }

  @SerializedName("discounts")
  @Override
  public List<DiscountEntity> discounts() {
    return discounts;
  }

  @Override
  public String toString() {
    return "IndividualOrderEntity{"
        + "products=" + products + ", "
        + "orderType=" + orderType + ", "
        + "storeId=" + storeId + ", "
        + "discount=" + discount + ", "
        + "discountValue=" + discountValue + ", "
        + "discountByPoints=" + discountByPoints + ", "
        + "pointsUsed=" + pointsUsed + ", "
        + "total=" + total + ", "
        + "tax=" + tax + ", "
        + "subTotal=" + subTotal + ", "
        + "discounts=" + discounts
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof IndividualOrderEntity) {
      IndividualOrderEntity that = (IndividualOrderEntity) o;
      // Float.equals compares bit patterns, so unlike == it treats 0.0f and -0.0f as different and
      // NaN as equal to NaN.
      return (this.products.equals(that.products()))
           && ((this.orderType == null) ? (that.orderType() == null) : this.orderType.equals(that.orderType()))
           && (this.storeId.equals(that.storeId()))
           && ((this.discount == null) ? (that.discount() == null) : this.discount.equals(that.discount()))
           && ((this.discountValue == null) ? (that.discountValue() == null) : this.discountValue.equals(that.discountValue()))
           && ((this.discountByPoints == null) ? (that.discountByPoints() == null) : this.discountByPoints.equals(that.discountByPoints()))
           && ((this.pointsUsed == null) ? (that.pointsUsed() == null) : this.pointsUsed.equals(that.pointsUsed()))
           && ((this.total == null) ? (that.total() == null) : this.total.equals(that.total()))
           && ((this.tax == null) ? (that.tax() == null) : this.tax.equals(that.tax()))
           && ((this.subTotal == null) ? (that.subTotal() == null) : this.subTotal.equals(that.subTotal()))
           && ((this.discounts == null) ? (that.discounts() == null) : this.discounts.equals(that.discounts()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003-then-XOR scheme, hashing products and storeId directly
    // because they cannot be null. A null field adds 0, and Float 0.0f also hashes to 0, so tax
    // null and tax 0.0f give the same hash even though equals tells them apart.
    int h = 1;
    h *= 1000003;
    h ^= this.products.hashCode();
    h *= 1000003;
    h ^= (orderType == null) ? 0 : this.orderType.hashCode();
    h *= 1000003;
    h ^= this.storeId.hashCode();
    h *= 1000003;
    h ^= (discount == null) ? 0 : this.discount.hashCode();
    h *= 1000003;
    h ^= (discountValue == null) ? 0 : this.discountValue.hashCode();
    h *= 1000003;
    h ^= (discountByPoints == null) ? 0 : this.discountByPoints.hashCode();
    h *= 1000003;
    h ^= (pointsUsed == null) ? 0 : this.pointsUsed.hashCode();
    h *= 1000003;
    h ^= (total == null) ? 0 : this.total.hashCode();
    h *= 1000003;
    h ^= (tax == null) ? 0 : this.tax.hashCode();
    h *= 1000003;
    h ^= (subTotal == null) ? 0 : this.subTotal.hashCode();
    h *= 1000003;
    h ^= (discounts == null) ? 0 : this.discounts.hashCode();
    return h;
  }

}
