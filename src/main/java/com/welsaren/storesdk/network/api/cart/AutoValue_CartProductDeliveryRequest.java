/*
 * Reads and writes a product's delivery choice as a JSON object of four String values:
 * "delivery_type", "start_time", "end_time" and "day". write() emits all four keys in that order
 * and writes JSON null for any absent value. read() accepts the keys in any order, skips unknown
 * keys, and leaves any missing or null value null. A single String adapter, fetched once from the
 * Gson instance and then cached, serves every field.
 */
package com.welsaren.storesdk.network.api.cart;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Adds a Gson TypeAdapter for CartProductDeliveryRequest. read() builds
 * AutoValue_CartProductDeliveryRequest; keys are the @SerializedName keys of the accessors.
 */
final class AutoValue_CartProductDeliveryRequest extends $AutoValue_CartProductDeliveryRequest {

  AutoValue_CartProductDeliveryRequest(
      String deliveryType,
      String startTime,
      String endTime,
      String day) {
    super(
        deliveryType,
        startTime,
        endTime,
        day);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CartProductDeliveryRequest> {
    /**
     * Shared by all four fields. The first field written or read fetches it, and later fields
     * reuse it.
     */
    private volatile TypeAdapter<String> string_adapter;
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, CartProductDeliveryRequest object) throws IOException {
      // A null choice is written as JSON null rather than an object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("delivery_type");
      if (object.deliveryType() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.deliveryType());
      }
      // Every field repeats the same pattern: the key is always written, then JSON null or the
      // string value.
      jsonWriter.name("start_time");
      if (object.startTime() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.startTime());
      }
      jsonWriter.name("end_time");
      if (object.endTime() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.endTime());
      }
      jsonWriter.name("day");
      if (object.day() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.day());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public CartProductDeliveryRequest read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null yields null, not a request with four null values.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String deliveryType = null;
      String startTime = null;
      String endTime = null;
      String day = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and skipped, which leaves that variable at its initial null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys are matched exactly, case included, so "Day" would fall through to default and be
        // skipped. A repeated key keeps its last value.
        switch (_name) {
          case "delivery_type": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            deliveryType = string_adapter.read(jsonReader);
            break;
          }
          case "start_time": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            startTime = string_adapter.read(jsonReader);
            break;
          }
          case "end_time": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            endTime = string_adapter.read(jsonReader);
            break;
          }
          case "day": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            day = string_adapter.read(jsonReader);
            break;
          }
          default: {
            // Skips the whole value of an unknown key so that the loop's next nextName() lines up.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // No field is required: an empty object {} yields a request with all four values null.
      return new AutoValue_CartProductDeliveryRequest(
          deliveryType,
          startTime,
          endTime,
          day);
    }
  }

}
