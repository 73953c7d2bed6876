/*
 * Maps a payment request's subscription entity to and from a flat JSON object with six keys: _id,
 * subscription_name, start_date, end_date, price and subscription_number. The abstract class only
 * forwards its constructor arguments to its superclass, and the nested GsonTypeAdapter holds all
 * the JSON logic. write and read share String, Double and Integer adapters fetched lazily from the
 * Gson given to the adapter's constructor, and the four String fields all reuse the one string
 * adapter. write emits the keys in a fixed order, while read accepts any order, ignores unknown
 * keys and then builds AutoValue_PaymentRequestSubscriptionEntity.
 */
package com.welsaren.storesdk.model.paymentrequest;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Adds a Gson TypeAdapter for PaymentRequestSubscriptionEntity. read() builds
 * AutoValue_PaymentRequestSubscriptionEntity; keys are the @SerializedName keys of the accessors.
 */
abstract class $AutoValue_PaymentRequestSubscriptionEntity extends $$AutoValue_PaymentRequestSubscriptionEntity {

  /**
   * Adds no checks; the six values reach the superclass in the same order.
   */
  $AutoValue_PaymentRequestSubscriptionEntity(
      String id,
      String subscriptionName,
      String startDate,
      String endDate,
      Double price,
      int subscriptionNumber) {
    super(
        id,
        subscriptionName,
        startDate,
        endDate,
        price,
        subscriptionNumber);
  }

  /**
   * Holds no entity state, only the Gson and the cached adapters, so one instance serves every
   * write and read made through it.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<PaymentRequestSubscriptionEntity> {
    /**
     * Volatile so a stored adapter becomes visible across threads; a race on a null field only
     * means more than one lookup, and the last store is kept.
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
    public void write(JsonWriter jsonWriter, PaymentRequestSubscriptionEntity object) throws IOException {
      // A null entity becomes JSON null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("_id");
      // Each nullable field is handed to nullValue() when null, and the JsonWriter drops the name
      // as well unless serializeNulls is on.
      if (object.id() == null) {
        jsonWriter.nullValue();
      } else {
        // Copying the field to a local means one volatile read on the common path; on first use
        // the lookup result is stored in both.
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.id());
      }
      jsonWriter.name("subscription_name");
      if (object.subscriptionName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.subscriptionName());
      }
      jsonWriter.name("start_date");
      if (object.startDate() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.startDate());
      }
      jsonWriter.name("end_date");
      if (object.endDate() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.endDate());
      }
      jsonWriter.name("price");
      if (object.price() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Double> double__adapter = this.double__adapter;
        if (double__adapter == null) {
          this.double__adapter = double__adapter = gson.getAdapter(Double.class);
        }
        double__adapter.write(jsonWriter, object.price());
      }
      // subscriptionNumber is a primitive int and is always written; for example 3 comes out as
      // "subscription_number":3.
      jsonWriter.name("subscription_number");
      {
        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
        if (integer_adapter == null) {
          this.integer_adapter = integer_adapter = gson.getAdapter(Integer.class);
        }
        integer_adapter.write(jsonWriter, object.subscriptionNumber());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public PaymentRequestSubscriptionEntity read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Fields absent from the JSON keep these defaults: the four Strings and the boxed price stay
      // null, while subscriptionNumber becomes 0.
      String id = null;
      String subscriptionName = null;
      String startDate = null;
      String endDate = null;
      Double price = null;
      int subscriptionNumber = 0;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are consumed and skipped, so "end_date":null leaves endDate null and
        // "subscription_number":null leaves 0 instead of failing on unboxing.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Key order doesn't matter, and if a key repeats the later value wins.
        switch (_name) {
          case "_id": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            id = string_adapter.read(jsonReader);
            break;
          }
          case "subscription_name": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            subscriptionName = string_adapter.read(jsonReader);
            break;
          }
          case "start_date": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            startDate = string_adapter.read(jsonReader);
            break;
          }
          case "end_date": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            endDate = string_adapter.read(jsonReader);
            break;
          }
          case "price": {
            TypeAdapter<Double> double__adapter = this.double__adapter;
            if (double__adapter == null) {
              this.double__adapter = double__adapter = gson.getAdapter(Double.class);
            }
            price = double__adapter.read(jsonReader);
            break;
          }
          case "subscription_number": {
            TypeAdapter<Integer> integer_adapter = this.integer_adapter;
            if (integer_adapter == null) {
              this.integer_adapter = integer_adapter = gson.getAdapter(Integer.class);
            }
            subscriptionNumber = integer_adapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped along with any nested value, so extra fields are tolerated.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Built only after endObject, so the reader sits past this object; for example
      // {"_id":"s1","price":9.99,"extra":[1]} yields id "s1", price 9.99, subscriptionNumber 0 and
      // the other Strings null.
      return new AutoValue_PaymentRequestSubscriptionEntity(
          id,
          subscriptionName,
          startDate,
          endDate,
          price,
          subscriptionNumber);
    }
  }

}
