/*
 * Turns a cart update request into a JSON object and back using Gson. The constructor only
 * forwards its ten values to the superclass, and the nested GsonTypeAdapter does the work. Its
 * write method emits one named key per property in a fixed order. Its read method walks the
 * object's keys in any order, collects the values into locals and builds a new instance at the
 * end. Each nested value type is handled by an adapter fetched from the shared Gson on first use
 * and kept in a volatile field, so later calls reuse it.
 */
package com.welsaren.storesdk.network.api.cart;

import com.welsaren.storesdk.model.common.AddressEntity;
import com.welsaren.storesdk.network.api.order.OrderDeliveryDataRequest;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * Concrete subclass that read() instantiates; it declares no fields of its own, so all values live
 * in the superclass.
 */
final class AutoValue_CartUpdateRequest extends $AutoValue_CartUpdateRequest {

  /**
   * Takes the values in the same order as the keys read() recognises and passes them unchanged to
   * the superclass; this constructor itself checks nothing.
   */
  AutoValue_CartUpdateRequest(
      final List<CartProductRequest> products,
      final AddressEntity billingAddress,
      final AddressEntity shippingAddress,
      final CartPaymentRequest cartPaymentRequest,
      final CartCustomerNotesRequest customerNotesRequest,
      final List<String> orderTags,
      final String deliveryDate,
      final OrderDeliveryDataRequest deliveryDataRequest,
      final String storeLocationId,
      final List<CartDiscountUpdateRequest> discounts) {
    super(
        products,
        billingAddress,
        shippingAddress,
        cartPaymentRequest,
        customerNotesRequest,
        orderTags,
        deliveryDate,
        deliveryDataRequest,
        storeLocationId,
        discounts);
  }

  /**
   * Adapter returned by CartUpdateRequest.typeAdapter; each instance belongs to the Gson passed in
   * and looks up every nested adapter from it.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<CartUpdateRequest> {
    /**
     * Nested types are serialized with whatever adapters and settings this Gson has.
     */
    private final com.google.gson.Gson gson;
    /**
     * Lazily filled adapter caches, one per distinct property type, null until a value of that
     * type is first written or read. They are volatile so a value stored by one thread is seen by
     * others; two threads racing on a null field may both call getAdapter and each store its
     * result, which only repeats the lookup.
     */
    private volatile TypeAdapter<List<CartProductRequest>> list__cartProductRequest_adapter;
    /**
     * Shared by billing_address and shipping_address, so whichever of the two is handled first
     * fills it for both.
     */
    private volatile TypeAdapter<AddressEntity> addressEntity_adapter;
    private volatile TypeAdapter<CartPaymentRequest> cartPaymentRequest_adapter;
    private volatile TypeAdapter<CartCustomerNotesRequest> cartCustomerNotesRequest_adapter;
    private volatile TypeAdapter<List<String>> list__string_adapter;
    /**
     * Shared by delivery_date and store_location_id.
     */
    private volatile TypeAdapter<String> string_adapter;
    private volatile TypeAdapter<OrderDeliveryDataRequest> orderDeliveryDataRequest_adapter;
    private volatile TypeAdapter<List<CartDiscountUpdateRequest>> list__cartDiscountUpdateRequest_adapter;

    public GsonTypeAdapter(final com.google.gson.Gson gson) {
      this.gson = gson;
    }

