/*
 * Holds one order as returned by the order API: twenty-three properties covering addresses,
 * payment, delivery, status, line items, money totals, taxes, discounts, store and timestamps.
 * Fields are set only in the constructor. It throws NullPointerException naming the first required
 * property found null. Six properties may be null: isDeleted, orderPrefix, customerNotes,
 * discount, discounts and storeLocation. Each accessor returns its field unchanged and carries
 * that property's JSON key in @SerializedName. equals, hashCode and toString all walk the same 23
 * properties in declaration order, and they handle the six nullable ones with null checks.
 */
package com.welsaren.storesdk.network.api.order;

import com.welsaren.storesdk.model.cart.CartProductEntity;
import com.welsaren.storesdk.model.cart.DeliveryDataEntity;
import com.welsaren.storesdk.model.category.TaxEntity;
import com.welsaren.storesdk.model.common.AddressEntity;
import com.welsaren.storesdk.model.common.DiscountEntity;
import com.welsaren.storesdk.model.common.PaymentMethodEntity;
import com.welsaren.storesdk.model.order.OrderCurrentStatusEntity;
import com.welsaren.storesdk.model.order.OrderCustomerNoteEntity;
import com.welsaren.storesdk.model.store.StoreLocationEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Abstract, so instances come from a subclass, which only has to pass all 23 values to this
 * constructor. Every OrderResponse accessor here is overridden with a plain field read.
 */
abstract class $AutoValue_OrderResponse extends OrderResponse {

  /**
   * Every field is final and assigned once, so the references never change after construction. The
   * list fields keep the caller's list reference as passed rather than a copy, so later edits to
   * that list stay visible through this object.
   */
  private final String id;
  private final AddressEntity shippingAddress;
  private final AddressEntity billingAddress;
  private final PaymentMethodEntity payment;
  private final DeliveryDataEntity deliveryData;
  private final OrderCurrentStatusEntity currentStatus;
  /**
   * May be null, so callers must check before unboxing to boolean, or they get a
   * NullPointerException.
   */
  private final Boolean isDeleted;
  private final String customer;
  private final String orderPrefix;
  private final List<CartProductEntity> products;
  private final List<OrderCustomerNoteEntity> customerNotes;
  private final String orderType;
  private final String storeId;
  /**
   * discount may be null, but total, tax and subTotal below are required. All four are Float, so
   * they carry float precision; for example 0.1f is held as roughly 0.100000001.
   */
  private final Float discount;
  private final Float total;
  private final Float tax;
  private final Float subTotal;
  private final List<TaxEntity> taxes;
  private final List<DiscountEntity> discounts;
  private final StoreLocationEntity storeLocation;
  private final String createdAt;
  private final String updatedAt;
  private final Integer orderNumber;

  $AutoValue_OrderResponse(
      String id,
      AddressEntity shippingAddress,
      AddressEntity billingAddress,
      PaymentMethodEntity payment,
      DeliveryDataEntity deliveryData,
      OrderCurrentStatusEntity currentStatus,
      Boolean isDeleted,
      String customer,
      String orderPrefix,
      List<CartProductEntity> products,
      List<OrderCustomerNoteEntity> customerNotes,
      String orderType,
      String storeId,
      Float discount,
      Float total,
      Float tax,
      Float subTotal,
      List<TaxEntity> taxes,
      List<DiscountEntity> discounts,
      StoreLocationEntity storeLocation,
      String createdAt,
      String updatedAt,
      Integer orderNumber) {
    // Checks run in parameter order, so when several required values are null the message names
    // the earliest one. For example, a null id together with a null total gives "Null id". The
    // throw leaves the constructor, so no half-filled instance is returned.
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (shippingAddress == null) {
      throw new NullPointerException("Null shippingAddress");
    }
    this.shippingAddress = shippingAddress;
    if (billingAddress == null) {
      throw new NullPointerException("Null billingAddress");
    }
    this.billingAddress = billingAddress;
    if (payment == null) {
      throw new NullPointerException("Null payment");
    }
    this.payment = payment;
    if (deliveryData == null) {
      throw new NullPointerException("Null deliveryData");
    }
    this.deliveryData = deliveryData;
    if (currentStatus == null) {
      throw new NullPointerException("Null currentStatus");
    }
    this.currentStatus = currentStatus;
    // No check for isDeleted, orderPrefix, customerNotes, discount, discounts or storeLocation.
    // These six are stored even when null, and the null-aware branches in equals and hashCode
    // cover exactly this set.
    this.isDeleted = isDeleted;
    if (customer == null) {
      throw new NullPointerException("Null customer");
    }
    this.customer = customer;
    this.orderPrefix = orderPrefix;
    // The check rejects only null: an empty products or taxes list is accepted as is.
    if (products == null) {
      throw new NullPointerException("Null products");
    }
    this.products = products;
    this.customerNotes = customerNotes;
    if (orderType == null) {
      throw new NullPointerException("Null orderType");
    }
    this.orderType = orderType;
    if (storeId == null) {
      throw new NullPointerException("Null storeId");
    }
    this.storeId = storeId;
    this.discount = discount;
    if (total == null) {
      throw new NullPointerException("Null total");
    }
    this.total = total;
    if (tax == null) {
      throw new NullPointerException("Null tax");
    }
    this.tax = tax;
    if (subTotal == null) {
      throw new NullPointerException("Null subTotal");
    }
    this.subTotal = subTotal;
    if (taxes == null) {
      throw new NullPointerException("Null taxes");
    }
    this.taxes = taxes;
    this.discounts = discounts;
    this.storeLocation = storeLocation;
    if (createdAt == null) {
      throw new NullPointerException("Null createdAt");
    }
    this.createdAt = createdAt;
    if (updatedAt == null) {
      throw new NullPointerException("Null updatedAt");
    }
    this.updatedAt = updatedAt;
    if (orderNumber == null) {
      throw new NullPointerException("Null orderNumber");
    }
    this.orderNumber = orderNumber;
  }

