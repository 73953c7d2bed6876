/*
 * Maps a payment request's order entity to and from a flat JSON object keyed _id, delivery_date,
 * total and order_number. The abstract class only hands its four values to its superclass, and the
 * nested GsonTypeAdapter does all the JSON work. Its write and read share three adapters fetched
 * lazily from the Gson passed in, so whichever runs first does the lookups. write emits the keys
 * in a fixed order, while read takes them in any order and then builds the entity from what it
 * found.
 */
package com.welsaren.storesdk.model.paymentrequest;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Adds a Gson TypeAdapter for PaymentRequestOrderEntity. read() builds
 * AutoValue_PaymentRequestOrderEntity; keys are the @SerializedName keys of the accessors.
 */
abstract class $AutoValue_PaymentRequestOrderEntity extends $$AutoValue_PaymentRequestOrderEntity {

  /**
   * Does no checking of its own; the values reach the superclass unchanged and in the same order.
   */
  $AutoValue_PaymentRequestOrderEntity(
      String id,
      String deliveryDate,
      Double total,
      int orderNumber) {
    super(
        id,
        deliveryDate,
        total,
        orderNumber);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<PaymentRequestOrderEntity> {
    /**
     * Volatile so an adapter stored by one thread is seen by others; two threads racing on a null
     * field may each look one up, and the last store stays.
     */
    private volatile TypeAdapter<String> string_adapter;
    private volatile TypeAdapter<Double> double__adapter;
    private volatile TypeAdapter<Integer> integer_adapter;
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, PaymentRequestOrderEntity object) throws IOException {
      // A null entity is written as JSON null, not as an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("_id");
      // Null fields go to nullValue(), and unless the writer has serializeNulls on it drops the
      // pending name too, so id "a1", a null deliveryDate, total 12.5 and orderNumber 7 give
      // {"_id":"a1","total":12.5,"order_number":7}.
      if (object.id() == null) {
        jsonWriter.nullValue();
      } else {
        // The volatile field is read once into a local, and both are set if it was still null.
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.id());
      }
      jsonWriter.name("delivery_date");
      if (object.deliveryDate() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.deliveryDate());
      }
      jsonWriter.name("total");
      if (object.total() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Double> double__adapter = this.double__adapter;
        if (double__adapter == null) {
          this.double__adapter = double__adapter = gson.getAdapter(Double.class);
        }
        double__adapter.write(jsonWriter, object.total());
      }
      // orderNumber is a primitive int, so this key has no null branch and is always written.
      jsonWriter.name("order_number");
      {
        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
        if (integer_adapter == null) {
          this.integer_adapter = integer_adapter = gson.getAdapter(Integer.class);
        }
        integer_adapter.write(jsonWriter, object.orderNumber());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public PaymentRequestOrderEntity read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Values not found in the JSON keep these defaults, so a payload without order_number yields
      // 0.
      String id = null;
      String deliveryDate = null;
      Double total = null;
      int orderNumber = 0;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A key whose value is null is consumed and skipped, leaving the default; this also keeps
        // a null from being unboxed into orderNumber.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys may arrive in any order, and a repeated key overwrites the earlier value.
        switch (_name) {
          case "_id": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            id = string_adapter.read(jsonReader);
            break;
          }
          case "delivery_date": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            deliveryDate = string_adapter.read(jsonReader);
            break;
          }
          case "total": {
            TypeAdapter<Double> double__adapter = this.double__adapter;
            if (double__adapter == null) {
              this.double__adapter = double__adapter = gson.getAdapter(Double.class);
            }
            total = double__adapter.read(jsonReader);
            break;
          }
          case "order_number": {
            TypeAdapter<Integer> integer_adapter = this.integer_adapter;
            if (integer_adapter == null) {
              this.integer_adapter = integer_adapter = gson.getAdapter(Integer.class);
            }
            orderNumber = integer_adapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped whole, nested objects and arrays included, so extra fields
          // don't make parsing fail.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // Consumes the closing brace so the reader is left just past this object for the caller.
      jsonReader.endObject();
      return new AutoValue_PaymentRequestOrderEntity(
          id,
          deliveryDate,
          total,
          orderNumber);
    }
  }

}
