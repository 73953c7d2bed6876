/*
 * Concrete payment request class plus its Gson adapter, which maps the id to "_id" and the nested
 * OrderPaymentRequest to "payment_methods". The constructor only passes both values to the
 * superclass. On first use the adapter fetches a String adapter and whatever adapter the given
 * Gson supplies for OrderPaymentRequest, then keeps both for later writes and reads. write emits
 * both keys in order; read accepts either order, skips nulls and unknown keys, and returns a new
 * AutoValue_PaymentRequest.
 */
package com.welsaren.storesdk.model.paymentrequest;

import com.welsaren.storesdk.network.api.order.OrderPaymentRequest;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Adds a Gson TypeAdapter for PaymentRequest. read() builds AutoValue_PaymentRequest; keys are the
 * @SerializedName keys of the accessors.
 */
final class AutoValue_PaymentRequest extends $AutoValue_PaymentRequest {

  AutoValue_PaymentRequest(
      String id,
      OrderPaymentRequest payment) {
    super(
        id,
        payment);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<PaymentRequest> {
    private volatile TypeAdapter<String> string_adapter;
    /**
     * Volatile caches filled on first use; concurrent first calls may each fetch an adapter before
     * one store stays.
     */
    private volatile TypeAdapter<OrderPaymentRequest> orderPaymentRequest_adapter;
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, PaymentRequest object) throws IOException {
      // A null request is written as JSON null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("_id");
      if (object.id() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.id());
      }
      // The payment() accessor is stored under "payment_methods", not under a key named after it.
      jsonWriter.name("payment_methods");
      if (object.payment() == null) {
        jsonWriter.nullValue();
      } else {
        // The layout of the nested object is decided entirely by the adapter Gson returns for
        // OrderPaymentRequest.
        TypeAdapter<OrderPaymentRequest> orderPaymentRequest_adapter = this.orderPaymentRequest_adapter;
        if (orderPaymentRequest_adapter == null) {
          this.orderPaymentRequest_adapter = orderPaymentRequest_adapter = gson.getAdapter(OrderPaymentRequest.class);
        }
        orderPaymentRequest_adapter.write(jsonWriter, object.payment());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public PaymentRequest read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String id = null;
      // Both start null, so an object like {"_id":"r1"} yields a request whose payment is null.
      OrderPaymentRequest payment = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are consumed and skipped, keeping the null default.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "_id": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            id = string_adapter.read(jsonReader);
            break;
          }
          case "payment_methods": {
            TypeAdapter<OrderPaymentRequest> orderPaymentRequest_adapter = this.orderPaymentRequest_adapter;
            if (orderPaymentRequest_adapter == null) {
              this.orderPaymentRequest_adapter = orderPaymentRequest_adapter = gson.getAdapter(OrderPaymentRequest.class);
            }
            payment = orderPaymentRequest_adapter.read(jsonReader);
            break;
          }
          // The value of any other key is skipped whole, nested structures included.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_PaymentRequest(
          id,
          payment);
    }
  }

}