  /**
   * The key "_id" differs from the property name. So do "customer_id" for customer and
   * "store_location_id" for storeLocation below. createdAt and updatedAt keep camelCase keys while
   * the others are snake_case, so key names must be copied exactly rather than derived from
   * property names.
   */
  @SerializedName("_id")
  @Override
  public String id() {
    return id;
  }

  @SerializedName("shipping_address")
  @Override
  public AddressEntity shippingAddress() {
    return shippingAddress;
  }

  @SerializedName("billing_address")
  @Override
  public AddressEntity billingAddress() {
    return billingAddress;
  }

  @SerializedName("payment")
  @Override
  public PaymentMethodEntity payment() {
    return payment;
  }

  @SerializedName("delivery_data")
  @Override
  public DeliveryDataEntity deliveryData() {
    return deliveryData;
  }

  @SerializedName("current_status")
  @Override
  public OrderCurrentStatusEntity currentStatus() {
    return currentStatus;
  }

  @SerializedName("is_deleted")
  @Override
  public Boolean isDeleted() {
    return isDeleted;
  }

  @SerializedName("customer_id")
  @Override
  public String customer() {
    return customer;
  }

  @SerializedName("order_prefix")
  @Override
  public String orderPrefix() {
    return orderPrefix;
  }

  @SerializedName("products")
  @Override
  public List<CartProductEntity> products() {
    return products;
  }

