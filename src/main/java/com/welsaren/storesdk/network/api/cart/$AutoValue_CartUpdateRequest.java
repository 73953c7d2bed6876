/*
 * Holds the ten properties of a cart update request and gives them value semantics: final fields
 * set once by the constructor, accessors that carry each property's JSON key, field-by-field
 * equals and hashCode, and a toString that lists every property. The nested Builder collects
 * values through chained setters and hands them, in one fixed order, to the
 * AutoValue_CartUpdateRequest constructor in build(). Neither the constructor nor any setter
 * checks for null, so any property may be absent. equals and hashCode treat null as a value of its
 * own, so two requests with the same nulls compare equal.
 */
package com.welsaren.storesdk.network.api.cart;

import com.welsaren.storesdk.model.common.AddressEntity;
import com.welsaren.storesdk.network.api.order.OrderDeliveryDataRequest;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Value class for CartUpdateRequest: fields, accessors, equals, hashCode and toString.
 */
abstract class $AutoValue_CartUpdateRequest extends CartUpdateRequest {

  /**
   * The constructor below stores whatever list reference it receives.
   */
  private final List<CartProductRequest> products;
  private final AddressEntity billingAddress;
  private final AddressEntity shippingAddress;
  private final CartPaymentRequest cartPaymentRequest;
  private final CartCustomerNotesRequest customerNotesRequest;
  private final List<String> orderTags;
  private final String deliveryDate;
  private final OrderDeliveryDataRequest deliveryDataRequest;
  private final String storeLocationId;
  private final List<CartDiscountUpdateRequest> discounts;

  /**
   * Takes the properties in the same order that build() passes them. Swapping two arguments of the
   * same type, such as the two AddressEntity or the two String ones, would still compile but would
   * mix up the values.
   */
  $AutoValue_CartUpdateRequest(
      List<CartProductRequest> products,
      AddressEntity billingAddress,
      AddressEntity shippingAddress,
      CartPaymentRequest cartPaymentRequest,
      CartCustomerNotesRequest customerNotesRequest,
      List<String> orderTags,
      String deliveryDate,
      OrderDeliveryDataRequest deliveryDataRequest,
      String storeLocationId,
      List<CartDiscountUpdateRequest> discounts) {
    this.products = products;
    this.billingAddress = billingAddress;
    this.shippingAddress = shippingAddress;
    this.cartPaymentRequest = cartPaymentRequest;
    this.customerNotesRequest = customerNotesRequest;
    this.orderTags = orderTags;
    this.deliveryDate = deliveryDate;
    this.deliveryDataRequest = deliveryDataRequest;
    this.storeLocationId = storeLocationId;
    this.discounts = discounts;
  }

  @SerializedName("products")
  @Override
  public List<CartProductRequest> products() {
    return products;
  }

  @SerializedName("billing_address")
  @Override
  public AddressEntity billingAddress() {
    return billingAddress;
  }

  @SerializedName("shipping_address")
  @Override
  public AddressEntity shippingAddress() {
    return shippingAddress;
  }

  @SerializedName("payment")
  @Override
  public CartPaymentRequest cartPaymentRequest() {
    return cartPaymentRequest;
  }

