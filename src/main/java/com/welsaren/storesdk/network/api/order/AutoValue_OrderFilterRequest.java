/*
 * Converts an order filter of five optional strings to and from a flat JSON object for Gson. The
 * write method emits all five keys in a fixed order and writes JSON null for any absent value. The
 * read method accepts the keys in any order, ignores nulls and unknown keys, then builds a new
 * instance through the package-private constructor. Both methods share one String adapter that the
 * nested adapter instance fetches lazily and keeps.
 */
package com.welsaren.storesdk.network.api.order;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Concrete value type that read() constructs; it declares no fields and passes its five values to
 * the superclass constructor in the same order.
 */
final class AutoValue_OrderFilterRequest extends $AutoValue_OrderFilterRequest {

  AutoValue_OrderFilterRequest(
      String keyword,
      String fromDate,
      String toDate,
      String customerSubscriptionId,
      String orderId) {
    super(keyword, fromDate, toDate, customerSubscriptionId, orderId);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<OrderFilterRequest> {

    private final Gson gson;
    /**
     * Stays null until the first non-null string is written or read. It is volatile so a stored
     * adapter is seen by other threads; if two threads race, each looks it up and uses its own
     * result.
     */
    private volatile TypeAdapter<String> stringAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, OrderFilterRequest object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Each dotted name is one flat key, not a nested object: a keyword of "shoes" is written as
      // {"filter.keyword":"shoes",...}, not under a "filter" object.
      jsonWriter.name("filter.keyword");
      if (object.keyword() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> typeAdapter = this.stringAdapter;
        // The adapter is fetched only when a non-null string must be written; the same check
        // repeats before every later field.
        if (typeAdapter == null) {
          this.stringAdapter = typeAdapter = gson.getAdapter(String.class);
        }
        typeAdapter.write(jsonWriter, object.keyword());
      }
      jsonWriter.name("filter.order_from_date");
      if (object.fromDate() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> typeAdapter = this.stringAdapter;
        if (typeAdapter == null) {
          this.stringAdapter = typeAdapter = gson.getAdapter(String.class);
        }
        typeAdapter.write(jsonWriter, object.fromDate());
      }
      jsonWriter.name("filter.order_to_date");
      if (object.toDate() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> typeAdapter = this.stringAdapter;
        if (typeAdapter == null) {
          this.stringAdapter = typeAdapter = gson.getAdapter(String.class);
        }
        typeAdapter.write(jsonWriter, object.toDate());
      }
      jsonWriter.name("filter.customer_subscription_id");
      if (object.customerSubscriptionId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> typeAdapter = this.stringAdapter;
        if (typeAdapter == null) {
          this.stringAdapter = typeAdapter = gson.getAdapter(String.class);
        }
        typeAdapter.write(jsonWriter, object.customerSubscriptionId());
      }
      jsonWriter.name("filter.order_id");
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
    public OrderFilterRequest read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the object yields a null filter rather than an instance with all
      // fields null.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String keyword = null;
      String fromDate = null;
      String toDate = null;
      String customerSubscriptionId = null;
      String orderId = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value leaves the local null, so {"filter.keyword":null} and an object without
        // that key give the same result.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys must match exactly, including the dots. If a key repeats, the last value wins
        // because each case overwrites its local.
        switch (_name) {
          case "filter.keyword": {
            TypeAdapter<String> typeAdapter = this.stringAdapter;
            if (typeAdapter == null) {
              this.stringAdapter = typeAdapter = gson.getAdapter(String.class);
            }
            keyword = typeAdapter.read(jsonReader);
            break;
          }
          case "filter.order_from_date": {
            TypeAdapter<String> typeAdapter = this.stringAdapter;
            if (typeAdapter == null) {
              this.stringAdapter = typeAdapter = gson.getAdapter(String.class);
            }
            fromDate = typeAdapter.read(jsonReader);
            break;
          }
          case "filter.order_to_date": {
            TypeAdapter<String> typeAdapter = this.stringAdapter;
            if (typeAdapter == null) {
              this.stringAdapter = typeAdapter = gson.getAdapter(String.class);
            }
            toDate = typeAdapter.read(jsonReader);
            break;
          }
          case "filter.customer_subscription_id": {
            TypeAdapter<String> typeAdapter = this.stringAdapter;
            if (typeAdapter == null) {
              this.stringAdapter = typeAdapter = gson.getAdapter(String.class);
            }
            customerSubscriptionId = typeAdapter.read(jsonReader);
            break;
          }
          case "filter.order_id": {
            TypeAdapter<String> typeAdapter = this.stringAdapter;
            if (typeAdapter == null) {
              this.stringAdapter = typeAdapter = gson.getAdapter(String.class);
            }
            orderId = typeAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are consumed along with their whole value, nested arrays or objects
          // included, so the loop stays in step with the stream.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Any field whose key was absent or null reaches the constructor as null.
      return new AutoValue_OrderFilterRequest(keyword, fromDate, toDate, customerSubscriptionId, orderId);
    }
  }
}
