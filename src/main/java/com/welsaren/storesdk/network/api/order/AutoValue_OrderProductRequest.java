/*
 * Converts one product line of an order to and from a flat JSON object for Gson, mixing strings,
 * an int quantity and a nested delivery object. The write method emits all six keys in a fixed
 * order: it writes JSON null for absent references and always writes the quantity. The read method
 * takes keys in any order, skips nulls and unknown keys, and defaults a missing quantity to 0.
 * Gson's own adapter for CartProductDeliveryRequest handles the delivery data. Each of the three
 * adapters is fetched once and cached per instance.
 */
package com.welsaren.storesdk.network.api.order;

import com.welsaren.storesdk.network.api.cart.CartProductDeliveryRequest;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Concrete type built by read(); it forwards its six values to the superclass constructor
 * unchanged and in order.
 */
final class AutoValue_OrderProductRequest extends $AutoValue_OrderProductRequest {

  AutoValue_OrderProductRequest(
      String productId,
      int quantity,
      String variantId,
      String deliveryDate,
      CartProductDeliveryRequest deliveryRequest,
      String metaData) {
    super(productId, quantity, variantId, deliveryDate, deliveryRequest, metaData);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<OrderProductRequest> {

    private final Gson gson;
    /**
     * These three cached adapters start null and are each filled from gson on first use. They are
     * volatile so other threads see a stored adapter, and a race only means a repeated lookup.
     */
    private volatile TypeAdapter<CartProductDeliveryRequest> cartProductDeliveryRequestAdapter;
    private volatile TypeAdapter<Integer> integerAdapter;
    private volatile TypeAdapter<String> stringAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, OrderProductRequest object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("product_id");
      if (object.productId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> typeAdapter = this.stringAdapter;
        if (typeAdapter == null) {
          this.stringAdapter = typeAdapter = gson.getAdapter(String.class);
        }
        typeAdapter.write(jsonWriter, object.productId());
      }
      // The JSON key selected_quantity differs from the Java name quantity, as do
      // product_variant_id, delivery_data and meta_data further down.
      jsonWriter.name("selected_quantity");
      // This local is declared at method scope rather than inside a block, which is why the later
      // string locals carry numbered names. The quantity is a primitive, so it needs no null check
      // and is boxed for the Integer adapter.
      TypeAdapter<Integer> typeAdapter = this.integerAdapter;
      if (typeAdapter == null) {
        this.integerAdapter = typeAdapter = gson.getAdapter(Integer.class);
      }
      typeAdapter.write(jsonWriter, object.quantity());
      jsonWriter.name("product_variant_id");
      if (object.variantId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> typeAdapter1 = this.stringAdapter;
        if (typeAdapter1 == null) {
          this.stringAdapter = typeAdapter1 = gson.getAdapter(String.class);
        }
        typeAdapter1.write(jsonWriter, object.variantId());
      }
      jsonWriter.name("delivery_date");
      if (object.deliveryDate() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> typeAdapter2 = this.stringAdapter;
        if (typeAdapter2 == null) {
          this.stringAdapter = typeAdapter2 = gson.getAdapter(String.class);
        }
        typeAdapter2.write(jsonWriter, object.deliveryDate());
      }
      // Gson's adapter for the delivery request class writes it as a nested JSON value; it is not
      // flattened into this object.
      jsonWriter.name("delivery_data");
      if (object.deliveryRequest() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<CartProductDeliveryRequest> typeAdapter3 = this.cartProductDeliveryRequestAdapter;
        if (typeAdapter3 == null) {
          this.cartProductDeliveryRequestAdapter = typeAdapter3 = gson.getAdapter(CartProductDeliveryRequest.class);
        }
        typeAdapter3.write(jsonWriter, object.deliveryRequest());
      }
      jsonWriter.name("meta_data");
      if (object.metaData() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> typeAdapter4 = this.stringAdapter;
        if (typeAdapter4 == null) {
          this.stringAdapter = typeAdapter4 = gson.getAdapter(String.class);
        }
        typeAdapter4.write(jsonWriter, object.metaData());
      }
      jsonWriter.endObject();
    }

    @Override
    public OrderProductRequest read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String productId = null;
      // Starts at 0, so an object without selected_quantity, or with it set to null, yields
      // quantity 0: {"product_id":"p1"} reads back as product p1 with quantity 0.
      int quantity = 0;
      String variantId = null;
      String deliveryDate = null;
      CartProductDeliveryRequest deliveryRequest = null;
      String metaData = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Because nulls are skipped here, the Integer adapter below is never asked to read a JSON
        // null before its result is unboxed into the int.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "product_id": {
            TypeAdapter<String> typeAdapter = this.stringAdapter;
            if (typeAdapter == null) {
              this.stringAdapter = typeAdapter = gson.getAdapter(String.class);
            }
            productId = typeAdapter.read(jsonReader);
            break;
          }
          case "selected_quantity": {
            TypeAdapter<Integer> typeAdapter = this.integerAdapter;
            if (typeAdapter == null) {
              this.integerAdapter = typeAdapter = gson.getAdapter(Integer.class);
            }
            // The boxed result is unboxed into the int; if selected_quantity repeats, the later
            // value overwrites the earlier one.
            quantity = typeAdapter.read(jsonReader);
            break;
          }
          case "product_variant_id": {
            TypeAdapter<String> typeAdapter = this.stringAdapter;
            if (typeAdapter == null) {
              this.stringAdapter = typeAdapter = gson.getAdapter(String.class);
            }
            variantId = typeAdapter.read(jsonReader);
            break;
          }
          case "delivery_date": {
            TypeAdapter<String> typeAdapter = this.stringAdapter;
            if (typeAdapter == null) {
              this.stringAdapter = typeAdapter = gson.getAdapter(String.class);
            }
            deliveryDate = typeAdapter.read(jsonReader);
            break;
          }
          // Read through gson's adapter for the delivery class, so its nested fields follow
          // whatever rules that adapter applies.
          case "delivery_data": {
            TypeAdapter<CartProductDeliveryRequest> typeAdapter = this.cartProductDeliveryRequestAdapter;
            if (typeAdapter == null) {
              this.cartProductDeliveryRequestAdapter = typeAdapter = gson.getAdapter(CartProductDeliveryRequest.class);
            }
            deliveryRequest = typeAdapter.read(jsonReader);
            break;
          }
          case "meta_data": {
            TypeAdapter<String> typeAdapter = this.stringAdapter;
            if (typeAdapter == null) {
              this.stringAdapter = typeAdapter = gson.getAdapter(String.class);
            }
            metaData = typeAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are skipped along with their whole value, nested or not, so the
            // remaining keys are still read in step.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Absent or null references reach the constructor as null, and an absent quantity reaches it
      // as 0.
      return new AutoValue_OrderProductRequest(productId, quantity, variantId, deliveryDate, deliveryRequest, metaData);
    }
  }
}
