/*
 * Converts an order to and from one JSON object using Gson, and builds the immutable order value
 * when reading. GsonTypeAdapter.write walks each OrderEntity accessor in a fixed order and emits
 * one key per value. read takes the incoming keys in whatever order they arrive, fills one local
 * per key, and passes them all to the AutoValue_OrderEntity constructor once the object closes.
 * Both directions share a set of lazily filled adapter fields, so each nested type's Gson adapter
 * is fetched on first use and reused afterwards. The JSON key names are the contract between the
 * two sides: renaming a key in write without changing the matching case in read breaks round
 * trips.
 */
package com.welsaren.storesdk.model.order;

import com.welsaren.storesdk.model.cart.DeliveryDataEntity;
import com.welsaren.storesdk.model.category.TaxEntity;
import com.welsaren.storesdk.model.common.AddressEntity;
import com.welsaren.storesdk.model.common.DiscountEntity;
import com.welsaren.storesdk.model.common.PaymentEntity;
import com.welsaren.storesdk.model.customer.CustomerEntity;
import com.welsaren.storesdk.model.store.StoreLocationEntity;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * Concrete order value that read constructs; it adds no state of its own and forwards every value
 * to $AutoValue_OrderEntity.
 */
final class AutoValue_OrderEntity extends $AutoValue_OrderEntity {

  /**
   * Takes all thirty-one order values positionally, and callers such as read must keep this order.
   * Many neighbours share a type (eight Floats from discount to subTotal, two AddressEntity
   * values, paired Strings such as orderType and storeId), so a swap would still compile but
   * silently mix up values.
   */
  AutoValue_OrderEntity(
      String id,
      com.welsaren.storesdk.model.common.AddressEntity shippingAddress,
      com.welsaren.storesdk.model.common.AddressEntity billingAddress,
      com.welsaren.storesdk.model.common.PaymentEntity payment,
      com.welsaren.storesdk.model.cart.DeliveryDataEntity deliveryData,
      String deliveryDate,
      Boolean isDeleted,
      com.welsaren.storesdk.model.customer.CustomerEntity customer,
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
    // Passes every argument straight through in the order received; this class does no checking of
    // its own.
    super(
        id,
        shippingAddress,
        billingAddress,
        payment,
        deliveryData,
        deliveryDate,
        isDeleted,
        customer,
        orderPrefix,
        products,
        customerNotes,
        orderType,
        storeId,
        discount,
        discountValue,
        discountByPoints,
        pointsUsed,
        pointsGenerated,
        total,
        tax,
        subTotal,
        currentStatus,
        taxes,
        discounts,
        storeLocation,
        createdAt,
        updatedAt,
        orderNumber,
        customerSubscriptionId,
        fromSubscription,
        pendingPayments);
  }

