/*
 * Holds the payment request id of an order that is waiting for payment, plus a Gson TypeAdapter
 * that writes it as {"payment_request_id": ...} and reads it back. The string adapter is fetched
 * from the given Gson instance on first use and cached in a volatile field. When reading, unknown
 * keys and JSON nulls are skipped, and a missing key reaches the constructor as null.
 */
package com.welsaren.storesdk.model.order;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_OrderPendingPaymentEntity extends $AutoValue_OrderPendingPaymentEntity {

  AutoValue_OrderPendingPaymentEntity(
      String paymentRequestId) {
    super(paymentRequestId);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<OrderPendingPaymentEntity> {
    private final Gson gson;
    private volatile TypeAdapter<String> stringAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, OrderPendingPaymentEntity object) throws IOException {
      // A null value becomes a bare JSON null, not an object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("payment_request_id");
      if (object.paymentRequestId() == null) {
        jsonWriter.nullValue();
      } else {
        // The adapter is read into a local once, so the null check and the write use the same
        // reference.
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.paymentRequestId());
      }
      jsonWriter.endObject();
    }

    @Override
    public OrderPendingPaymentEntity read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String paymentRequestId = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit JSON null is consumed and skipped, so the id stays null, or keeps an earlier
        // value if the key came twice.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "payment_request_id": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            paymentRequestId = stringAdapter.read(jsonReader);
            continue;
          }
          // Any other key's value is skipped whole, nested contents included.
          default: {
            jsonReader.skipValue();
            continue;
          }
        }
      }
      jsonReader.endObject();
      // For {"payment_request_id":"r1","x":2}, this builds an instance holding "r1", and the "x"
      // member has no effect.
      return new AutoValue_OrderPendingPaymentEntity(paymentRequestId);
    }
  }

}