  @SerializedName("customer_notes")
  @Override
  public List<OrderCustomerNoteEntity> customerNotes() {
    return customerNotes;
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

  @SerializedName("taxes")
  @Override
  public List<TaxEntity> taxes() {
    return taxes;
  }

  @SerializedName("discounts")
  @Override
  public List<DiscountEntity> discounts() {
    return discounts;
  }

  @SerializedName("store_location_id")
  @Override
  public StoreLocationEntity storeLocation() {
    return storeLocation;
  }

  @SerializedName("createdAt")
  @Override
  public String createdAt() {
    return createdAt;
  }

  @SerializedName("updatedAt")
  @Override
  public String updatedAt() {
    return updatedAt;
  }

  @SerializedName("order_number")
  @Override
  public Integer orderNumber() {
    return orderNumber;
  }

  /**
   * Prints all 23 properties in declaration order. Null values appear as "null" through string
   * concatenation, and nested entities and lists print through their own toString.
   */
  @Override
  public String toString() {
    return "OrderResponse{"
        + "id=" + id + ", "
        + "shippingAddress=" + shippingAddress + ", "
        + "billingAddress=" + billingAddress + ", "
        + "payment=" + payment + ", "
        + "deliveryData=" + deliveryData + ", "
        + "currentStatus=" + currentStatus + ", "
        + "isDeleted=" + isDeleted + ", "
        + "customer=" + customer + ", "
        + "orderPrefix=" + orderPrefix + ", "
        + "products=" + products + ", "
        + "customerNotes=" + customerNotes + ", "
        + "orderType=" + orderType + ", "
        + "storeId=" + storeId + ", "
        + "discount=" + discount + ", "
        + "total=" + total + ", "
        + "tax=" + tax + ", "
        + "subTotal=" + subTotal + ", "
        + "taxes=" + taxes + ", "
        + "discounts=" + discounts + ", "
        + "storeLocation=" + storeLocation + ", "
        + "createdAt=" + createdAt + ", "
        + "updatedAt=" + updatedAt + ", "
        + "orderNumber=" + orderNumber
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    // An object compared with itself returns at once without comparing any properties.
    if (o == this) {
      return true;
    }
    // Accepts any OrderResponse, not only this class, and reads the other side through its
    // accessors, so a different implementation with equal values compares equal. Required
    // properties call equals directly because the constructor made them non-null. The six nullable
    // ones count null as equal only to null. Float.equals compares bit patterns, so NaN equals NaN
    // while 0.0f and -0.0f differ.
    if (o instanceof OrderResponse) {
      OrderResponse that = (OrderResponse) o;
      return this.id.equals(that.id())
          && this.shippingAddress.equals(that.shippingAddress())
          && this.billingAddress.equals(that.billingAddress())
          && this.payment.equals(that.payment())
          && this.deliveryData.equals(that.deliveryData())
          && this.currentStatus.equals(that.currentStatus())
          && (this.isDeleted == null ? that.isDeleted() == null : this.isDeleted.equals(that.isDeleted()))
          && this.customer.equals(that.customer())
          && (this.orderPrefix == null ? that.orderPrefix() == null : this.orderPrefix.equals(that.orderPrefix()))
          && this.products.equals(that.products())
          && (this.customerNotes == null ? that.customerNotes() == null : this.customerNotes.equals(that.customerNotes()))
          && this.orderType.equals(that.orderType())
          && this.storeId.equals(that.storeId())
          && (this.discount == null ? that.discount() == null : this.discount.equals(that.discount()))
          && this.total.equals(that.total())
          && this.tax.equals(that.tax())
          && this.subTotal.equals(that.subTotal())
          && this.taxes.equals(that.taxes())
          && (this.discounts == null ? that.discounts() == null : this.discounts.equals(that.discounts()))
          && (this.storeLocation == null ? that.storeLocation() == null : this.storeLocation.equals(that.storeLocation()))
          && this.createdAt.equals(that.createdAt())
          && this.updatedAt.equals(that.updatedAt())
          && this.orderNumber.equals(that.orderNumber());
    }
    // Reached for null and for any object that is not an OrderResponse, since instanceof is false
    // for null.
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each property in the same order as equals, multiplies by 1000003 and
    // then XORs in that property's hash. Int overflow simply wraps. For example, after the first
    // step h is 1000003 ^ id.hashCode(). Any property hashed here must also be compared in equals,
    // or equal objects could get different hashes.
    int h = 1;
    h *= 1000003;
    h ^= this.id.hashCode();
    h *= 1000003;
    h ^= this.shippingAddress.hashCode();
    h *= 1000003;
    h ^= this.billingAddress.hashCode();
    h *= 1000003;
    h ^= this.payment.hashCode();
    h *= 1000003;
    h ^= this.deliveryData.hashCode();
    h *= 1000003;
    h ^= this.currentStatus.hashCode();
    h *= 1000003;
    // A null nullable property contributes 0, consistent with equals treating two nulls as equal.
    h ^= (this.isDeleted == null) ? 0 : this.isDeleted.hashCode();
    h *= 1000003;
    h ^= this.customer.hashCode();
    h *= 1000003;
    h ^= (this.orderPrefix == null) ? 0 : this.orderPrefix.hashCode();
    h *= 1000003;
    h ^= this.products.hashCode();
    h *= 1000003;
    h ^= (this.customerNotes == null) ? 0 : this.customerNotes.hashCode();
    h *= 1000003;
    h ^= this.orderType.hashCode();
    h *= 1000003;
    h ^= this.storeId.hashCode();
    h *= 1000003;
    h ^= (this.discount == null) ? 0 : this.discount.hashCode();
    h *= 1000003;
    h ^= this.total.hashCode();
    h *= 1000003;
    h ^= this.tax.hashCode();
    h *= 1000003;
    h ^= this.subTotal.hashCode();
    h *= 1000003;
    h ^= this.taxes.hashCode();
    h *= 1000003;
    h ^= (this.discounts == null) ? 0 : this.discounts.hashCode();
    h *= 1000003;
    h ^= (this.storeLocation == null) ? 0 : this.storeLocation.hashCode();
    h *= 1000003;
    h ^= this.createdAt.hashCode();
    h *= 1000003;
    h ^= this.updatedAt.hashCode();
    h *= 1000003;
    h ^= this.orderNumber.hashCode();
    return h;
  }

}
