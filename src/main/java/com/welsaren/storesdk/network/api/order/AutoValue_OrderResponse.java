/*
 * Converts OrderResponse values to JSON and back for Gson. The final class is the concrete value
 * type that the adapter's read method builds. Its nested GsonTypeAdapter walks the twenty-three
 * properties in one fixed order in both directions. Each property has a fixed JSON key and is
 * handed to the Gson adapter for its declared type. That adapter is looked up on first use and
 * kept in a volatile field shared by write and read. Writing visits every key in the same order
 * and passes null properties as JSON null; reading accepts keys in any order, leaves absent or
 * null keys as null, and skips unknown keys.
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
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * Concrete subclass that read instantiates; it adds no fields of its own and only forwards its
 * constructor arguments to the superclass.
 */
final class AutoValue_OrderResponse extends $AutoValue_OrderResponse {
  /**
   * Arguments are positional and must stay in the same order as the superclass constructor and the
   * call at the end of read, so adding a property means changing all three lists together.
   * Adjacent values of the same type, such as the two AddressEntity or the four Float arguments,
   * would still compile if swapped.
   */
  AutoValue_OrderResponse(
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
      List<com.welsaren.storesdk.model.category.TaxEntity> taxes,
      List<DiscountEntity> discounts,
      StoreLocationEntity storeLocation,
      String createdAt,
      String updatedAt,
      Integer orderNumber) {
    super(
        id,
        shippingAddress,
        billingAddress,
        payment,
        deliveryData,
        currentStatus,
        isDeleted,
        customer,
        orderPrefix,
        products,
        customerNotes,
        orderType,
        storeId,
        discount,
        total,
        tax,
        subTotal,
        taxes,
        discounts,
        storeLocation,
        createdAt,
        updatedAt,
        orderNumber);
  }

  /**
   * Gson adapter tied to one Gson instance; apart from its cached delegate adapters it keeps no
   * state between calls, so one instance serves repeated reads and writes.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<OrderResponse> {
    /**
     * Source of every delegate adapter, so adapters or settings registered on this Gson also
     * decide how the nested entities and lists are encoded.
     */
    private final Gson gson;

    /**
     * Each delegate cache starts null and is filled on first use by whichever of write or read
     * needs it first; volatile makes a filled adapter visible to other threads. This String
     * adapter is shared by seven properties: id, customer, orderPrefix, orderType, storeId,
     * createdAt and updatedAt.
     */
    private volatile TypeAdapter<String> string_adapter;

    /**
     * Shared by shipping_address and billing_address, so one lookup serves both.
     */
    private volatile TypeAdapter<AddressEntity> addressEntity_adapter;

    private volatile TypeAdapter<PaymentMethodEntity> paymentMethodEntity_adapter;

    private volatile TypeAdapter<DeliveryDataEntity> deliveryDataEntity_adapter;

    private volatile TypeAdapter<OrderCurrentStatusEntity> orderCurrentStatusEntity_adapter;

    private volatile TypeAdapter<Boolean> boolean__adapter;

    /**
     * List adapters are looked up by the full parameterized type, so each element goes through its
     * entity's own Gson adapter instead of being decoded as a generic map.
     */
    private volatile TypeAdapter<List<CartProductEntity>> list__cartProductEntity_adapter;

    private volatile TypeAdapter<List<OrderCustomerNoteEntity>> list__orderCustomerNoteEntity_adapter;

    /**
     * Shared by the four amounts discount, total, tax and sub_total.
     */
    private volatile TypeAdapter<Float> float__adapter;

    private volatile TypeAdapter<List<TaxEntity>> list__taxEntity_adapter;

    private volatile TypeAdapter<List<DiscountEntity>> list__discountEntity_adapter;

    private volatile TypeAdapter<StoreLocationEntity> storeLocationEntity_adapter;