  /**
   * Maps an OrderEntity to one JSON object and back. Apart from the cached adapters it keeps no
   * per-call state, so one instance serves every order handled through the given Gson.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<OrderEntity> {
    /**
     * Every nested adapter is looked up from this Gson, so any adapters registered on it for
     * addresses, customers, statuses and the rest also apply inside an order.
     */
    private final Gson gson;
    /**
     * Each cached adapter field starts null and is filled on first need by the matching branch in
     * write or read. volatile makes a stored adapter visible to other threads; if two threads
     * race, both may call gson.getAdapter and the last store is kept.
     */
    private volatile TypeAdapter<Boolean> booleanAdapter;
    private volatile TypeAdapter<CustomerEntity> customerEntityAdapter;
    private volatile TypeAdapter<DeliveryDataEntity> deliveryDataEntityAdapter;
    /**
     * Holds the same kind of Boolean adapter as booleanAdapter but serves only from_subscription,
     * whose accessor returns a primitive that is boxed before writing; is_deleted uses
     * booleanAdapter.
     */
    private volatile TypeAdapter<Boolean> booleanBooleanAdapter;
    private volatile TypeAdapter<PaymentEntity> paymentEntityAdapter;
    private volatile TypeAdapter<List<TaxEntity>> listTaxEntityAdapter;
    /**
     * There is one cached field per list type because the element type matters: a List<TaxEntity>
     * and a List<DiscountEntity> need different element adapters and cannot share a field.
     */
    private volatile TypeAdapter<List<OrderPendingPaymentEntity>>
        listOrderPendingPaymentEntityAdapter;
    private volatile TypeAdapter<StoreLocationEntity> storeLocationEntityAdapter;
    /**
     * Shared by all eight money and points keys, from discount through sub_total.
     */
    private volatile TypeAdapter<Float> floatAdapter;
    private volatile TypeAdapter<Integer> integerAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<List<OrderProductEntity>> listOrderProductEntityAdapter;
    private volatile TypeAdapter<AddressEntity> addressEntityAdapter;
    private volatile TypeAdapter<List<OrderCustomerNoteEntity>>
        listOrderCustomerNoteEntityAdapter;
    private volatile TypeAdapter<List<DiscountEntity>> listDiscountEntityAdapter;
    private volatile TypeAdapter<OrderStatusEntity> orderStatusEntityAdapter;

