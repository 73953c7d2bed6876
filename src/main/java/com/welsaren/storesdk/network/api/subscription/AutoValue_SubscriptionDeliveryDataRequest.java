/*
 * Serializes and parses SubscriptionDeliveryDataRequest through a Gson TypeAdapter; the value
 * holds four nullable strings, named day, start_time, end_time and type in JSON. It also provides
 * the concrete subclass that read() creates. write() always emits the four keys in that order,
 * while read() accepts them in any order and collects them into locals before a single constructor
 * call. One String delegate, fetched lazily from Gson and kept in a volatile field, serves all
 * four properties in both directions.
 */
package com.welsaren.storesdk.network.api.subscription;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_SubscriptionDeliveryDataRequest extends $AutoValue_SubscriptionDeliveryDataRequest {

  /**
   * Arguments go to the parent constructor in the order day, startTime, endTime, type, and read()
   * passes its locals in that same order. Because all four share one type, swapping two of them
   * would mix up fields without any compile error.
   */
  AutoValue_SubscriptionDeliveryDataRequest(
      String day,
      String startTime,
      String endTime,
      String type) {
    super(day, startTime, endTime, type);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<SubscriptionDeliveryDataRequest> {

    private final Gson gson;
    /**
     * Starts null; the first write or read of any string property stores the adapter from
     * gson.getAdapter, and later calls reuse it. Concurrent first calls may each fetch one, and
     * the later assignment is kept.
     */
    private volatile TypeAdapter<String> stringAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, SubscriptionDeliveryDataRequest object) throws IOException {
      // A null object becomes JSON null, the same token that read() turns back into a null return.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("day");
      // Each absent string is written as a null value under its key; this code does not leave the
      // key out.
      if (object.day() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> StringAdapter = this.stringAdapter;
        if (StringAdapter == null) {
          this.stringAdapter = StringAdapter = this.gson.getAdapter(String.class);
        }
        StringAdapter.write(jsonWriter, object.day());
      }
      jsonWriter.name("start_time");
      if (object.startTime() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> StringAdapter = this.stringAdapter;
        if (StringAdapter == null) {
          this.stringAdapter = StringAdapter = this.gson.getAdapter(String.class);
        }
        StringAdapter.write(jsonWriter, object.startTime());
      }
      jsonWriter.name("end_time");
      if (object.endTime() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> StringAdapter = this.stringAdapter;
        if (StringAdapter == null) {
          this.stringAdapter = StringAdapter = this.gson.getAdapter(String.class);
        }
        StringAdapter.write(jsonWriter, object.endTime());
      }
      jsonWriter.name("type");
      if (object.type() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> StringAdapter = this.stringAdapter;
        if (StringAdapter == null) {
          this.stringAdapter = StringAdapter = this.gson.getAdapter(String.class);
        }
        StringAdapter.write(jsonWriter, object.type());
      }
      jsonWriter.endObject();
    }

    @Override
    public SubscriptionDeliveryDataRequest read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String day = null;
      String startTime = null;
      String endTime = null;
      String type = null;
      while (jsonReader.hasNext()) {
        String jsonName = jsonReader.nextName();
        // Null values are consumed and skipped, leaving the local at null, so a JSON null and a
        // missing key give the same result.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (jsonName) {
          case "day":
            TypeAdapter<String> StringAdapter = this.stringAdapter;
            if (StringAdapter == null) {
              this.stringAdapter = StringAdapter = this.gson.getAdapter(String.class);
            }
            day = StringAdapter.read(jsonReader);
            break;
          case "start_time":
            TypeAdapter<String> startTimeAdapter = this.stringAdapter;
            if (startTimeAdapter == null) {
              this.stringAdapter = startTimeAdapter = this.gson.getAdapter(String.class);
            }
            startTime = startTimeAdapter.read(jsonReader);
            break;
          case "end_time":
            TypeAdapter<String> endTimeAdapter = this.stringAdapter;
            if (endTimeAdapter == null) {
              this.stringAdapter = endTimeAdapter = this.gson.getAdapter(String.class);
            }
            endTime = endTimeAdapter.read(jsonReader);
            break;
          case "type":
            TypeAdapter<String> typeValueAdapter = this.stringAdapter;
            if (typeValueAdapter == null) {
              this.stringAdapter = typeValueAdapter = this.gson.getAdapter(String.class);
            }
            type = typeValueAdapter.read(jsonReader);
            break;
          // An unrecognised key has its value skipped. For example {"day":"MON","slot":3} yields
          // day "MON" with startTime, endTime and type all null.
          default:
            jsonReader.skipValue();
            break;
        }
      }
      jsonReader.endObject();
      return new AutoValue_SubscriptionDeliveryDataRequest(
          day,
          startTime,
          endTime,
          type);
    }
  }

}
