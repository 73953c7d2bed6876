/*
 * Converts an order payment request of three strings to and from a flat JSON object keyed
 * payment_method, payment_provider and order_id. The write method always emits the three keys in
 * that order and writes JSON null for absent values. The read method accepts the keys in any
 * order, drops nulls and skips unknown keys before building a new instance. Both methods share one
 * String adapter that is fetched lazily.
 */
package com.welsaren.storesdk.network.api.order;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Concrete type produced by read(); it forwards its three values to the superclass constructor in
 * declaration order.
 */
final class AutoValue_OrderPaymentRequest extends $AutoValue_OrderPaymentRequest {

  AutoValue_OrderPaymentRequest(
      String paymentMethod,
      String paymentProvider,
      String orderId) {
    super(paymentMethod, paymentProvider, orderId);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<OrderPaymentRequest> {

    private final Gson gson;
    /**
     * Looked up from gson on first need and reused afterward; it is volatile so other threads see
     * it once it is stored.
     */
    private volatile TypeAdapter<String> stringAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, OrderPaymentRequest object) throws IOException {
      // A null request is written as a bare JSON null rather than as an object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("payment_method");
      if (object.paymentMethod() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> typeAdapter = this.stringAdapter;
        if (typeAdapter == null) {
          this.stringAdapter = typeAdapter = gson.getAdapter(String.class);
        }
        typeAdapter.write(jsonWriter, object.paymentMethod());
      }
      jsonWriter.name("payment_provider");
      if (object.paymentProvider() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> typeAdapter = this.stringAdapter;
        if (typeAdapter == null) {
          this.stringAdapter = typeAdapter = gson.getAdapter(String.class);
        }
        typeAdapter.write(jsonWriter, object.paymentProvider());
      }
      jsonWriter.name("order_id");
      if (object.orderId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> typeAdapter = this.stringAdapter;
        if (typeAdapter == null) {
          this.stringAdapter = typeAdapter = gson.getAdapter(String.class);
        }
        typeAdapter.write(jsonWriter, object.orderId());
      }
      jsonWriter.endObject();
    }

    @Override
    public OrderPaymentRequest read(JsonReader jsonReader) throws IOException {
      // Mirrors the null handling in write, so a null request survives a round trip as null.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String paymentMethod = null;
      String paymentProvider = null;
      String orderId = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is skipped without touching the local, so {"order_id":null} leaves orderId
        // null, just as a missing key does.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "payment_method": {
            TypeAdapter<String> typeAdapter = this.stringAdapter;
            if (typeAdapter == null) {
              this.stringAdapter = typeAdapter = gson.getAdapter(String.class);
            }
            paymentMethod = typeAdapter.read(jsonReader);
            break;
          }
          case "payment_provider": {
            TypeAdapter<String> typeAdapter = this.stringAdapter;
            if (typeAdapter == null) {
              this.stringAdapter = typeAdapter = gson.getAdapter(String.class);
            }
            paymentProvider = typeAdapter.read(jsonReader);
            break;
          }
          case "order_id": {
            TypeAdapter<String> typeAdapter = this.stringAdapter;
            if (typeAdapter == null) {
              this.stringAdapter = typeAdapter = gson.getAdapter(String.class);
            }
            orderId = typeAdapter.read(jsonReader);
            break;
          }
          // Any other key, such as "paymentMethod" in camel case, is skipped along with its whole
          // value.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // A request holding only "order_id":"A1" comes back with paymentMethod and paymentProvider
      // null.
      return new AutoValue_OrderPaymentRequest(paymentMethod, paymentProvider, orderId);
    }
  }
}