    /**
     * Writes the keys in a fixed order, products through discounts, each followed by its value or
     * a null. Example: a request with only products set yields products then nine null entries;
     * whether those null keys survive depends on the writer's serializeNulls setting, since
     * JsonWriter drops a name followed by nullValue when it is off. The unchecked annotation
     * covers the casts of adapters obtained through getParameterized, whose token carries no
     * static element type.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void write(final JsonWriter jsonWriter, final CartUpdateRequest object) throws IOException {
      // A null request becomes a bare JSON null rather than an empty object, which read() turns
      // back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("products");
      if (object.products() == null) {
        jsonWriter.nullValue();
      } else {
        // Copies the volatile field into a local once, so the null check and the use see the same
        // adapter.
        TypeAdapter<List<CartProductRequest>> list__cartProductRequest_adapter = this.list__cartProductRequest_adapter;
        if (list__cartProductRequest_adapter == null) {
          // List<CartProductRequest> cannot be written as a class literal, so the element type is
          // passed through getParameterized; this lets Gson choose the CartProductRequest adapter
          // for the list items.
          list__cartProductRequest_adapter = (TypeAdapter<List<CartProductRequest>>) gson.getAdapter(TypeToken.getParameterized(List.class, CartProductRequest.class));
          this.list__cartProductRequest_adapter = list__cartProductRequest_adapter;
        }
        list__cartProductRequest_adapter.write(jsonWriter, object.products());
      }
      jsonWriter.name("billing_address");
      if (object.billingAddress() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<AddressEntity> addressEntity_adapter = this.addressEntity_adapter;
        if (addressEntity_adapter == null) {
          addressEntity_adapter = gson.getAdapter(AddressEntity.class);
          this.addressEntity_adapter = addressEntity_adapter;
        }
        addressEntity_adapter.write(jsonWriter, object.billingAddress());
      }
      jsonWriter.name("shipping_address");
      if (object.shippingAddress() == null) {
        jsonWriter.nullValue();
      } else {
        // Reuses the adapter cached while writing billing_address, if that branch ran.
        TypeAdapter<AddressEntity> addressEntity_adapter = this.addressEntity_adapter;
        if (addressEntity_adapter == null) {
          addressEntity_adapter = gson.getAdapter(AddressEntity.class);
          this.addressEntity_adapter = addressEntity_adapter;
        }
        addressEntity_adapter.write(jsonWriter, object.shippingAddress());
      }
      jsonWriter.name("payment");
      if (object.cartPaymentRequest() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<CartPaymentRequest> cartPaymentRequest_adapter = this.cartPaymentRequest_adapter;
        if (cartPaymentRequest_adapter == null) {
          cartPaymentRequest_adapter = gson.getAdapter(CartPaymentRequest.class);
          this.cartPaymentRequest_adapter = cartPaymentRequest_adapter;
        }
        cartPaymentRequest_adapter.write(jsonWriter, object.cartPaymentRequest());
      }
      jsonWriter.name("customer_notes");
      if (object.customerNotesRequest() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<CartCustomerNotesRequest> cartCustomerNotesRequest_adapter = this.cartCustomerNotesRequest_adapter;
        if (cartCustomerNotesRequest_adapter == null) {
          cartCustomerNotesRequest_adapter = gson.getAdapter(CartCustomerNotesRequest.class);
          this.cartCustomerNotesRequest_adapter = cartCustomerNotesRequest_adapter;
        }
        cartCustomerNotesRequest_adapter.write(jsonWriter, object.customerNotesRequest());
      }
      jsonWriter.name("order_tags");
      if (object.orderTags() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<String>> list__string_adapter = this.list__string_adapter;
        if (list__string_adapter == null) {
          list__string_adapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
          this.list__string_adapter = list__string_adapter;
        }
        list__string_adapter.write(jsonWriter, object.orderTags());
      }
      jsonWriter.name("delivery_date");
      if (object.deliveryDate() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.deliveryDate());
      }
      jsonWriter.name("delivery_data");
      if (object.deliveryDataRequest() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<OrderDeliveryDataRequest> orderDeliveryDataRequest_adapter = this.orderDeliveryDataRequest_adapter;
        if (orderDeliveryDataRequest_adapter == null) {
          orderDeliveryDataRequest_adapter = gson.getAdapter(OrderDeliveryDataRequest.class);
          this.orderDeliveryDataRequest_adapter = orderDeliveryDataRequest_adapter;
        }
        orderDeliveryDataRequest_adapter.write(jsonWriter, object.deliveryDataRequest());
      }
      jsonWriter.name("store_location_id");
      if (object.storeLocationId() == null) {
        jsonWriter.nullValue();
      } else {
        // Reuses the String adapter cached for delivery_date, if that branch ran.
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.storeLocationId());
      }
      jsonWriter.name("discounts");
      if (object.discounts() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<CartDiscountUpdateRequest>> list__cartDiscountUpdateRequest_adapter = this.list__cartDiscountUpdateRequest_adapter;
        if (list__cartDiscountUpdateRequest_adapter == null) {
          list__cartDiscountUpdateRequest_adapter = (TypeAdapter<List<CartDiscountUpdateRequest>>) gson.getAdapter(TypeToken.getParameterized(List.class, CartDiscountUpdateRequest.class));
          this.list__cartDiscountUpdateRequest_adapter = list__cartDiscountUpdateRequest_adapter;
        }
        list__cartDiscountUpdateRequest_adapter.write(jsonWriter, object.discounts());
      }
      // Each branch above writes exactly one value after its name, which the writer needs before
      // it can close the object.
      jsonWriter.endObject();
    }

    /**
     * Returns null for a JSON null, otherwise reads an object whose keys may come in any order. A
     * key that is absent, present with null, or spelled differently leaves its property null;
     * unknown keys are skipped; a key that appears twice keeps its last value. Example:
     * {'store_location_id': 's1', 'extra': 5, 'products': null} gives storeLocationId 's1' and
     * every other property null.
     */
    @SuppressWarnings("unchecked")
    @Override
    public CartUpdateRequest read(final JsonReader jsonReader) throws IOException {
      // peek consumes nothing, so the null token must still be taken with nextNull before
      // returning.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Every property starts as null, so any that is missing from the input reaches the
      // constructor as null.
      List<CartProductRequest> products = null;
      AddressEntity billingAddress = null;
      AddressEntity shippingAddress = null;
      CartPaymentRequest cartPaymentRequest = null;
      CartCustomerNotesRequest customerNotesRequest = null;
      List<String> orderTags = null;
      String deliveryDate = null;
      OrderDeliveryDataRequest deliveryDataRequest = null;
      String storeLocationId = null;
      List<CartDiscountUpdateRequest> discounts = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed before the switch, so no nested adapter ever sees a null token
        // and the property keeps its initial null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Names are matched exactly, including case, against the same keys write() emits.
        switch (_name) {
          case "products": {
            TypeAdapter<List<CartProductRequest>> list__cartProductRequest_adapter = this.list__cartProductRequest_adapter;
            if (list__cartProductRequest_adapter == null) {
              list__cartProductRequest_adapter = (TypeAdapter<List<CartProductRequest>>) gson.getAdapter(TypeToken.getParameterized(List.class, CartProductRequest.class));
              this.list__cartProductRequest_adapter = list__cartProductRequest_adapter;
            }
            products = list__cartProductRequest_adapter.read(jsonReader);
            break;
          }
          case "billing_address": {
            TypeAdapter<AddressEntity> addressEntity_adapter = this.addressEntity_adapter;
            if (addressEntity_adapter == null) {
              addressEntity_adapter = gson.getAdapter(AddressEntity.class);
              this.addressEntity_adapter = addressEntity_adapter;
            }
            billingAddress = addressEntity_adapter.read(jsonReader);
            break;
          }
          case "shipping_address": {
            TypeAdapter<AddressEntity> addressEntity_adapter = this.addressEntity_adapter;
            if (addressEntity_adapter == null) {
              addressEntity_adapter = gson.getAdapter(AddressEntity.class);
              this.addressEntity_adapter = addressEntity_adapter;
            }
            shippingAddress = addressEntity_adapter.read(jsonReader);
            break;
          }
          case "payment": {
            TypeAdapter<CartPaymentRequest> cartPaymentRequest_adapter = this.cartPaymentRequest_adapter;
            if (cartPaymentRequest_adapter == null) {
              cartPaymentRequest_adapter = gson.getAdapter(CartPaymentRequest.class);
              this.cartPaymentRequest_adapter = cartPaymentRequest_adapter;
            }
            cartPaymentRequest = cartPaymentRequest_adapter.read(jsonReader);
            break;
          }
          case "customer_notes": {
            TypeAdapter<CartCustomerNotesRequest> cartCustomerNotesRequest_adapter = this.cartCustomerNotesRequest_adapter;
            if (cartCustomerNotesRequest_adapter == null) {
              cartCustomerNotesRequest_adapter = gson.getAdapter(CartCustomerNotesRequest.class);
              this.cartCustomerNotesRequest_adapter = cartCustomerNotesRequest_adapter;
            }
            customerNotesRequest = cartCustomerNotesRequest_adapter.read(jsonReader);
            break;
          }
          case "order_tags": {
            TypeAdapter<List<String>> list__string_adapter = this.list__string_adapter;
            if (list__string_adapter == null) {
              list__string_adapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
              this.list__string_adapter = list__string_adapter;
            }
            orderTags = list__string_adapter.read(jsonReader);
            break;
          }
          case "delivery_date": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            deliveryDate = string_adapter.read(jsonReader);
            break;
          }
          case "delivery_data": {
            TypeAdapter<OrderDeliveryDataRequest> orderDeliveryDataRequest_adapter = this.orderDeliveryDataRequest_adapter;
            if (orderDeliveryDataRequest_adapter == null) {
              orderDeliveryDataRequest_adapter = gson.getAdapter(OrderDeliveryDataRequest.class);
              this.orderDeliveryDataRequest_adapter = orderDeliveryDataRequest_adapter;
            }
            deliveryDataRequest = orderDeliveryDataRequest_adapter.read(jsonReader);
            break;
          }
          case "store_location_id": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            storeLocationId = string_adapter.read(jsonReader);
            break;
          }
          case "discounts": {
            TypeAdapter<List<CartDiscountUpdateRequest>> list__cartDiscountUpdateRequest_adapter = this.list__cartDiscountUpdateRequest_adapter;
            if (list__cartDiscountUpdateRequest_adapter == null) {
              list__cartDiscountUpdateRequest_adapter = (TypeAdapter<List<CartDiscountUpdateRequest>>) gson.getAdapter(TypeToken.getParameterized(List.class, CartDiscountUpdateRequest.class));
              this.list__cartDiscountUpdateRequest_adapter = list__cartDiscountUpdateRequest_adapter;
            }
            discounts = list__cartDiscountUpdateRequest_adapter.read(jsonReader);
            break;
          }
          // An unrecognised key has its whole value skipped, including nested objects or arrays,
          // so extra fields in the input do not fail the read.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // When the input is well formed, the hasNext loop has already reached the end of this
      // object, so endObject finds it.
      jsonReader.endObject();
      // The argument order must match the constructor's parameters; because there are two
      // AddressEntity slots and several String slots, a swap would still compile.
      return new AutoValue_CartUpdateRequest(products, billingAddress, shippingAddress, cartPaymentRequest, customerNotesRequest, orderTags, deliveryDate, deliveryDataRequest, storeLocationId, discounts);
    }
  }

}
