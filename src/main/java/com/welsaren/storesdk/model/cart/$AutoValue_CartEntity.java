/*
 * Holds one cart as an immutable set of 27 properties: store and cart ids, discount and
 * loyalty-point figures, taxes, billing and shipping addresses, customer notes, product lines,
 * payment, customer, order and delivery details, and createdAt and updatedAt strings. The
 * constructor copies every argument straight into a final field. It rejects only a null total,
 * subTotal or customer with a NullPointerException, so every other reference may be null. Each
 * accessor returns its field unchanged and carries a @SerializedName that names its JSON key.
 * equals and hashCode cover the same 27 properties, so instances that compare equal hash alike.
 */
package com.welsaren.storesdk.model.cart;

import com.welsaren.storesdk.model.category.TaxEntity;
import com.welsaren.storesdk.model.common.AddressEntity;
import com.welsaren.storesdk.model.common.DiscountEntity;
import com.welsaren.storesdk.model.common.PaymentEntity;
import com.welsaren.storesdk.model.customer.CustomerEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_CartEntity extends CartEntity {
  private final String storeId;
  private final List<DiscountEntity> discountsApplied;
  /**
   * This is a boxed Float, so it may be null. equals uses Float.equals, which compares bit
   * patterns: NaN equals NaN, while 0.0f and -0.0f are unequal.
   */
  private final Float discount;
  private final Float discountValue;
  private final Float discountByPoints;
  /**
   * This is a primitive int, so it is never null. equals compares it with ==, and hashCode XORs in
   * the raw value, so 0 points mixes in the same 0 that a null reference would.
   */
  private final int pointsUsed;
  /**
   * This is a boxed Boolean with three states: true, false or null, and null is equal only to
   * another null.
   */
  private final Boolean usePoints;
  private final int pointsGenerated;
  private final List<TaxEntity> taxes;
  private final AddressEntity billingAddress;
  private final Float tax;
  private final List<CartCustomerNoteEntity> customerNotes;
  private final List<CartProductEntity> products;
  private final String createdAt;
  /**
   * It is one of the three fields the constructor refuses to leave null, together with subTotal
   * and customer.
   */
  private final Float total;
  private final Boolean isDeleted;
  private final Float subTotal;
  private final PaymentEntity payment;
  private final AddressEntity shippingAddress;
  private final String id;
  private final CustomerEntity customer;
  private final String orderType;
  private final int orderCount;
  /**
   * The list is stored by reference, so if the caller changes it later, orderTags(), equals and
   * hashCode all see the change.
   */
  private final List<String> orderTags;
  private final String deliveryDate;
  private final DeliveryDataEntity deliveryData;
  private final String updatedAt;

  $AutoValue_CartEntity(
      String storeId,
      List<DiscountEntity> discountsApplied,
      Float discount,
      Float discountValue,
      Float discountByPoints,
      int pointsUsed,
      Boolean usePoints,
      int pointsGenerated,
      List<TaxEntity> taxes,
      AddressEntity billingAddress,
      Float tax,
      List<CartCustomerNoteEntity> customerNotes,
      List<CartProductEntity> products,
      String createdAt,
      Float total,
      Boolean isDeleted,
      Float subTotal,
      PaymentEntity payment,
      AddressEntity shippingAddress,
      String id,
      CustomerEntity customer,
      String orderType,
      int orderCount,
      List<String> orderTags,
      String deliveryDate,
      DeliveryDataEntity deliveryData,
      String updatedAt) {
    // Every field except total, subTotal and customer is assigned without a check, so a null
    // argument stays null.
    this.storeId = storeId;
    this.discountsApplied = discountsApplied;
    this.discount = discount;
    this.discountValue = discountValue;
    this.discountByPoints = discountByPoints;
    this.pointsUsed = pointsUsed;
    this.usePoints = usePoints;
    this.pointsGenerated = pointsGenerated;
    this.taxes = taxes;
    this.billingAddress = billingAddress;
    this.tax = tax;
    this.customerNotes = customerNotes;
    this.products = products;
    this.createdAt = createdAt;
    // The checks run in field order. When total and customer are both null, the exception says
    // "Null total" and customer is never examined.
    if (total == null) {
      throw new NullPointerException("Null total");
    }
    this.total = total;
    this.isDeleted = isDeleted;
    if (subTotal == null) {
      throw new NullPointerException("Null subTotal");
    }
    this.subTotal = subTotal;
    this.payment = payment;
    this.shippingAddress = shippingAddress;
    this.id = id;
    if (customer == null) {
      throw new NullPointerException("Null customer");
    }
    this.customer = customer;
    this.orderType = orderType;
    this.orderCount = orderCount;
    this.orderTags = orderTags;
    this.deliveryDate = deliveryDate;
    this.deliveryData = deliveryData;
    this.updatedAt = updatedAt;
  }

  @SerializedName("store_id")
  @Override
  public String storeId() {
    return storeId;
  }

  /**
   * The JSON key "discounts" differs from the property name discountsApplied.
   */
  @SerializedName("discounts")
  @Override
  public List<DiscountEntity> discountsApplied() {
    return discountsApplied;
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
  public int pointsUsed() {
    return pointsUsed;
  }

  @SerializedName("use_points")
  @Override
  public Boolean usePoints() {
    return usePoints;
  }

  @SerializedName("points_generated")
  @Override
  public int pointsGenerated() {
    return pointsGenerated;
  }

  @SerializedName("taxes")
  @Override
  public List<TaxEntity> taxes() {
    return taxes;
  }

  @SerializedName("billing_address")
  @Override
  public AddressEntity billingAddress() {
    return billingAddress;
  }

  @SerializedName("tax")
  @Override
  public Float tax() {
    return tax;
  }

  @SerializedName("customer_notes")
  @Override
  public List<CartCustomerNoteEntity> customerNotes() {
    return customerNotes;
  }

  @SerializedName("products")
  @Override
  public List<CartProductEntity> products() {
    return products;
  }

  /**
   * Unlike most keys here, createdAt and updatedAt are written in camelCase and match the property
   * names exactly.
   */
  @SerializedName("createdAt")
  @Override
  public String createdAt() {
    return createdAt;
  }

  @SerializedName("total")
  @Override
  public Float total() {
    return total;
  }

  @SerializedName("is_deleted")
  @Override
  public Boolean isDeleted() {
    return isDeleted;
  }

  @SerializedName("sub_total")
  @Override
  public Float subTotal() {
    return subTotal;
  }

  @SerializedName("payment")
  @Override
  public PaymentEntity payment() {
    return payment;
  }

  @SerializedName("shipping_address")
  @Override
  public AddressEntity shippingAddress() {
    return shippingAddress;
  }

  /**
   * The key is "_id", with a leading underscore.
   */
  @SerializedName("_id")
  @Override
  public String id() {
    return id;
  }

  /**
   * The key "customer_id" maps to a whole CustomerEntity rather than to an id string, and this
   * value is never null.
   */
  @SerializedName("customer_id")
  @Override
  public CustomerEntity customer() {
    return customer;
  }

  @SerializedName("order_type")
  @Override
  public String orderType() {
    return orderType;
  }

  @SerializedName("order_count")
  @Override
  public int orderCount() {
    return orderCount;
  }

  @SerializedName("order_tags")
  @Override
  public List<String> orderTags() {
    return orderTags;
  }

  @SerializedName("delivery_date")
  @Override
  public String deliveryDate() {
    return deliveryDate;
  }

  @SerializedName("delivery_data")
  @Override
  public DeliveryDataEntity deliveryData() {
    return deliveryData;
  }

  @SerializedName("updatedAt")
  @Override
  public String updatedAt() {
    return updatedAt;
  }

  @Override
  public String toString() {
    // String concatenation prints a null field as "null" and prints lists through their own
    // toString, so the output lists all 27 properties in field order.
    return "CartEntity{"
        + "storeId=" + storeId + ", "
        + "discountsApplied=" + discountsApplied + ", "
        + "discount=" + discount + ", "
        + "discountValue=" + discountValue + ", "
        + "discountByPoints=" + discountByPoints + ", "
        + "pointsUsed=" + pointsUsed + ", "
        + "usePoints=" + usePoints + ", "
        + "pointsGenerated=" + pointsGenerated + ", "
        + "taxes=" + taxes + ", "
        + "billingAddress=" + billingAddress + ", "
        + "tax=" + tax + ", "
        + "customerNotes=" + customerNotes + ", "
        + "products=" + products + ", "
        + "createdAt=" + createdAt + ", "
        + "total=" + total + ", "
        + "isDeleted=" + isDeleted + ", "
        + "subTotal=" + subTotal + ", "
        + "payment=" + payment + ", "
        + "shippingAddress=" + shippingAddress + ", "
        + "id=" + id + ", "
        + "customer=" + customer + ", "
        + "orderType=" + orderType + ", "
        + "orderCount=" + orderCount + ", "
        + "orderTags=" + orderTags + ", "
        + "deliveryDate=" + deliveryDate + ", "
        + "deliveryData=" + deliveryData + ", "
        + "updatedAt=" + updatedAt
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any CartEntity, not only this class, and reads the other side through its accessors,
    // so another subclass holding the same values counts as equal.
    if (o instanceof CartEntity) {
      CartEntity that = (CartEntity) o;
      // Nullable properties use a null-safe ternary, where two nulls match. total, subTotal and
      // customer call equals directly because the constructor forbids null there. pointsUsed,
      // pointsGenerated and orderCount are compared with ==. The chain stops at the first
      // mismatch.
      return (this.storeId == null ? that.storeId() == null : this.storeId.equals(that.storeId()))
           && (this.discountsApplied == null ? that.discountsApplied() == null : this.discountsApplied.equals(that.discountsApplied()))
           && (this.discount == null ? that.discount() == null : this.discount.equals(that.discount()))
           && (this.discountValue == null ? that.discountValue() == null : this.discountValue.equals(that.discountValue()))
           && (this.discountByPoints == null ? that.discountByPoints() == null : this.discountByPoints.equals(that.discountByPoints()))
           && (this.pointsUsed == that.pointsUsed())
           && (this.usePoints == null ? that.usePoints() == null : this.usePoints.equals(that.usePoints()))
           && (this.pointsGenerated == that.pointsGenerated())
           && (this.taxes == null ? that.taxes() == null : this.taxes.equals(that.taxes()))
           && (this.billingAddress == null ? that.billingAddress() == null : this.billingAddress.equals(that.billingAddress()))
           && (this.tax == null ? that.tax() == null : this.tax.equals(that.tax()))
           && (this.customerNotes == null ? that.customerNotes() == null : this.customerNotes.equals(that.customerNotes()))
           && (this.products == null ? that.products() == null : this.products.equals(that.products()))
           && (this.createdAt == null ? that.createdAt() == null : this.createdAt.equals(that.createdAt()))
           && (this.total.equals(that.total()))
           && (this.isDeleted == null ? that.isDeleted() == null : this.isDeleted.equals(that.isDeleted()))
           && (this.subTotal.equals(that.subTotal()))
           && (this.payment == null ? that.payment() == null : this.payment.equals(that.payment()))
           && (this.shippingAddress == null ? that.shippingAddress() == null : this.shippingAddress.equals(that.shippingAddress()))
           && (this.id == null ? that.id() == null : this.id.equals(that.id()))
           && (this.customer.equals(that.customer()))
           && (this.orderType == null ? that.orderType() == null : this.orderType.equals(that.orderType()))
           && (this.orderCount == that.orderCount())
           && (this.orderTags == null ? that.orderTags() == null : this.orderTags.equals(that.orderTags()))
           && (this.deliveryDate == null ? that.deliveryDate() == null : this.deliveryDate.equals(that.deliveryDate()))
           && (this.deliveryData == null ? that.deliveryData() == null : this.deliveryData.equals(that.deliveryData()))
           && (this.updatedAt == null ? that.updatedAt() == null : this.updatedAt.equals(that.updatedAt()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // h starts at 1. For each property in field order, h is multiplied by 1000003 and then XORed
    // with that property's hash, or 0 for null. int overflow wraps: with storeId null, h is
    // 1000003, and the next multiply gives 1000003*1000003 = 1000006000009, which wraps to
    // -721379959 before discountsApplied is mixed in.
    int h = 1;
    h *= 1000003;
    h ^= (storeId == null) ? 0 : this.storeId.hashCode();
    h *= 1000003;
    h ^= (discountsApplied == null) ? 0 : this.discountsApplied.hashCode();
    h *= 1000003;
    h ^= (discount == null) ? 0 : this.discount.hashCode();
    h *= 1000003;
    h ^= (discountValue == null) ? 0 : this.discountValue.hashCode();
    h *= 1000003;
    h ^= (discountByPoints == null) ? 0 : this.discountByPoints.hashCode();
    h *= 1000003;
    // A primitive int is XORed in as its own value, so a pointsUsed of 5 contributes 5.
    h ^= pointsUsed;
    h *= 1000003;
    h ^= (usePoints == null) ? 0 : this.usePoints.hashCode();
    h *= 1000003;
    h ^= pointsGenerated;
    h *= 1000003;
    h ^= (taxes == null) ? 0 : this.taxes.hashCode();
    h *= 1000003;
    h ^= (billingAddress == null) ? 0 : this.billingAddress.hashCode();
    h *= 1000003;
    h ^= (tax == null) ? 0 : this.tax.hashCode();
    h *= 1000003;
    h ^= (customerNotes == null) ? 0 : this.customerNotes.hashCode();
    h *= 1000003;
    h ^= (products == null) ? 0 : this.products.hashCode();
    h *= 1000003;
    h ^= (createdAt == null) ? 0 : this.createdAt.hashCode();
    h *= 1000003;
    // total, subTotal and customer are hashed without a null guard, since the constructor
    // guarantees they are set.
    h ^= this.total.hashCode();
    h *= 1000003;
    h ^= (isDeleted == null) ? 0 : this.isDeleted.hashCode();
    h *= 1000003;
    h ^= this.subTotal.hashCode();
    h *= 1000003;
    h ^= (payment == null) ? 0 : this.payment.hashCode();
    h *= 1000003;
    h ^= (shippingAddress == null) ? 0 : this.shippingAddress.hashCode();
    h *= 1000003;
    h ^= (id == null) ? 0 : this.id.hashCode();
    h *= 1000003;
    h ^= this.customer.hashCode();
    h *= 1000003;
    h ^= (orderType == null) ? 0 : this.orderType.hashCode();
    h *= 1000003;
    h ^= orderCount;
    h *= 1000003;
    h ^= (orderTags == null) ? 0 : this.orderTags.hashCode();
    h *= 1000003;
    h ^= (deliveryDate == null) ? 0 : this.deliveryDate.hashCode();
    h *= 1000003;
    h ^= (deliveryData == null) ? 0 : this.deliveryData.hashCode();
    h *= 1000003;
    h ^= (updatedAt == null) ? 0 : this.updatedAt.hashCode();
    // Each step multiplies before it mixes, so swapping the values of two fields usually changes
    // the result.
    return h;
  }

}
