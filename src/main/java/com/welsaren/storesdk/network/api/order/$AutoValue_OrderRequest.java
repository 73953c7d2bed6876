/*
 * Holds a whole order submission as an immutable value: ids, shipping and billing addresses,
 * product lines, notes, payment and delivery data, order type, discounts, status, store location
 * and a points flag, with accessors annotated with JSON names. The nested Builder gathers the
 * values through chained setters, and build() rejects the order unless all eight required
 * properties are set before handing everything to AutoValue_OrderRequest. The constructor repeats
 * the null checks for the seven required references. equals and hashCode cover the same fourteen
 * fields, so they agree.
 */
package com.welsaren.storesdk.network.api.order;

import com.welsaren.storesdk.model.common.AddressEntity;
import com.welsaren.storesdk.network.api.cart.CartDiscountUpdateRequest;
import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_OrderRequest extends OrderRequest {

  /**
   * Read back through id(), whose JSON name is "_id".
   */
  private final String id;

  private final String storeId;

  private final AddressEntity shippingAddress;

  private final AddressEntity billingAddress;

  /**
   * The constructor stores the caller's list reference as passed, so later changes the caller
   * makes to that list show through products(), equals and hashCode.
   */
  private final List<OrderProductRequest> products;

  private final List<OrderCustomerNoteRequest> customerNotes;

  private final OrderPaymentRequest orderPaymentRequest;

  private final OrderDeliveryDataRequest orderDeliveryDataRequest;

  private final String deliveryDate;

  private final String orderType;

  private final List<CartDiscountUpdateRequest> discounts;

  private final OrderCurrentStatusRequest currentStatus;

  private final String storeLocationId;

  /**
   * This is a primitive here but a Boolean in the Builder, so a value always exists once an
   * instance has been built.
   */
  private final boolean usePoints;

  $AutoValue_OrderRequest(
      String id,
      String storeId,
      AddressEntity shippingAddress,
      AddressEntity billingAddress,
      List<OrderProductRequest> products,
      List<OrderCustomerNoteRequest> customerNotes,
      OrderPaymentRequest orderPaymentRequest,
      OrderDeliveryDataRequest orderDeliveryDataRequest,
      String deliveryDate,
      String orderType,
      List<CartDiscountUpdateRequest> discounts,
      OrderCurrentStatusRequest currentStatus,
      String storeLocationId,
      boolean usePoints) {
    // The checks run in field order, so the exception names the first null required argument; for
    // example, a null storeId with a null products list reports only storeId.
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (storeId == null) {
      throw new NullPointerException("Null storeId");
    }
    this.storeId = storeId;
    if (shippingAddress == null) {
      throw new NullPointerException("Null shippingAddress");
    }
    this.shippingAddress = shippingAddress;
    if (billingAddress == null) {
      throw new NullPointerException("Null billingAddress");
    }
    this.billingAddress = billingAddress;
    if (products == null) {
      throw new NullPointerException("Null products");
    }
    this.products = products;
    // customerNotes is optional and may be stored as null, as may orderDeliveryDataRequest,
    // deliveryDate, discounts, currentStatus and storeLocationId.
    this.customerNotes = customerNotes;
    if (orderPaymentRequest == null) {
      throw new NullPointerException("Null orderPaymentRequest");
    }
    this.orderPaymentRequest = orderPaymentRequest;
    this.orderDeliveryDataRequest = orderDeliveryDataRequest;
    this.deliveryDate = deliveryDate;
    if (orderType == null) {
      throw new NullPointerException("Null orderType");
    }
    this.orderType = orderType;
    this.discounts = discounts;
    this.currentStatus = currentStatus;
    this.storeLocationId = storeLocationId;
    this.usePoints = usePoints;
  }

  @SerializedName("billing_address")
  @Override
  public AddressEntity billingAddress() {
    return billingAddress;
  }

  @SerializedName("current_status")
  @Override
  public OrderCurrentStatusRequest currentStatus() {
    return currentStatus;
  }

  @SerializedName("customer_notes")
  @Override
  public List<OrderCustomerNoteRequest> customerNotes() {
    return customerNotes;
  }

  @SerializedName("delivery_date")
  @Override
  public String deliveryDate() {
    return deliveryDate;
  }

  @SerializedName("discounts")
  @Override
  public List<CartDiscountUpdateRequest> discounts() {
    return discounts;
  }

  @Override
  public String toString() {
    return "OrderRequest{"
        + "id=" + id + ", "
        + "storeId=" + storeId + ", "
        + "shippingAddress=" + shippingAddress + ", "
        + "billingAddress=" + billingAddress + ", "
        + "products=" + products + ", "
        + "customerNotes=" + customerNotes + ", "
        + "orderPaymentRequest=" + orderPaymentRequest + ", "
        + "orderDeliveryDataRequest=" + orderDeliveryDataRequest + ", "
        + "deliveryDate=" + deliveryDate + ", "
        + "orderType=" + orderType + ", "
        + "discounts=" + discounts + ", "
        + "currentStatus=" + currentStatus + ", "
        + "storeLocationId=" + storeLocationId + ", "
        + "usePoints=" + usePoints
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OrderRequest) {
      OrderRequest that = (OrderRequest) o;
      // The required fields are compared with a direct equals call because the constructor
      // guarantees they are not null, while the optional ones take the null-safe branch. products
      // equality follows List.equals, so it is order-sensitive and relies on
      // OrderProductRequest.equals for each element.
      return (this.id.equals(that.id()))
           && (this.storeId.equals(that.storeId()))
           && (this.shippingAddress.equals(that.shippingAddress()))
           && (this.billingAddress.equals(that.billingAddress()))
           && (this.products.equals(that.products()))
           && ((this.customerNotes == null) ? (that.customerNotes() == null) : this.customerNotes.equals(that.customerNotes()))
           && (this.orderPaymentRequest.equals(that.orderPaymentRequest()))
           && ((this.orderDeliveryDataRequest == null) ? (that.orderDeliveryDataRequest() == null) : this.orderDeliveryDataRequest.equals(that.orderDeliveryDataRequest()))
           && ((this.deliveryDate == null) ? (that.deliveryDate() == null) : this.deliveryDate.equals(that.deliveryDate()))
           && (this.orderType.equals(that.orderType()))
           && ((this.discounts == null) ? (that.discounts() == null) : this.discounts.equals(that.discounts()))
           && ((this.currentStatus == null) ? (that.currentStatus() == null) : this.currentStatus.equals(that.currentStatus()))
           && ((this.storeLocationId == null) ? (that.storeLocationId() == null) : this.storeLocationId.equals(that.storeLocationId()))
           && (this.usePoints == that.usePoints());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // This uses the same multiply-by-1000003-then-XOR chain as the product request, with the
    // fields in declaration order; changing the order changes every hash but keeps equal objects
    // hashing equally.
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= storeId.hashCode();
    h$ *= 1000003;
    h$ ^= shippingAddress.hashCode();
    h$ *= 1000003;
    h$ ^= billingAddress.hashCode();
    h$ *= 1000003;
    h$ ^= products.hashCode();
    h$ *= 1000003;
    h$ ^= (customerNotes == null) ? 0 : customerNotes.hashCode();
    h$ *= 1000003;
    h$ ^= orderPaymentRequest.hashCode();
    h$ *= 1000003;
    h$ ^= (orderDeliveryDataRequest == null) ? 0 : orderDeliveryDataRequest.hashCode();
    h$ *= 1000003;
    h$ ^= (deliveryDate == null) ? 0 : deliveryDate.hashCode();
    h$ *= 1000003;
    h$ ^= orderType.hashCode();
    h$ *= 1000003;
    h$ ^= (discounts == null) ? 0 : discounts.hashCode();
    h$ *= 1000003;
    h$ ^= (currentStatus == null) ? 0 : currentStatus.hashCode();
    h$ *= 1000003;
    h$ ^= (storeLocationId == null) ? 0 : storeLocationId.hashCode();
    h$ *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode uses for true and false, so the flag changes
    // the hash even though it is a primitive.
    h$ ^= usePoints ? 1231 : 1237;
    return h$;
  }

  @SerializedName("_id")
  @Override
  public String id() {
    return id;
  }

  /**
   * The JSON name delivery_data does not match the accessor name, and neither does payment_methods
   * on orderPaymentRequest below.
   */
  @SerializedName("delivery_data")
  @Override
  public OrderDeliveryDataRequest orderDeliveryDataRequest() {
    return orderDeliveryDataRequest;
  }

  @SerializedName("payment_methods")
  @Override
  public OrderPaymentRequest orderPaymentRequest() {
    return orderPaymentRequest;
  }

  @SerializedName("order_type")
  @Override
  public String orderType() {
    return orderType;
  }

  @SerializedName("products")
  @Override
  public List<OrderProductRequest> products() {
    return products;
  }

  @SerializedName("shipping_address")
  @Override
  public AddressEntity shippingAddress() {
    return shippingAddress;
  }

  @SerializedName("store_id")
  @Override
  public String storeId() {
    return storeId;
  }

  @SerializedName("store_location_id")
  @Override
  public String storeLocationId() {
    return storeLocationId;
  }

  @SerializedName("use_points")
  @Override
  public boolean usePoints() {
    return usePoints;
  }

  static final class Builder extends OrderRequest.Builder {
    private String id;
    private String storeId;
    private AddressEntity shippingAddress;
    private AddressEntity billingAddress;
    private List<OrderProductRequest> products;
    private List<OrderCustomerNoteRequest> customerNotes;
    private OrderPaymentRequest orderPaymentRequest;
    private OrderDeliveryDataRequest orderDeliveryDataRequest;
    private String deliveryDate;
    private String orderType;
    private List<CartDiscountUpdateRequest> discounts;
    private OrderCurrentStatusRequest currentStatus;
    private String storeLocationId;
    /**
     * A boxed Boolean lets build() detect that setUsePoints was never called, so callers must set
     * false explicitly rather than rely on a default.
     */
    private Boolean usePoints;
    Builder() {
    }
    @Override
    public OrderRequest.Builder setId(String id) {
      // The required setters reject null at once, so the failure points at the offending call
      // rather than at build().
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public OrderRequest.Builder setStoreId(String storeId) {
      if (storeId == null) {
        throw new NullPointerException("Null storeId");
      }
      this.storeId = storeId;
      return this;
    }
    @Override
    public OrderRequest.Builder setShippingAddress(AddressEntity shippingAddress) {
      if (shippingAddress == null) {
        throw new NullPointerException("Null shippingAddress");
      }
      this.shippingAddress = shippingAddress;
      return this;
    }
    @Override
    public OrderRequest.Builder setBillingAddress(AddressEntity billingAddress) {
      if (billingAddress == null) {
        throw new NullPointerException("Null billingAddress");
      }
      this.billingAddress = billingAddress;
      return this;
    }
    @Override
    public OrderRequest.Builder setProducts(List<OrderProductRequest> products) {
      if (products == null) {
        throw new NullPointerException("Null products");
      }
      // The list reference is kept as is and passed unchanged into the built value.
      this.products = products;
      return this;
    }
    @Override
    public OrderRequest.Builder setCustomerNotes(List<OrderCustomerNoteRequest> customerNotes) {
      // Passing null is allowed here and leaves the notes absent, and the same holds for the other
      // optional setters.
      this.customerNotes = customerNotes;
      return this;
    }
    @Override
    public OrderRequest.Builder setOrderPaymentRequest(OrderPaymentRequest orderPaymentRequest) {
      if (orderPaymentRequest == null) {
        throw new NullPointerException("Null orderPaymentRequest");
      }
      this.orderPaymentRequest = orderPaymentRequest;
      return this;
    }
    @Override
    public OrderRequest.Builder setOrderDeliveryDataRequest(OrderDeliveryDataRequest orderDeliveryDataRequest) {
      this.orderDeliveryDataRequest = orderDeliveryDataRequest;
      return this;
    }
    @Override
    public OrderRequest.Builder setDeliveryDate(String deliveryDate) {
      this.deliveryDate = deliveryDate;
      return this;
    }
    @Override
    public OrderRequest.Builder setOrderType(String orderType) {
      if (orderType == null) {
        throw new NullPointerException("Null orderType");
      }
      this.orderType = orderType;
      return this;
    }
    @Override
    public OrderRequest.Builder setDiscounts(List<CartDiscountUpdateRequest> discounts) {
      this.discounts = discounts;
      return this;
    }
    @Override
    public OrderRequest.Builder setCurrentStatus(OrderCurrentStatusRequest currentStatus) {
      this.currentStatus = currentStatus;
      return this;
    }
    @Override
    public OrderRequest.Builder setStoreLocationId(String storeLocationId) {
      this.storeLocationId = storeLocationId;
      return this;
    }
    @Override
    public OrderRequest.Builder setUsePoints(boolean usePoints) {
      this.usePoints = usePoints;
      return this;
    }
    @Override
    public OrderRequest build() {
      // Every unset required property is appended with a leading space; for example, if only id
      // and usePoints were set, the message lists storeId, shippingAddress, billingAddress,
      // products, orderPaymentRequest and orderType in that order.
      String missing = "";
      if (id == null) {
        missing += " id";
      }
      if (storeId == null) {
        missing += " storeId";
      }
      if (shippingAddress == null) {
        missing += " shippingAddress";
      }
      if (billingAddress == null) {
        missing += " billingAddress";
      }
      if (products == null) {
        missing += " products";
      }
      if (orderPaymentRequest == null) {
        missing += " orderPaymentRequest";
      }
      if (orderType == null) {
        missing += " orderType";
      }
      // This check only fails when setUsePoints was never called, because the setter takes a
      // primitive and cannot store null.
      if (usePoints == null) {
        missing += " usePoints";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // this.usePoints is unboxed here, which is guaranteed not to throw because the
      // missing-property check above already covered it.
      return new AutoValue_OrderRequest(
          this.id,
          this.storeId,
          this.shippingAddress,
          this.billingAddress,
          this.products,
          this.customerNotes,
          this.orderPaymentRequest,
          this.orderDeliveryDataRequest,
          this.deliveryDate,
          this.orderType,
          this.discounts,
          this.currentStatus,
          this.storeLocationId,
          this.usePoints);
    }
  }

}