  @SerializedName("customer_notes")
  @Override
  public CartCustomerNotesRequest customerNotesRequest() {
    return customerNotesRequest;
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
  public OrderDeliveryDataRequest deliveryDataRequest() {
    return deliveryDataRequest;
  }

  @SerializedName("store_location_id")
  @Override
  public String storeLocationId() {
    return storeLocationId;
  }

  @SerializedName("discounts")
  @Override
  public List<CartDiscountUpdateRequest> discounts() {
    return discounts;
  }

  @Override
  public String toString() {
    // Prints every property, with null ones shown as "null", under the name CartUpdateRequest
    // rather than this class's own name.
    return "CartUpdateRequest{"
        + "products=" + products + ", "
        + "billingAddress=" + billingAddress + ", "
        + "shippingAddress=" + shippingAddress + ", "
        + "cartPaymentRequest=" + cartPaymentRequest + ", "
        + "customerNotesRequest=" + customerNotesRequest + ", "
        + "orderTags=" + orderTags + ", "
        + "deliveryDate=" + deliveryDate + ", "
        + "deliveryDataRequest=" + deliveryDataRequest + ", "
        + "storeLocationId=" + storeLocationId + ", "
        + "discounts=" + discounts
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    // Identity shortcut. Past it, any CartUpdateRequest can be equal, not only an instance of this
    // class.
    if (o == this) {
      return true;
    }
    // Compares this object's fields with the other object's accessors, so the other side may be
    // any CartUpdateRequest subclass. A null field matches only a null accessor result, and the &&
    // chain stops at the first mismatch.
    if (o instanceof CartUpdateRequest) {
      CartUpdateRequest that = (CartUpdateRequest) o;
      return ((this.products == null) ? (that.products() == null) : this.products.equals(that.products()))
           && ((this.billingAddress == null) ? (that.billingAddress() == null) : this.billingAddress.equals(that.billingAddress()))
           && ((this.shippingAddress == null) ? (that.shippingAddress() == null) : this.shippingAddress.equals(that.shippingAddress()))
           && ((this.cartPaymentRequest == null) ? (that.cartPaymentRequest() == null) : this.cartPaymentRequest.equals(that.cartPaymentRequest()))
           && ((this.customerNotesRequest == null) ? (that.customerNotesRequest() == null) : this.customerNotesRequest.equals(that.customerNotesRequest()))
           && ((this.orderTags == null) ? (that.orderTags() == null) : this.orderTags.equals(that.orderTags()))
           && ((this.deliveryDate == null) ? (that.deliveryDate() == null) : this.deliveryDate.equals(that.deliveryDate()))
           && ((this.deliveryDataRequest == null) ? (that.deliveryDataRequest() == null) : this.deliveryDataRequest.equals(that.deliveryDataRequest()))
           && ((this.storeLocationId == null) ? (that.storeLocationId() == null) : this.storeLocationId.equals(that.storeLocationId()))
           && ((this.discounts == null) ? (that.discounts() == null) : this.discounts.equals(that.discounts()));
    }
    // Reached for null and for objects that are not a CartUpdateRequest.
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the properties in declaration order: multiply by 1000003, then XOR in the property's
    // hash, counting null as 0. For example, an empty products list (List hashCode 1) makes the
    // first step 1 * 1000003 ^ 1 = 1000002. Overflow simply wraps in int arithmetic. The same
    // fields feed equals, so equal requests get equal hashes.
    int h = 1;
    h *= 1000003;
    h ^= (products == null) ? 0 : products.hashCode();
    h *= 1000003;
    h ^= (billingAddress == null) ? 0 : billingAddress.hashCode();
    h *= 1000003;
    h ^= (shippingAddress == null) ? 0 : shippingAddress.hashCode();
    h *= 1000003;
    h ^= (cartPaymentRequest == null) ? 0 : cartPaymentRequest.hashCode();
    h *= 1000003;
    h ^= (customerNotesRequest == null) ? 0 : customerNotesRequest.hashCode();
    h *= 1000003;
    h ^= (orderTags == null) ? 0 : orderTags.hashCode();
    h *= 1000003;
    h ^= (deliveryDate == null) ? 0 : deliveryDate.hashCode();
    h *= 1000003;
    h ^= (deliveryDataRequest == null) ? 0 : deliveryDataRequest.hashCode();
    h *= 1000003;
    h ^= (storeLocationId == null) ? 0 : storeLocationId.hashCode();
    h *= 1000003;
    h ^= (discounts == null) ? 0 : discounts.hashCode();
    return h;
  }

  /**
   * Mutable collector for a request. Each setter overwrites its slot and returns this for
   * chaining, and a property whose setter is never called stays null. The builder is not reset by
   * build(), so it can build again with its values as they then stand.
   */
  static final class Builder extends CartUpdateRequest.Builder {
    private List<CartProductRequest> products;
    private AddressEntity billingAddress;
    private AddressEntity shippingAddress;
    private CartPaymentRequest cartPaymentRequest;
    private CartCustomerNotesRequest customerNotesRequest;
    private List<String> orderTags;
    private String deliveryDate;
    private OrderDeliveryDataRequest deliveryDataRequest;
    private String storeLocationId;
    private List<CartDiscountUpdateRequest> discounts;
    Builder() {
    }
    @Override
    public CartUpdateRequest.Builder setProducts(List<CartProductRequest> products) {
      this.products = products;
      return this;
    }
    @Override
    public CartUpdateRequest.Builder setBillingAddress(AddressEntity billingAddress) {
      this.billingAddress = billingAddress;
      return this;
    }
    @Override
    public CartUpdateRequest.Builder setShippingAddress(AddressEntity shippingAddress) {
      this.shippingAddress = shippingAddress;
      return this;
    }
    @Override
    public CartUpdateRequest.Builder setCartPaymentRequest(CartPaymentRequest cartPaymentRequest) {
      this.cartPaymentRequest = cartPaymentRequest;
      return this;
    }
    @Override
    public CartUpdateRequest.Builder setCustomerNotesRequest(CartCustomerNotesRequest customerNotesRequest) {
      this.customerNotesRequest = customerNotesRequest;
      return this;
    }
    @Override
    public CartUpdateRequest.Builder setOrderTags(List<String> orderTags) {
      this.orderTags = orderTags;
      return this;
    }
    @Override
    public CartUpdateRequest.Builder setDeliveryDate(String deliveryDate) {
      this.deliveryDate = deliveryDate;
      return this;
    }
    @Override
    public CartUpdateRequest.Builder setDeliveryDataRequest(OrderDeliveryDataRequest deliveryDataRequest) {
      this.deliveryDataRequest = deliveryDataRequest;
      return this;
    }
    @Override
    public CartUpdateRequest.Builder setStoreLocationId(String storeLocationId) {
      this.storeLocationId = storeLocationId;
      return this;
    }
    @Override
    public CartUpdateRequest.Builder setDiscounts(List<CartDiscountUpdateRequest> discounts) {
      this.discounts = discounts;
      return this;
    }
    @Override
    public CartUpdateRequest build() {
      // Passes the ten slots in the constructor's parameter order. A new property needs a field, a
      // setter and a place in this argument list, all in that same order.
      return new AutoValue_CartUpdateRequest(
          this.products,
          this.billingAddress,
          this.shippingAddress,
          this.cartPaymentRequest,
          this.customerNotesRequest,
          this.orderTags,
          this.deliveryDate,
          this.deliveryDataRequest,
          this.storeLocationId,
          this.discounts);
    }
  }

}
