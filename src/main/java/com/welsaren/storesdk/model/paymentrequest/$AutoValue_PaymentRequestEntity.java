/*
 * Streams a payment request between a JSON object and the value type. id, status and remarks are
 * strings, amount is a Double, and the two nested entities go to their own Gson adapters. The
 * GsonTypeAdapter caches four adapters lazily in volatile fields shared by write() and read().
 * Three keys differ from their accessor names: id uses _id, order() uses order_id and
 * subscription() uses customer_subscription_id, and both directions use the same pairs. read()
 * gathers values into locals and creates AutoValue_PaymentRequestEntity once the object closes.
 */
package com.welsaren.storesdk.model.paymentrequest;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Adds a Gson TypeAdapter for PaymentRequestEntity. read() builds AutoValue_PaymentRequestEntity;
 * keys are the @SerializedName keys of the accessors.
 */
abstract class $AutoValue_PaymentRequestEntity extends $$AutoValue_PaymentRequestEntity {

  /**
   * Passes the six values to the superclass in order; read() supplies null for any key that was
   * missing or null.
   */
  $AutoValue_PaymentRequestEntity(
      String id,
      Double amount,
      String status,
      PaymentRequestOrderEntity order,
      PaymentRequestSubscriptionEntity subscription,
      String remarks) {
    super(
        id,
        amount,
        status,
        order,
        subscription,
        remarks);
  }

  /**
   * Its only mutable state is the four adapter caches, so one instance can be reused for any
   * number of requests.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<PaymentRequestEntity> {
    private volatile TypeAdapter<String> string_adapter;
    /**
     * Lazily filled like the others. Volatile so the stored adapter is visible across threads; two
     * threads filling it at once only repeat the Gson lookup.
     */
    private volatile TypeAdapter<Double> double__adapter;
    private volatile TypeAdapter<PaymentRequestOrderEntity> paymentRequestOrderEntity_adapter;
    private volatile TypeAdapter<PaymentRequestSubscriptionEntity> paymentRequestSubscriptionEntity_adapter;
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, PaymentRequestEntity object) throws IOException {
      // A null request is written as JSON null, matching read(), which returns null for JSON null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // The JSON key is _id while the accessor is id(); read() matches the same key.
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
      jsonWriter.name("amount");
      if (object.amount() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Double> double__adapter = this.double__adapter;
        if (double__adapter == null) {
          this.double__adapter = double__adapter = gson.getAdapter(Double.class);
        }
        // By default Gson refuses NaN and infinite amounts with IllegalArgumentException. A finite
        // value such as 250.0 is written as the number 250.0.
        double__adapter.write(jsonWriter, object.amount());
      }
      jsonWriter.name("status");
      if (object.status() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.status());
      }
      // The nested order entity is written under order_id; whatever JSON sits under that key on
      // input is handed to the PaymentRequestOrderEntity adapter.
      jsonWriter.name("order_id");
      if (object.order() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<PaymentRequestOrderEntity> paymentRequestOrderEntity_adapter = this.paymentRequestOrderEntity_adapter;
        if (paymentRequestOrderEntity_adapter == null) {
          this.paymentRequestOrderEntity_adapter = paymentRequestOrderEntity_adapter = gson.getAdapter(PaymentRequestOrderEntity.class);
        }
        paymentRequestOrderEntity_adapter.write(jsonWriter, object.order());
      }
      // The subscription entity uses the key customer_subscription_id in both directions.
      jsonWriter.name("customer_subscription_id");
      if (object.subscription() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<PaymentRequestSubscriptionEntity> paymentRequestSubscriptionEntity_adapter = this.paymentRequestSubscriptionEntity_adapter;
        if (paymentRequestSubscriptionEntity_adapter == null) {
          this.paymentRequestSubscriptionEntity_adapter = paymentRequestSubscriptionEntity_adapter = gson.getAdapter(PaymentRequestSubscriptionEntity.class);
        }
        paymentRequestSubscriptionEntity_adapter.write(jsonWriter, object.subscription());
      }
      jsonWriter.name("remarks");
      if (object.remarks() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.remarks());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public PaymentRequestEntity read(JsonReader jsonReader) throws IOException {
      // JSON null yields null; any other token that is not an object makes beginObject throw
      // IllegalStateException.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String id = null;
      Double amount = null;
      String status = null;
      PaymentRequestOrderEntity order = null;
      PaymentRequestSubscriptionEntity subscription = null;
      String remarks = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Explicit nulls are consumed before the switch, so nested adapters never see a NULL token
        // and a null key reads like a missing one.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys match exactly; a repeated key overwrites the earlier value.
        switch (_name) {
          case "_id": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            id = string_adapter.read(jsonReader);
            break;
          }
          case "amount": {
            TypeAdapter<Double> double__adapter = this.double__adapter;
            if (double__adapter == null) {
              this.double__adapter = double__adapter = gson.getAdapter(Double.class);
            }
            // Gson's double handling also parses a quoted number, so {"amount":"250.5"} reads as
            // 250.5, while a non-numeric string such as "abc" throws NumberFormatException.
            amount = double__adapter.read(jsonReader);
            break;
          }
          case "status": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            status = string_adapter.read(jsonReader);
            break;
          }
          case "order_id": {
            TypeAdapter<PaymentRequestOrderEntity> paymentRequestOrderEntity_adapter = this.paymentRequestOrderEntity_adapter;
            if (paymentRequestOrderEntity_adapter == null) {
              this.paymentRequestOrderEntity_adapter = paymentRequestOrderEntity_adapter = gson.getAdapter(PaymentRequestOrderEntity.class);
            }
            // The order adapter consumes the entire nested value, so the loop resumes at the next
            // key.
            order = paymentRequestOrderEntity_adapter.read(jsonReader);
            break;
          }
          case "customer_subscription_id": {
            TypeAdapter<PaymentRequestSubscriptionEntity> paymentRequestSubscriptionEntity_adapter = this.paymentRequestSubscriptionEntity_adapter;
            if (paymentRequestSubscriptionEntity_adapter == null) {
              this.paymentRequestSubscriptionEntity_adapter = paymentRequestSubscriptionEntity_adapter = gson.getAdapter(PaymentRequestSubscriptionEntity.class);
            }
            subscription = paymentRequestSubscriptionEntity_adapter.read(jsonReader);
            break;
          }
          case "remarks": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            remarks = string_adapter.read(jsonReader);
            break;
          }
          // Unmodelled keys are skipped with their whole value.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // Consumes the closing brace so the reader is positioned after this object.
      jsonReader.endObject();
      // The entity is created only after every key has been seen, because all six values are
      // passed at construction.
      return new AutoValue_PaymentRequestEntity(
          id,
          amount,
          status,
          order,
          subscription,
          remarks);
    }
  }

}