    /**
     * Used only for order_number; Gson's Integer adapter rejects a fractional JSON number, so a
     * value such as 3.5 makes read fail.
     */
    private volatile TypeAdapter<Integer> integer_adapter;

    /**
     * No delegate is fetched here; each is fetched lazily, so creating the adapter stays cheap
     * even if some properties never appear.
     */
    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * Writes one JSON object with its keys in constructor order. A null property produces
     * nullValue after its name. Whether that key then appears in the output depends on the
     * writer's serializeNulls setting, because Gson's JsonWriter drops the pending name together
     * with the null when nulls are not serialized.
     */
    @Override
    public void write(JsonWriter jsonWriter, OrderResponse object) throws IOException {
      // A null OrderResponse becomes a bare JSON null; read turns that back into null, so the two
      // directions match.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Keys differ from property names: id becomes _id, customer becomes customer_id and
      // storeLocation becomes store_location_id, while createdAt and updatedAt keep camel case.
      // Read must match these exact strings for a round trip to work.
      jsonWriter.name("_id");
      if (object.id() == null) {
        jsonWriter.nullValue();
      } else {
        // The volatile field is copied into a local once, filled if empty, and then only the local
        // is used. If two threads race on first use, each simply calls getAdapter and stores a
        // usable adapter, and the last store wins.
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.id());
      }
      jsonWriter.name("shipping_address");
      if (object.shippingAddress() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<AddressEntity> addressEntity_adapter = this.addressEntity_adapter;
        if (addressEntity_adapter == null) {
          this.addressEntity_adapter = addressEntity_adapter =
              gson.getAdapter(AddressEntity.class);
        }
        addressEntity_adapter.write(jsonWriter, object.shippingAddress());
      }
      // Reuses the cache that shipping_address filled when that property was non-null; if the
      // shipping address was null, this is where the AddressEntity adapter is first fetched.
      jsonWriter.name("billing_address");
      if (object.billingAddress() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<AddressEntity> addressEntity_adapter = this.addressEntity_adapter;
        if (addressEntity_adapter == null) {
          this.addressEntity_adapter = addressEntity_adapter =
              gson.getAdapter(AddressEntity.class);
        }
        addressEntity_adapter.write(jsonWriter, object.billingAddress());
      }
      jsonWriter.name("payment");
      if (object.payment() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<PaymentMethodEntity> paymentMethodEntity_adapter = this.paymentMethodEntity_adapter;
        if (paymentMethodEntity_adapter == null) {
          this.paymentMethodEntity_adapter = paymentMethodEntity_adapter =
              gson.getAdapter(PaymentMethodEntity.class);
        }
        paymentMethodEntity_adapter.write(jsonWriter, object.payment());
      }
      jsonWriter.name("delivery_data");
      if (object.deliveryData() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<DeliveryDataEntity> deliveryDataEntity_adapter = this.deliveryDataEntity_adapter;
        if (deliveryDataEntity_adapter == null) {
          this.deliveryDataEntity_adapter = deliveryDataEntity_adapter =
              gson.getAdapter(DeliveryDataEntity.class);
        }
        deliveryDataEntity_adapter.write(jsonWriter, object.deliveryData());
      }
      jsonWriter.name("current_status");
      if (object.currentStatus() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<OrderCurrentStatusEntity> orderCurrentStatusEntity_adapter = this.orderCurrentStatusEntity_adapter;
        if (orderCurrentStatusEntity_adapter == null) {
          this.orderCurrentStatusEntity_adapter = orderCurrentStatusEntity_adapter =
              gson.getAdapter(OrderCurrentStatusEntity.class);
        }
        orderCurrentStatusEntity_adapter.write(jsonWriter, object.currentStatus());
      }
      // isDeleted is a boxed Boolean, so three states survive a round trip: true, false and null.
      jsonWriter.name("is_deleted");
      if (object.isDeleted() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
        if (boolean__adapter == null) {
          this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
        }
        boolean__adapter.write(jsonWriter, object.isDeleted());
      }
      // The customer property goes out under customer_id, unchanged, through the shared String
      // adapter.
      jsonWriter.name("customer_id");
      if (object.customer() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.customer());
      }
      jsonWriter.name("order_prefix");
      if (object.orderPrefix() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.orderPrefix());
      }
      // The delegate writes the whole list, passing each element through that element type's
      // adapter; an empty list becomes [] rather than null.
      jsonWriter.name("products");
      if (object.products() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<CartProductEntity>> list__cartProductEntity_adapter = this.list__cartProductEntity_adapter;
        if (list__cartProductEntity_adapter == null) {
          // TypeToken.getParameterized returns a token with an unknown type argument, so
          // getAdapter gives back a wildcard adapter. The unchecked cast restores the List element
          // type and is not checked at run time.
          this.list__cartProductEntity_adapter = list__cartProductEntity_adapter =
              (TypeAdapter<List<CartProductEntity>>) gson.getAdapter(TypeToken.getParameterized(List.class, CartProductEntity.class));
        }
        list__cartProductEntity_adapter.write(jsonWriter, object.products());
      }
      jsonWriter.name("customer_notes");
      if (object.customerNotes() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<OrderCustomerNoteEntity>> list__orderCustomerNoteEntity_adapter = this.list__orderCustomerNoteEntity_adapter;
        if (list__orderCustomerNoteEntity_adapter == null) {
          this.list__orderCustomerNoteEntity_adapter = list__orderCustomerNoteEntity_adapter =
              (TypeAdapter<List<OrderCustomerNoteEntity>>) gson.getAdapter(TypeToken.getParameterized(List.class, OrderCustomerNoteEntity.class));
        }
        list__orderCustomerNoteEntity_adapter.write(jsonWriter, object.customerNotes());
      }
      jsonWriter.name("order_type");
      if (object.orderType() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.orderType());
      }
      jsonWriter.name("store_id");
      if (object.storeId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.storeId());
      }
      // The four Float amounts are written independently; nothing here relates discount, tax,
      // sub_total and total to each other, so each value is emitted as held.
      jsonWriter.name("discount");
      if (object.discount() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Float> float__adapter = this.float__adapter;
        if (float__adapter == null) {
          this.float__adapter = float__adapter = gson.getAdapter(Float.class);
        }
        float__adapter.write(jsonWriter, object.discount());
      }
      jsonWriter.name("total");
      if (object.total() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Float> float__adapter = this.float__adapter;
        if (float__adapter == null) {
          this.float__adapter = float__adapter = gson.getAdapter(Float.class);
        }
        float__adapter.write(jsonWriter, object.total());
      }
      jsonWriter.name("tax");
      if (object.tax() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Float> float__adapter = this.float__adapter;
        if (float__adapter == null) {
          this.float__adapter = float__adapter = gson.getAdapter(Float.class);
        }
        float__adapter.write(jsonWriter, object.tax());
      }
      jsonWriter.name("sub_total");
      if (object.subTotal() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Float> float__adapter = this.float__adapter;
        if (float__adapter == null) {
          this.float__adapter = float__adapter = gson.getAdapter(Float.class);
        }
        float__adapter.write(jsonWriter, object.subTotal());
      }
      jsonWriter.name("taxes");
      if (object.taxes() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<TaxEntity>> list__taxEntity_adapter = this.list__taxEntity_adapter;
        if (list__taxEntity_adapter == null) {
          this.list__taxEntity_adapter = list__taxEntity_adapter =
              (TypeAdapter<List<TaxEntity>>) gson.getAdapter(TypeToken.getParameterized(List.class, TaxEntity.class));
        }
        list__taxEntity_adapter.write(jsonWriter, object.taxes());
      }
      jsonWriter.name("discounts");
      if (object.discounts() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<DiscountEntity>> list__discountEntity_adapter = this.list__discountEntity_adapter;
        if (list__discountEntity_adapter == null) {
          this.list__discountEntity_adapter = list__discountEntity_adapter =
              (TypeAdapter<List<DiscountEntity>>) gson.getAdapter(TypeToken.getParameterized(List.class, DiscountEntity.class));
        }
        list__discountEntity_adapter.write(jsonWriter, object.discounts());
      }
      // The key ends in _id, but the value is a whole StoreLocationEntity written through that
      // type's adapter, so its JSON form is whatever that adapter produces.
      jsonWriter.name("store_location_id");
      if (object.storeLocation() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<StoreLocationEntity> storeLocationEntity_adapter = this.storeLocationEntity_adapter;
        if (storeLocationEntity_adapter == null) {
          this.storeLocationEntity_adapter = storeLocationEntity_adapter =
              gson.getAdapter(StoreLocationEntity.class);
        }
        storeLocationEntity_adapter.write(jsonWriter, object.storeLocation());
      }
      jsonWriter.name("createdAt");
      if (object.createdAt() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.createdAt());
      }
      jsonWriter.name("updatedAt");
      if (object.updatedAt() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.updatedAt());
      }
      jsonWriter.name("order_number");
      if (object.orderNumber() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
        if (integer_adapter == null) {
          this.integer_adapter = integer_adapter = gson.getAdapter(Integer.class);
        }
        integer_adapter.write(jsonWriter, object.orderNumber());
      }
      // Closes the object. Every branch above writes exactly one value after its name, which keeps
      // name and value pairs balanced for the writer.
      jsonWriter.endObject();
    }

    /**
     * Reads one JSON object into a new AutoValue_OrderResponse. Every property starts null and is
     * set only when its key appears with a non-null value. Example:
     * {"_id":"a1","total":12.5,"tax":null,"extra":[1]} yields id "a1" and total 12.5f. tax stays
     * null because its null is consumed and skipped, extra is discarded by skipValue, and the
     * other twenty properties stay null.
     */
    @Override
    public OrderResponse read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null is consumed with nextNull before returning null, which leaves the
      // reader positioned just after it.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // Throws Gson's IllegalStateException if the next token is neither null nor an object, for
      // example a bare string or an array.
      jsonReader.beginObject();
      // Locals hold the decoded values until the whole object has been consumed, because keys can
      // arrive in any order and the constructor needs every value at once.
      String id = null;
      AddressEntity shippingAddress = null;
      AddressEntity billingAddress = null;
      PaymentMethodEntity payment = null;
      DeliveryDataEntity deliveryData = null;
      OrderCurrentStatusEntity currentStatus = null;
      Boolean isDeleted = null;
      String customer = null;
      String orderPrefix = null;
      List<CartProductEntity> products = null;
      List<OrderCustomerNoteEntity> customerNotes = null;
      String orderType = null;
      String storeId = null;
      Float discount = null;
      Float total = null;
      Float tax = null;
      Float subTotal = null;
      List<TaxEntity> taxes = null;
      List<DiscountEntity> discounts = null;
      StoreLocationEntity storeLocation = null;
      String createdAt = null;
      String updatedAt = null;
      Integer orderNumber = null;
      // If a key appears more than once, a later non-null occurrence replaces the earlier value,
      // while a later null leaves it unchanged.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // The JSON null is consumed here before the switch, so the delegate adapters never receive
        // a null token and the local keeps its null default.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys are matched exactly and case-sensitively, so a variant such as created_at or Total
        // falls through to the default branch and is dropped.
        switch (_name) {
          case "_id": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            id = string_adapter.read(jsonReader);
            break;
          }
          case "shipping_address": {
            TypeAdapter<AddressEntity> addressEntity_adapter = this.addressEntity_adapter;
            if (addressEntity_adapter == null) {
              this.addressEntity_adapter = addressEntity_adapter =
                  gson.getAdapter(AddressEntity.class);
            }
            shippingAddress = addressEntity_adapter.read(jsonReader);
            break;
          }
          case "billing_address": {
            TypeAdapter<AddressEntity> addressEntity_adapter = this.addressEntity_adapter;
            if (addressEntity_adapter == null) {
              this.addressEntity_adapter = addressEntity_adapter =
                  gson.getAdapter(AddressEntity.class);
            }
            billingAddress = addressEntity_adapter.read(jsonReader);
            break;
          }
          case "payment": {
            TypeAdapter<PaymentMethodEntity> paymentMethodEntity_adapter = this.paymentMethodEntity_adapter;
            if (paymentMethodEntity_adapter == null) {
              this.paymentMethodEntity_adapter = paymentMethodEntity_adapter =
                  gson.getAdapter(PaymentMethodEntity.class);
            }
            payment = paymentMethodEntity_adapter.read(jsonReader);
            break;
          }
          case "delivery_data": {
            TypeAdapter<DeliveryDataEntity> deliveryDataEntity_adapter = this.deliveryDataEntity_adapter;
            if (deliveryDataEntity_adapter == null) {
              this.deliveryDataEntity_adapter = deliveryDataEntity_adapter =
                  gson.getAdapter(DeliveryDataEntity.class);
            }
            deliveryData = deliveryDataEntity_adapter.read(jsonReader);
            break;
          }
          case "current_status": {
            TypeAdapter<OrderCurrentStatusEntity> orderCurrentStatusEntity_adapter = this.orderCurrentStatusEntity_adapter;
            if (orderCurrentStatusEntity_adapter == null) {
              this.orderCurrentStatusEntity_adapter = orderCurrentStatusEntity_adapter =
                  gson.getAdapter(OrderCurrentStatusEntity.class);
            }
            currentStatus = orderCurrentStatusEntity_adapter.read(jsonReader);
            break;
          }
          case "is_deleted": {
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
              this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
            }
            isDeleted = boolean__adapter.read(jsonReader);
            break;
          }
          // customer_id fills the customer property, matching the key that write uses.
          case "customer_id": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            customer = string_adapter.read(jsonReader);
            break;
          }
          case "order_prefix": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            orderPrefix = string_adapter.read(jsonReader);
            break;
          }
          case "products": {
            TypeAdapter<List<CartProductEntity>> list__cartProductEntity_adapter = this.list__cartProductEntity_adapter;
            if (list__cartProductEntity_adapter == null) {
              this.list__cartProductEntity_adapter = list__cartProductEntity_adapter =
                  (TypeAdapter<List<CartProductEntity>>) gson.getAdapter(TypeToken.getParameterized(List.class, CartProductEntity.class));
            }
            products = list__cartProductEntity_adapter.read(jsonReader);
            break;
          }
          case "customer_notes": {
            TypeAdapter<List<OrderCustomerNoteEntity>> list__orderCustomerNoteEntity_adapter = this.list__orderCustomerNoteEntity_adapter;
            if (list__orderCustomerNoteEntity_adapter == null) {
              this.list__orderCustomerNoteEntity_adapter = list__orderCustomerNoteEntity_adapter =
                  (TypeAdapter<List<OrderCustomerNoteEntity>>) gson.getAdapter(TypeToken.getParameterized(List.class, OrderCustomerNoteEntity.class));
            }
            customerNotes = list__orderCustomerNoteEntity_adapter.read(jsonReader);
            break;
          }
          case "order_type": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            orderType = string_adapter.read(jsonReader);
            break;
          }
          case "store_id": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            storeId = string_adapter.read(jsonReader);
            break;
          }
          // Gson's Float adapter reads a double and narrows it to float, so 0.1 comes back as the
          // nearest float. Because nextDouble also parses quoted numbers, "12.5" is accepted as
          // 12.5f.
          case "discount": {
            TypeAdapter<Float> float__adapter = this.float__adapter;
            if (float__adapter == null) {
              this.float__adapter = float__adapter = gson.getAdapter(Float.class);
            }
            discount = float__adapter.read(jsonReader);
            break;
          }
          case "total": {
            TypeAdapter<Float> float__adapter = this.float__adapter;
            if (float__adapter == null) {
              this.float__adapter = float__adapter = gson.getAdapter(Float.class);
            }
            total = float__adapter.read(jsonReader);
            break;
          }
          case "tax": {
            TypeAdapter<Float> float__adapter = this.float__adapter;
            if (float__adapter == null) {
              this.float__adapter = float__adapter = gson.getAdapter(Float.class);
            }
            tax = float__adapter.read(jsonReader);
            break;
          }
          case "sub_total": {
            TypeAdapter<Float> float__adapter = this.float__adapter;
            if (float__adapter == null) {
              this.float__adapter = float__adapter = gson.getAdapter(Float.class);
            }
            subTotal = float__adapter.read(jsonReader);
            break;
          }
          case "taxes": {
            TypeAdapter<List<TaxEntity>> list__taxEntity_adapter = this.list__taxEntity_adapter;
            if (list__taxEntity_adapter == null) {
              this.list__taxEntity_adapter = list__taxEntity_adapter =
                  (TypeAdapter<List<TaxEntity>>) gson.getAdapter(TypeToken.getParameterized(List.class, TaxEntity.class));
            }
            taxes = list__taxEntity_adapter.read(jsonReader);
            break;
          }
          case "discounts": {
            TypeAdapter<List<DiscountEntity>> list__discountEntity_adapter = this.list__discountEntity_adapter;
            if (list__discountEntity_adapter == null) {
              this.list__discountEntity_adapter = list__discountEntity_adapter =
                  (TypeAdapter<List<DiscountEntity>>) gson.getAdapter(TypeToken.getParameterized(List.class, DiscountEntity.class));
            }
            discounts = list__discountEntity_adapter.read(jsonReader);
            break;
          }
          // store_location_id is decoded with the StoreLocationEntity adapter, so the JSON value
          // must be in the form that adapter expects; whatever it returns is stored as is.
          case "store_location_id": {
            TypeAdapter<StoreLocationEntity> storeLocationEntity_adapter = this.storeLocationEntity_adapter;
            if (storeLocationEntity_adapter == null) {
              this.storeLocationEntity_adapter = storeLocationEntity_adapter =
                  gson.getAdapter(StoreLocationEntity.class);
            }
            storeLocation = storeLocationEntity_adapter.read(jsonReader);
            break;
          }
          case "createdAt": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            createdAt = string_adapter.read(jsonReader);
            break;
          }
          case "updatedAt": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            updatedAt = string_adapter.read(jsonReader);
            break;
          }
          // Gson's Integer adapter follows JsonReader.nextInt, so 7 and "7" both give 7 while 7.5
          // fails the read.
          case "order_number": {
            TypeAdapter<Integer> integer_adapter = this.integer_adapter;
            if (integer_adapter == null) {
              this.integer_adapter = integer_adapter = gson.getAdapter(Integer.class);
            }
            orderNumber = integer_adapter.read(jsonReader);
            break;
          }
          // skipValue consumes the whole unknown value, including any nested objects or arrays, so
          // the loop stays aligned on the next name.
          default:
            jsonReader.skipValue();
        }
      }
      // endObject requires every name and value inside to have been consumed, which the loop
      // ensures by reading or skipping each value.
      jsonReader.endObject();
      // Arguments follow the constructor's positional order; any property absent from the JSON
      // reaches it as null.
      return new AutoValue_OrderResponse(
          id,
          shippingAddress,
          billingAddress,
          payment,
          deliveryData,
          currentStatus,
          isDeleted,
          customer,
          orderPrefix,
          products,
          customerNotes,
          orderType,
          storeId,
          discount,
          total,
          tax,
          subTotal,
          taxes,
          discounts,
          storeLocation,
          createdAt,
          updatedAt,
          orderNumber);
    }
  }
}