    /**
     * Only stores the Gson; no adapter is fetched here, so building this adapter does no lookup
     * work until the first order is written or read.
     */
    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * Writes the order as one JSON object with all thirty-one keys in a fixed order, whether or
     * not each value is set. A null accessor yields a JSON null for that key, and a writer with
     * null serialization turned off drops the key along with its null.
     */
    @Override
    public void write(JsonWriter jsonWriter, OrderEntity object) throws IOException {
      // A null order becomes a bare JSON null rather than an empty object, and read turns that
      // back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // The id accessor maps to the key "_id"; read matches the same spelling.
      jsonWriter.name("_id");
      if (object.id() == null) {
        jsonWriter.nullValue();
      } else {
        // The field is copied into a local first so that the null check and the write use the same
        // reference even if another thread fills the field in between; the same pattern repeats
        // for every key below.
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.id());
      }
      jsonWriter.name("shipping_address");
      if (object.shippingAddress() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<AddressEntity> addressEntityAdapter = this.addressEntityAdapter;
        if (addressEntityAdapter == null) {
          this.addressEntityAdapter = addressEntityAdapter = gson.getAdapter(AddressEntity.class);
        }
        addressEntityAdapter.write(jsonWriter, object.shippingAddress());
      }
      // The billing address reuses the adapter cached for the shipping address, since both are
      // AddressEntity.
      jsonWriter.name("billing_address");
      if (object.billingAddress() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<AddressEntity> addressEntityAdapter = this.addressEntityAdapter;
        if (addressEntityAdapter == null) {
          this.addressEntityAdapter = addressEntityAdapter = gson.getAdapter(AddressEntity.class);
        }
        addressEntityAdapter.write(jsonWriter, object.billingAddress());
      }
      jsonWriter.name("payment");
      if (object.payment() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<PaymentEntity> paymentEntityAdapter = this.paymentEntityAdapter;
        if (paymentEntityAdapter == null) {
          this.paymentEntityAdapter = paymentEntityAdapter = gson.getAdapter(PaymentEntity.class);
        }
        paymentEntityAdapter.write(jsonWriter, object.payment());
      }
      jsonWriter.name("delivery_data");
      if (object.deliveryData() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<DeliveryDataEntity> deliveryDataEntityAdapter = this.deliveryDataEntityAdapter;
        if (deliveryDataEntityAdapter == null) {
          this.deliveryDataEntityAdapter = deliveryDataEntityAdapter = gson.getAdapter(DeliveryDataEntity.class);
        }
        deliveryDataEntityAdapter.write(jsonWriter, object.deliveryData());
      }
      jsonWriter.name("delivery_date");
      if (object.deliveryDate() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.deliveryDate());
      }
      // isDeleted is a boxed Boolean, so unlike from_subscription it can be written as null.
      jsonWriter.name("is_deleted");
      if (object.isDeleted() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
        if (booleanAdapter == null) {
          this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
        }
        booleanAdapter.write(jsonWriter, object.isDeleted());
      }
      // The key is "customer_id", but the value written is the whole CustomerEntity through its
      // adapter, not an id string; read expects the same shape under that key.
      jsonWriter.name("customer_id");
      if (object.customer() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<CustomerEntity> customerEntityAdapter = this.customerEntityAdapter;
        if (customerEntityAdapter == null) {
          this.customerEntityAdapter = customerEntityAdapter = gson.getAdapter(CustomerEntity.class);
        }
        customerEntityAdapter.write(jsonWriter, object.customer());
      }
      jsonWriter.name("order_prefix");
      if (object.orderPrefix() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.orderPrefix());
      }
      jsonWriter.name("products");
      if (object.products() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<OrderProductEntity>> listOrderProductEntityAdapter = this.listOrderProductEntityAdapter;
        if (listOrderProductEntityAdapter == null) {
          // TypeToken.getParameterized(List.class, OrderProductEntity.class) describes
          // List<OrderProductEntity>, so Gson builds a list adapter that writes each element with
          // the product adapter. The cast is unchecked because the token carries only a wildcard
          // type.
          this.listOrderProductEntityAdapter = listOrderProductEntityAdapter = (TypeAdapter<List<OrderProductEntity>>) gson.getAdapter(TypeToken.getParameterized(List.class, OrderProductEntity.class));
        }
        listOrderProductEntityAdapter.write(jsonWriter, object.products());
      }
      jsonWriter.name("customer_notes");
      if (object.customerNotes() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<OrderCustomerNoteEntity>> listOrderCustomerNoteEntityAdapter = this.listOrderCustomerNoteEntityAdapter;
        if (listOrderCustomerNoteEntityAdapter == null) {
          this.listOrderCustomerNoteEntityAdapter = listOrderCustomerNoteEntityAdapter = (TypeAdapter<List<OrderCustomerNoteEntity>>) gson.getAdapter(TypeToken.getParameterized(List.class, OrderCustomerNoteEntity.class));
        }
        listOrderCustomerNoteEntityAdapter.write(jsonWriter, object.customerNotes());
      }
      jsonWriter.name("order_type");
      if (object.orderType() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.orderType());
      }
      jsonWriter.name("store_id");
      if (object.storeId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.storeId());
      }
      // Gson's Float adapter writes 12.5f as the JSON number 12.5; a null discount becomes null
      // rather than 0. With default Gson settings, a NaN or infinite value makes this write throw.
      jsonWriter.name("discount");
      if (object.discount() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Float> floatAdapter = this.floatAdapter;
        if (floatAdapter == null) {
          this.floatAdapter = floatAdapter = gson.getAdapter(Float.class);
        }
        floatAdapter.write(jsonWriter, object.discount());
      }
      jsonWriter.name("discount_value");
      if (object.discountValue() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Float> floatAdapter = this.floatAdapter;
        if (floatAdapter == null) {
          this.floatAdapter = floatAdapter = gson.getAdapter(Float.class);
        }
        floatAdapter.write(jsonWriter, object.discountValue());
      }
      jsonWriter.name("discount_by_points");
      if (object.discountByPoints() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Float> floatAdapter = this.floatAdapter;
        if (floatAdapter == null) {
          this.floatAdapter = floatAdapter = gson.getAdapter(Float.class);
        }
        floatAdapter.write(jsonWriter, object.discountByPoints());
      }
      jsonWriter.name("points_used");
      if (object.pointsUsed() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Float> floatAdapter = this.floatAdapter;
        if (floatAdapter == null) {
          this.floatAdapter = floatAdapter = gson.getAdapter(Float.class);
        }
        floatAdapter.write(jsonWriter, object.pointsUsed());
      }
      jsonWriter.name("points_generated");
      if (object.pointsGenerated() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Float> floatAdapter = this.floatAdapter;
        if (floatAdapter == null) {
          this.floatAdapter = floatAdapter = gson.getAdapter(Float.class);
        }
        floatAdapter.write(jsonWriter, object.pointsGenerated());
      }
      jsonWriter.name("total");
      if (object.total() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Float> floatAdapter = this.floatAdapter;
        if (floatAdapter == null) {
          this.floatAdapter = floatAdapter = gson.getAdapter(Float.class);
        }
        floatAdapter.write(jsonWriter, object.total());
      }
      jsonWriter.name("tax");
      if (object.tax() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Float> floatAdapter = this.floatAdapter;
        if (floatAdapter == null) {
          this.floatAdapter = floatAdapter = gson.getAdapter(Float.class);
        }
        floatAdapter.write(jsonWriter, object.tax());
      }
      jsonWriter.name("sub_total");
      if (object.subTotal() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Float> floatAdapter = this.floatAdapter;
        if (floatAdapter == null) {
          this.floatAdapter = floatAdapter = gson.getAdapter(Float.class);
        }
        floatAdapter.write(jsonWriter, object.subTotal());
      }
      jsonWriter.name("current_status");
      if (object.currentStatus() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<OrderStatusEntity> orderStatusEntityAdapter = this.orderStatusEntityAdapter;
        if (orderStatusEntityAdapter == null) {
          this.orderStatusEntityAdapter = orderStatusEntityAdapter = gson.getAdapter(OrderStatusEntity.class);
        }
        orderStatusEntityAdapter.write(jsonWriter, object.currentStatus());
      }
      // Each tax is written through the TaxEntity adapter, and an empty list is written as []
      // rather than null.
      jsonWriter.name("taxes");
      if (object.taxes() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<TaxEntity>> listTaxEntityAdapter = this.listTaxEntityAdapter;
        if (listTaxEntityAdapter == null) {
          this.listTaxEntityAdapter = listTaxEntityAdapter = (TypeAdapter<List<TaxEntity>>) gson.getAdapter(TypeToken.getParameterized(List.class, TaxEntity.class));
        }
        listTaxEntityAdapter.write(jsonWriter, object.taxes());
      }
      jsonWriter.name("discounts");
      if (object.discounts() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<DiscountEntity>> listDiscountEntityAdapter = this.listDiscountEntityAdapter;
        if (listDiscountEntityAdapter == null) {
          this.listDiscountEntityAdapter = listDiscountEntityAdapter = (TypeAdapter<List<DiscountEntity>>) gson.getAdapter(TypeToken.getParameterized(List.class, DiscountEntity.class));
        }
        listDiscountEntityAdapter.write(jsonWriter, object.discounts());
      }
      // As with customer_id, the key name says id but the whole StoreLocationEntity object is
      // written.
      jsonWriter.name("store_location_id");
      if (object.storeLocation() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<StoreLocationEntity> storeLocationEntityAdapter = this.storeLocationEntityAdapter;
        if (storeLocationEntityAdapter == null) {
          this.storeLocationEntityAdapter = storeLocationEntityAdapter = gson.getAdapter(StoreLocationEntity.class);
        }
        storeLocationEntityAdapter.write(jsonWriter, object.storeLocation());
      }
      // createdAt and updatedAt keep camelCase keys while every other key is snake_case; write and
      // read must keep these exact spellings.
      jsonWriter.name("createdAt");
      if (object.createdAt() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.createdAt());
      }
      jsonWriter.name("updatedAt");
      if (object.updatedAt() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.updatedAt());
      }
      jsonWriter.name("order_number");
      if (object.orderNumber() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.orderNumber());
      }
      // customer_subscription_id carries a plain string, unlike customer_id and store_location_id,
      // which carry whole objects.
      jsonWriter.name("customer_subscription_id");
      if (object.customerSubscriptionId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.customerSubscriptionId());
      }
      // from_subscription has no null branch because fromSubscription() returns a primitive
      // boolean, so this key always carries true or false.
      jsonWriter.name("from_subscription");
      TypeAdapter<Boolean> booleanBooleanAdapter = this.booleanBooleanAdapter;
      if (booleanBooleanAdapter == null) {
        this.booleanBooleanAdapter = booleanBooleanAdapter = gson.getAdapter(Boolean.class);
      }
      booleanBooleanAdapter.write(jsonWriter, object.fromSubscription());
      // The pendingPayments accessor is written under "pending_payment_requests", not under a key
      // matching its name.
      jsonWriter.name("pending_payment_requests");
      if (object.pendingPayments() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<OrderPendingPaymentEntity>> listOrderPendingPaymentEntityAdapter = this.listOrderPendingPaymentEntityAdapter;
        if (listOrderPendingPaymentEntityAdapter == null) {
          this.listOrderPendingPaymentEntityAdapter = listOrderPendingPaymentEntityAdapter = (TypeAdapter<List<OrderPendingPaymentEntity>>) gson.getAdapter(TypeToken.getParameterized(List.class, OrderPendingPaymentEntity.class));
        }
        listOrderPendingPaymentEntityAdapter.write(jsonWriter, object.pendingPayments());
      }
      // Closes the object opened by beginObject; every key above was written between the two
      // calls, so the output is a single object whose values may themselves be nested objects or
      // arrays.
      jsonWriter.endObject();
    }

    /**
     * Builds an order from a JSON object. Keys are accepted in any order, unknown keys are
     * ignored, and a key that appears twice keeps its last value, because each case simply
     * overwrites its local.
     */
    @Override
    public OrderEntity read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null is consumed and yields a null order, mirroring write.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // Anything other than an object here, such as an array or a string, makes beginObject throw
      // an IllegalStateException before any field is read.
      jsonReader.beginObject();
      // Every value starts as null, so a key missing from the JSON leaves that order value null.
      String id = null;
      AddressEntity shippingAddress = null;
      AddressEntity billingAddress = null;
      PaymentEntity payment = null;
      DeliveryDataEntity deliveryData = null;
      String deliveryDate = null;
      Boolean isDeleted = null;
      CustomerEntity customer = null;
      String orderPrefix = null;
      List<OrderProductEntity> products = null;
      List<OrderCustomerNoteEntity> customerNotes = null;
      String orderType = null;
      String storeId = null;
      Float discount = null;
      Float discountValue = null;
      Float discountByPoints = null;
      Float pointsUsed = null;
      Float pointsGenerated = null;
      Float total = null;
      Float tax = null;
      Float subTotal = null;
      OrderStatusEntity currentStatus = null;
      List<TaxEntity> taxes = null;
      List<DiscountEntity> discounts = null;
      StoreLocationEntity storeLocation = null;
      String createdAt = null;
      String updatedAt = null;
      Integer orderNumber = null;
      String customerSubscriptionId = null;
      List<OrderPendingPaymentEntity> pendingPayments = null;
      // The primitive flag defaults to false, so a from_subscription that is missing or null both
      // read as false.
      boolean fromSubscription = false;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are consumed and skipped before the switch. As a result, an explicit null
        // and an absent key produce the same local value, and no adapter ever sees a null token.
        // This is also what keeps the from_subscription read below from unboxing a null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys match exactly and case-sensitively: "createdAt" matches, but "created_at" falls
        // through to default and is skipped.
        switch (_name) {
          // Each case fetches or reuses the cached adapter exactly as write does, reads one value,
          // and continues to the next key.
          case "_id": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            id = stringAdapter.read(jsonReader);
            continue;
          }
          case "shipping_address": {
            TypeAdapter<AddressEntity> addressEntityAdapter = this.addressEntityAdapter;
            if (addressEntityAdapter == null) {
              this.addressEntityAdapter = addressEntityAdapter = gson.getAdapter(AddressEntity.class);
            }
            shippingAddress = addressEntityAdapter.read(jsonReader);
            continue;
          }
          // Uses the same adapter field as shipping_address; whichever of the two keys comes first
          // fills the cache.
          case "billing_address": {
            TypeAdapter<AddressEntity> addressEntityAdapter = this.addressEntityAdapter;
            if (addressEntityAdapter == null) {
              this.addressEntityAdapter = addressEntityAdapter = gson.getAdapter(AddressEntity.class);
            }
            billingAddress = addressEntityAdapter.read(jsonReader);
            continue;
          }
          case "payment": {
            TypeAdapter<PaymentEntity> paymentEntityAdapter = this.paymentEntityAdapter;
            if (paymentEntityAdapter == null) {
              this.paymentEntityAdapter = paymentEntityAdapter = gson.getAdapter(PaymentEntity.class);
            }
            payment = paymentEntityAdapter.read(jsonReader);
            continue;
          }
          case "delivery_data": {
            TypeAdapter<DeliveryDataEntity> deliveryDataEntityAdapter = this.deliveryDataEntityAdapter;
            if (deliveryDataEntityAdapter == null) {
              this.deliveryDataEntityAdapter = deliveryDataEntityAdapter = gson.getAdapter(DeliveryDataEntity.class);
            }
            deliveryData = deliveryDataEntityAdapter.read(jsonReader);
            continue;
          }
          case "delivery_date": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            deliveryDate = stringAdapter.read(jsonReader);
            continue;
          }
          // Gson's Boolean adapter also accepts a quoted string and parses it, so "true" reads as
          // true and any other text, such as "yes", reads as false.
          case "is_deleted": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
            }
            isDeleted = booleanAdapter.read(jsonReader);
            continue;
          }
          // The value under customer_id is handed to the CustomerEntity adapter rather than read
          // as a string, so it fills a whole customer object.
          case "customer_id": {
            TypeAdapter<CustomerEntity> customerEntityAdapter = this.customerEntityAdapter;
            if (customerEntityAdapter == null) {
              this.customerEntityAdapter = customerEntityAdapter = gson.getAdapter(CustomerEntity.class);
            }
            customer = customerEntityAdapter.read(jsonReader);
            continue;
          }
          case "order_prefix": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            orderPrefix = stringAdapter.read(jsonReader);
            continue;
          }
          // Reads a JSON array into List<OrderProductEntity> through Gson's collection adapter; an
          // empty array [] gives an empty list, not null.
          case "products": {
            TypeAdapter<List<OrderProductEntity>> listOrderProductEntityAdapter = this.listOrderProductEntityAdapter;
            if (listOrderProductEntityAdapter == null) {
              this.listOrderProductEntityAdapter = listOrderProductEntityAdapter = (TypeAdapter<List<OrderProductEntity>>) gson.getAdapter(TypeToken.getParameterized(List.class, OrderProductEntity.class));
            }
            products = listOrderProductEntityAdapter.read(jsonReader);
            continue;
          }
          case "customer_notes": {
            TypeAdapter<List<OrderCustomerNoteEntity>> listOrderCustomerNoteEntityAdapter = this.listOrderCustomerNoteEntityAdapter;
            if (listOrderCustomerNoteEntityAdapter == null) {
              this.listOrderCustomerNoteEntityAdapter = listOrderCustomerNoteEntityAdapter = (TypeAdapter<List<OrderCustomerNoteEntity>>) gson.getAdapter(TypeToken.getParameterized(List.class, OrderCustomerNoteEntity.class));
            }
            customerNotes = listOrderCustomerNoteEntityAdapter.read(jsonReader);
            continue;
          }
          case "order_type": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            orderType = stringAdapter.read(jsonReader);
            continue;
          }
          case "store_id": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            storeId = stringAdapter.read(jsonReader);
            continue;
          }
          // Gson's Float adapter reads the number as a double and narrows it, so 19.99 becomes the
          // nearest float and very large or very precise values lose digits.
          case "discount": {
            TypeAdapter<Float> floatAdapter = this.floatAdapter;
            if (floatAdapter == null) {
              this.floatAdapter = floatAdapter = gson.getAdapter(Float.class);
            }
            discount = floatAdapter.read(jsonReader);
            continue;
          }
          case "discount_value": {
            TypeAdapter<Float> floatAdapter = this.floatAdapter;
            if (floatAdapter == null) {
              this.floatAdapter = floatAdapter = gson.getAdapter(Float.class);
            }
            discountValue = floatAdapter.read(jsonReader);
            continue;
          }
          case "discount_by_points": {
            TypeAdapter<Float> floatAdapter = this.floatAdapter;
            if (floatAdapter == null) {
              this.floatAdapter = floatAdapter = gson.getAdapter(Float.class);
            }
            discountByPoints = floatAdapter.read(jsonReader);
            continue;
          }
          case "points_used": {
            TypeAdapter<Float> floatAdapter = this.floatAdapter;
            if (floatAdapter == null) {
              this.floatAdapter = floatAdapter = gson.getAdapter(Float.class);
            }
            pointsUsed = floatAdapter.read(jsonReader);
            continue;
          }
          case "points_generated": {
            TypeAdapter<Float> floatAdapter = this.floatAdapter;
            if (floatAdapter == null) {
              this.floatAdapter = floatAdapter = gson.getAdapter(Float.class);
            }
            pointsGenerated = floatAdapter.read(jsonReader);
            continue;
          }
          case "total": {
            TypeAdapter<Float> floatAdapter = this.floatAdapter;
            if (floatAdapter == null) {
              this.floatAdapter = floatAdapter = gson.getAdapter(Float.class);
            }
            total = floatAdapter.read(jsonReader);
            continue;
          }
          case "tax": {
            TypeAdapter<Float> floatAdapter = this.floatAdapter;
            if (floatAdapter == null) {
              this.floatAdapter = floatAdapter = gson.getAdapter(Float.class);
            }
            tax = floatAdapter.read(jsonReader);
            continue;
          }
          case "sub_total": {
            TypeAdapter<Float> floatAdapter = this.floatAdapter;
            if (floatAdapter == null) {
              this.floatAdapter = floatAdapter = gson.getAdapter(Float.class);
            }
            subTotal = floatAdapter.read(jsonReader);
            continue;
          }
          case "current_status": {
            TypeAdapter<OrderStatusEntity> orderStatusEntityAdapter = this.orderStatusEntityAdapter;
            if (orderStatusEntityAdapter == null) {
              this.orderStatusEntityAdapter = orderStatusEntityAdapter = gson.getAdapter(OrderStatusEntity.class);
            }
            currentStatus = orderStatusEntityAdapter.read(jsonReader);
            continue;
          }
          case "taxes": {
            TypeAdapter<List<TaxEntity>> listTaxEntityAdapter = this.listTaxEntityAdapter;
            if (listTaxEntityAdapter == null) {
              this.listTaxEntityAdapter = listTaxEntityAdapter = (TypeAdapter<List<TaxEntity>>) gson.getAdapter(TypeToken.getParameterized(List.class, TaxEntity.class));
            }
            taxes = listTaxEntityAdapter.read(jsonReader);
            continue;
          }
          case "discounts": {
            TypeAdapter<List<DiscountEntity>> listDiscountEntityAdapter = this.listDiscountEntityAdapter;
            if (listDiscountEntityAdapter == null) {
              this.listDiscountEntityAdapter = listDiscountEntityAdapter = (TypeAdapter<List<DiscountEntity>>) gson.getAdapter(TypeToken.getParameterized(List.class, DiscountEntity.class));
            }
            discounts = listDiscountEntityAdapter.read(jsonReader);
            continue;
          }
          // Fills storeLocation from the "store_location_id" key, the same key write uses for the
          // whole location object.
          case "store_location_id": {
            TypeAdapter<StoreLocationEntity> storeLocationEntityAdapter = this.storeLocationEntityAdapter;
            if (storeLocationEntityAdapter == null) {
              this.storeLocationEntityAdapter = storeLocationEntityAdapter = gson.getAdapter(StoreLocationEntity.class);
            }
            storeLocation = storeLocationEntityAdapter.read(jsonReader);
            continue;
          }
          case "createdAt": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            createdAt = stringAdapter.read(jsonReader);
            continue;
          }
          case "updatedAt": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            updatedAt = stringAdapter.read(jsonReader);
            continue;
          }
          // Gson's Integer adapter reads with nextInt, so a whole number like 42 works, while 42.5
          // or a value beyond the int range fails with an exception instead of being rounded.
          case "order_number": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            orderNumber = integerAdapter.read(jsonReader);
            continue;
          }
          case "customer_subscription_id": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            customerSubscriptionId = stringAdapter.read(jsonReader);
            continue;
          }
          // Shares booleanBooleanAdapter with write, keeping the from_subscription path separate
          // from is_deleted.
          case "from_subscription": {
            TypeAdapter<Boolean> booleanBooleanAdapter = this.booleanBooleanAdapter;
            if (booleanBooleanAdapter == null) {
              this.booleanBooleanAdapter = booleanBooleanAdapter = gson.getAdapter(Boolean.class);
            }
            // The Boolean from the adapter is unboxed into the primitive; the null check above
            // guarantees that a JSON null never reaches this line.
            fromSubscription = booleanBooleanAdapter.read(jsonReader);
            continue;
          }
          // The list under "pending_payment_requests" fills pendingPayments, matching the key
          // write uses.
          case "pending_payment_requests": {
            TypeAdapter<List<OrderPendingPaymentEntity>> listOrderPendingPaymentEntityAdapter = this.listOrderPendingPaymentEntityAdapter;
            if (listOrderPendingPaymentEntityAdapter == null) {
              this.listOrderPendingPaymentEntityAdapter = listOrderPendingPaymentEntityAdapter = (TypeAdapter<List<OrderPendingPaymentEntity>>) gson.getAdapter(TypeToken.getParameterized(List.class, OrderPendingPaymentEntity.class));
            }
            pendingPayments = listOrderPendingPaymentEntityAdapter.read(jsonReader);
            continue;
          }
          // For an unknown key the whole value is skipped, including nested objects and arrays, so
          // extra keys in the input do not break parsing; for example, "foo": [1, {"a": 2}] is
          // passed over entirely.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // Consumes the closing brace; without this call the reader would stay inside the object and
      // any later read on the same stream would be misaligned.
      jsonReader.endObject();
      // Arguments follow the constructor's order, not the order the locals were declared in:
      // fromSubscription is declared last but goes before pendingPayments. For example,
      // {"order_number": 7, "from_subscription": null, "x": 1} gives orderNumber 7,
      // fromSubscription false, and every other value null.
      return new AutoValue_OrderEntity(
          id,
          shippingAddress,
          billingAddress,
          payment,
          deliveryData,
          deliveryDate,
          isDeleted,
          customer,
          orderPrefix,
          products,
          customerNotes,
          orderType,
          storeId,
          discount,
          discountValue,
          discountByPoints,
          pointsUsed,
          pointsGenerated,
          total,
          tax,
          subTotal,
          currentStatus,
          taxes,
          discounts,
          storeLocation,
          createdAt,
          updatedAt,
          orderNumber,
          customerSubscriptionId,
          fromSubscription,
          pendingPayments);
    }
  }

}
