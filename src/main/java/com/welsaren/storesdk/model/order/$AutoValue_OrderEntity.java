/*
 * Holds one order as an immutable set of thirty-one properties. The constructor takes every value
 * once, throws for a null required value, and stores each in a final field, and each accessor
 * returns its field unchanged. Each accessor carries a Gson @SerializedName giving the JSON key
 * for its property. toString, equals and hashCode all walk the properties in the same declaration
 * order. They treat the constructor-checked fields as never null and give the others explicit null
 * handling, so orders with the same values compare equal and share a hash code.
 */
package com.welsaren.storesdk.model.order;

import com.welsaren.storesdk.model.cart.DeliveryDataEntity;
import com.welsaren.storesdk.model.category.TaxEntity;
import com.welsaren.storesdk.model.common.AddressEntity;
import com.welsaren.storesdk.model.common.DiscountEntity;
import com.welsaren.storesdk.model.common.PaymentEntity;
import com.welsaren.storesdk.model.customer.CustomerEntity;
import com.welsaren.storesdk.model.store.StoreLocationEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

 /**
  * Abstract and package-private, so instances come from a concrete subclass in this package;
  * equals accepts any OrderEntity as a peer, not only instances of this class.
  */
 abstract class $AutoValue_OrderEntity extends OrderEntity {

  private final String id;

  private final AddressEntity shippingAddress;

  private final AddressEntity billingAddress;

  private final PaymentEntity payment;

  private final DeliveryDataEntity deliveryData;

  private final String deliveryDate;

  /**
   * A Boolean wrapper, so it can be null as well as true or false, and equals and hashCode keep
   * the three cases apart.
   */
  private final Boolean isDeleted;

  private final CustomerEntity customer;

  private final String orderPrefix;

  private final List<OrderProductEntity> products;

  private final List<OrderCustomerNoteEntity> customerNotes;

  private final String orderType;

  private final String storeId;

  /**
   * The discount and points fields are Float wrappers with no null check, so any of them may be
   * absent.
   */
  private final Float discount;

  private final Float discountValue;

  private final Float discountByPoints;

  private final Float pointsUsed;

  private final Float pointsGenerated;

  /**
   * total, tax and subTotal are checked in the constructor, so code reading them can unbox without
   * a null test.
   */
  private final Float total;

  private final Float tax;

  private final Float subTotal;

  private final OrderStatusEntity currentStatus;

  private final List<TaxEntity> taxes;

  private final List<DiscountEntity> discounts;

  private final StoreLocationEntity storeLocation;

  private final String createdAt;

  private final String updatedAt;

  private final Integer orderNumber;

  private final String customerSubscriptionId;

  /**
   * A primitive boolean, so unlike the other flag it can never be null and needs no check.
   */
  private final boolean fromSubscription;

  private final List<OrderPendingPaymentEntity> pendingPayments;

  /**
   * Parameters must be passed in exactly this order. Several neighbours share a type, such as the
   * run of Float values from discount to subTotal, so swapping two of them would still compile and
   * silently store values under the wrong property.
   */
  $AutoValue_OrderEntity(
      String id,
      AddressEntity shippingAddress,
      AddressEntity billingAddress,
      PaymentEntity payment,
      DeliveryDataEntity deliveryData,
      String deliveryDate,
      Boolean isDeleted,
      CustomerEntity customer,
      String orderPrefix,
      List<OrderProductEntity> products,
      List<OrderCustomerNoteEntity> customerNotes,
      String orderType,
      String storeId,
      Float discount,
      Float discountValue,
      Float discountByPoints,
      Float pointsUsed,
      Float pointsGenerated,
      Float total,
      Float tax,
      Float subTotal,
      OrderStatusEntity currentStatus,
      List<TaxEntity> taxes,
      List<DiscountEntity> discounts,
      StoreLocationEntity storeLocation,
      String createdAt,
      String updatedAt,
      Integer orderNumber,
      String customerSubscriptionId,
      boolean fromSubscription,
      List<OrderPendingPaymentEntity> pendingPayments) {
    // Required values are checked one at a time in declaration order, so only the first null is
    // reported: with both payment and total null, the message is "Null payment".
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    // Values assigned without a check, like the two addresses, may be null; equals, hashCode and
    // toString all accept that.
    this.shippingAddress = shippingAddress;
    this.billingAddress = billingAddress;
    if (payment == null) {
      throw new NullPointerException("Null payment");
    }
    this.payment = payment;
    this.deliveryData = deliveryData;
    this.deliveryDate = deliveryDate;
    this.isDeleted = isDeleted;
    if (customer == null) {
      throw new NullPointerException("Null customer");
    }
    this.customer = customer;
    this.orderPrefix = orderPrefix;
    if (products == null) {
      throw new NullPointerException("Null products");
    }
    // The list reference is stored as passed, with no copy, so products() returns that same list
    // object.
    this.products = products;
    this.customerNotes = customerNotes;
    this.orderType = orderType;
    if (storeId == null) {
      throw new NullPointerException("Null storeId");
    }
    this.storeId = storeId;
    this.discount = discount;
    this.discountValue = discountValue;
    this.discountByPoints = discountByPoints;
    this.pointsUsed = pointsUsed;
    this.pointsGenerated = pointsGenerated;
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
    if (currentStatus == null) {
      throw new NullPointerException("Null currentStatus");
    }
    this.currentStatus = currentStatus;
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
    this.orderNumber = orderNumber;
    this.customerSubscriptionId = customerSubscriptionId;
    // pendingPayments is assigned without a check, so it may be null, unlike products and taxes.
    this.fromSubscription = fromSubscription;
    this.pendingPayments = pendingPayments;
  }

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
  public PaymentEntity payment() {
    return payment;
  }

  @SerializedName("delivery_data")
  @Override
  public DeliveryDataEntity deliveryData() {
    return deliveryData;
  }

  @SerializedName("delivery_date")
  @Override
  public String deliveryDate() {
    return deliveryDate;
  }

  @SerializedName("is_deleted")
  @Override
  public Boolean isDeleted() {
    return isDeleted;
  }

  /**
   * The JSON key is customer_id even though the property holds a whole CustomerEntity rather than
   * an id string.
   */
  @SerializedName("customer_id")
  @Override
  public CustomerEntity customer() {
    return customer;
  }

  @SerializedName("order_prefix")
  @Override
  public String orderPrefix() {
    return orderPrefix;
  }

  @SerializedName("products")
  @Override
  public List<OrderProductEntity> products() {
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

  @SerializedName("points_generated")
  @Override
  public Float pointsGenerated() {
    return pointsGenerated;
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

  @SerializedName("current_status")
  @Override
  public OrderStatusEntity currentStatus() {
    return currentStatus;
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

  /**
   * As with customer, the key ends in _id while the value is a full StoreLocationEntity.
   */
  @SerializedName("store_location_id")
  @Override
  public StoreLocationEntity storeLocation() {
    return storeLocation;
  }

  /**
   * createdAt and updatedAt use camelCase keys, while every other multi-word key in the class is
   * snake_case; both timestamps stay as plain strings with no parsing.
   */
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

  @SerializedName("customer_subscription_id")
  @Override
  public String customerSubscriptionId() {
    return customerSubscriptionId;
  }

  @SerializedName("from_subscription")
  @Override
  public boolean fromSubscription() {
    return fromSubscription;
  }

  /**
   * The key pending_payment_requests differs from the accessor name, so renaming either side alone
   * changes the JSON mapping.
   */
  @SerializedName("pending_payment_requests")
  @Override
  public List<OrderPendingPaymentEntity> pendingPayments() {
    return pendingPayments;
  }

  @Override
  public String toString() {
    // Builds the text by string concatenation, so null properties print as null and nested
    // entities and lists print through their own toString.
    return "OrderEntity{"
        + "id=" + id + ", "
        + "shippingAddress=" + shippingAddress + ", "
        + "billingAddress=" + billingAddress + ", "
        + "payment=" + payment + ", "
        + "deliveryData=" + deliveryData + ", "
        + "deliveryDate=" + deliveryDate + ", "
        + "isDeleted=" + isDeleted + ", "
        + "customer=" + customer + ", "
        + "orderPrefix=" + orderPrefix + ", "
        + "products=" + products + ", "
        + "customerNotes=" + customerNotes + ", "
        + "orderType=" + orderType + ", "
        + "storeId=" + storeId + ", "
        + "discount=" + discount + ", "
        + "discountValue=" + discountValue + ", "
        + "discountByPoints=" + discountByPoints + ", "
        + "pointsUsed=" + pointsUsed + ", "
        + "pointsGenerated=" + pointsGenerated + ", "
        + "total=" + total + ", "
        + "tax=" + tax + ", "
        + "subTotal=" + subTotal + ", "
        + "currentStatus=" + currentStatus + ", "
        + "taxes=" + taxes + ", "
        + "discounts=" + discounts + ", "
        + "storeLocation=" + storeLocation + ", "
        + "createdAt=" + createdAt + ", "
        + "updatedAt=" + updatedAt + ", "
        + "orderNumber=" + orderNumber + ", "
        + "customerSubscriptionId=" + customerSubscriptionId + ", "
        + "fromSubscription=" + fromSubscription + ", "
        + "pendingPayments=" + pendingPayments
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Reads the other side through its accessors rather than its fields, so an OrderEntity from a
    // different subclass can still compare equal.
    if (o instanceof OrderEntity) {
      OrderEntity that = (OrderEntity) o;
      // The constructor-checked fields call equals directly, since this side's value is never
      // null; the others count as equal when both are null or equals agrees. Float and Boolean use
      // their wrapper equals, so NaN equals NaN but 0.0f differs from -0.0f. Lists compare element
      // by element in order, and the chain stops at the first mismatch.
      return (this.id.equals(that.id()))
           && ((this.shippingAddress == null) ? (that.shippingAddress() == null) : this.shippingAddress.equals(that.shippingAddress()))
           && ((this.billingAddress == null) ? (that.billingAddress() == null) : this.billingAddress.equals(that.billingAddress()))
           && (this.payment.equals(that.payment()))
           && ((this.deliveryData == null) ? (that.deliveryData() == null) : this.deliveryData.equals(that.deliveryData()))
           && ((this.deliveryDate == null) ? (that.deliveryDate() == null) : this.deliveryDate.equals(that.deliveryDate()))
           && ((this.isDeleted == null) ? (that.isDeleted() == null) : this.isDeleted.equals(that.isDeleted()))
           && (this.customer.equals(that.customer()))
           && ((this.orderPrefix == null) ? (that.orderPrefix() == null) : this.orderPrefix.equals(that.orderPrefix()))
           && (this.products.equals(that.products()))
           && ((this.customerNotes == null) ? (that.customerNotes() == null) : this.customerNotes.equals(that.customerNotes()))
           && ((this.orderType == null) ? (that.orderType() == null) : this.orderType.equals(that.orderType()))
           && (this.storeId.equals(that.storeId()))
           && ((this.discount == null) ? (that.discount() == null) : this.discount.equals(that.discount()))
           && ((this.discountValue == null) ? (that.discountValue() == null) : this.discountValue.equals(that.discountValue()))
           && ((this.discountByPoints == null) ? (that.discountByPoints() == null) : this.discountByPoints.equals(that.discountByPoints()))
           && ((this.pointsUsed == null) ? (that.pointsUsed() == null) : this.pointsUsed.equals(that.pointsUsed()))
           && ((this.pointsGenerated == null) ? (that.pointsGenerated() == null) : this.pointsGenerated.equals(that.pointsGenerated()))
           && (this.total.equals(that.total()))
           && (this.tax.equals(that.tax()))
           && (this.subTotal.equals(that.subTotal()))
           && (this.currentStatus.equals(that.currentStatus()))
           && (this.taxes.equals(that.taxes()))
           && ((this.discounts == null) ? (that.discounts() == null) : this.discounts.equals(that.discounts()))
           && ((this.storeLocation == null) ? (that.storeLocation() == null) : this.storeLocation.equals(that.storeLocation()))
           && (this.createdAt.equals(that.createdAt()))
           && (this.updatedAt.equals(that.updatedAt()))
           && ((this.orderNumber == null) ? (that.orderNumber() == null) : this.orderNumber.equals(that.orderNumber()))
           && ((this.customerSubscriptionId == null) ? (that.customerSubscriptionId() == null) : this.customerSubscriptionId.equals(that.customerSubscriptionId()))
           && (this.fromSubscription == that.fromSubscription())
           && ((this.pendingPayments == null) ? (that.pendingPayments() == null) : this.pendingPayments.equals(that.pendingPayments()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each property in declaration order, multiplies by 1000003 and then XORs
    // in that property's hash, with null counting as 0; int overflow wraps silently. For example,
    // an id of "a" (hash 97) gives 1000003 ^ 97 = 999970 after the first step. Since it uses the
    // same properties as equals, equal orders always get equal hashes.
    int h = 1;
    h *= 1000003;
    h ^= this.id.hashCode();
    h *= 1000003;
    h ^= (shippingAddress == null) ? 0 : this.shippingAddress.hashCode();
    h *= 1000003;
    h ^= (billingAddress == null) ? 0 : this.billingAddress.hashCode();
    h *= 1000003;
    h ^= this.payment.hashCode();
    h *= 1000003;
    h ^= (deliveryData == null) ? 0 : this.deliveryData.hashCode();
    h *= 1000003;
    h ^= (deliveryDate == null) ? 0 : this.deliveryDate.hashCode();
    h *= 1000003;
    h ^= (isDeleted == null) ? 0 : this.isDeleted.hashCode();
    h *= 1000003;
    h ^= this.customer.hashCode();
    h *= 1000003;
    h ^= (orderPrefix == null) ? 0 : this.orderPrefix.hashCode();
    h *= 1000003;
    h ^= this.products.hashCode();
    h *= 1000003;
    h ^= (customerNotes == null) ? 0 : this.customerNotes.hashCode();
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
    h ^= (pointsGenerated == null) ? 0 : this.pointsGenerated.hashCode();
    h *= 1000003;
    h ^= this.total.hashCode();
    h *= 1000003;
    h ^= this.tax.hashCode();
    h *= 1000003;
    h ^= this.subTotal.hashCode();
    h *= 1000003;
    h ^= this.currentStatus.hashCode();
    h *= 1000003;
    h ^= this.taxes.hashCode();
    h *= 1000003;
    h ^= (discounts == null) ? 0 : this.discounts.hashCode();
    h *= 1000003;
    h ^= (storeLocation == null) ? 0 : this.storeLocation.hashCode();
    h *= 1000003;
    h ^= this.createdAt.hashCode();
    h *= 1000003;
    h ^= this.updatedAt.hashCode();
    h *= 1000003;
    h ^= (orderNumber == null) ? 0 : this.orderNumber.hashCode();
    h *= 1000003;
    h ^= (customerSubscriptionId == null) ? 0 : this.customerSubscriptionId.hashCode();
    h *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode returns for true and false, so the primitive
    // hashes as its wrapper would.
    h ^= fromSubscription ? 1231 : 1237;
    h *= 1000003;
    h ^= (pendingPayments == null) ? 0 : this.pendingPayments.hashCode();
    return h;
  }

}
