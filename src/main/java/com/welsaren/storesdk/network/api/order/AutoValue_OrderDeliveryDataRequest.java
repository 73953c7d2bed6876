/*
 * Concrete delivery-data request plus a Gson adapter that maps its five string properties to the
 * JSON keys delivery_date, day, start_time, end_time and delivery_type. Writing always emits all
 * five keys in that fixed order, nulls included. Reading accepts the keys in any order, skips JSON
 * nulls and unknown keys, and leaves absent properties null. One lazily cached String adapter,
 * shared by all five properties and both directions, does the string conversion. Values stay plain
 * strings; no date or time parsing happens here.
 */
package com.welsaren.storesdk.network.api.order;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.MalformedJsonException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

final class AutoValue_OrderDeliveryDataRequest extends $AutoValue_OrderDeliveryDataRequest {

  /**
   * Arguments go to the superclass in declaration order: date, day, start, end, type. All five are
   * Strings, so swapping two of them still compiles.
   */
  AutoValue_OrderDeliveryDataRequest(
      String deliveryDate,
      String deliveryDay,
      String startTime,
      String endTime,
      String deliveryType) {
    super(deliveryDate, deliveryDay, startTime, endTime, deliveryType);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<OrderDeliveryDataRequest> {
    private final Gson gson;
    /**
     * Stays null until the first non-null value is written, or the first non-null value under a
     * known key is read, triggers the lookup from gson.
     */
    private volatile TypeAdapter<String> stringAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, OrderDeliveryDataRequest object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // For an object with only deliveryType "pickup" set, the output is
      // {"delivery_date":null,"day":null,"start_time":null,"end_time":null,"delivery_type":"pickup"}
      // when the writer serializes nulls, and otherwise only the last pair.
      jsonWriter.beginObject();
      jsonWriter.name("delivery_date");
      if (object.deliveryDate() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.deliveryDate());
      }
      // deliveryDay is keyed "day", not "delivery_day". read matches the same key, so the two must
      // change together.
      jsonWriter.name("day");
      if (object.deliveryDay() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.deliveryDay());
      }
      jsonWriter.name("start_time");
      if (object.startTime() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.startTime());
      }
      jsonWriter.name("end_time");
      if (object.endTime() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.endTime());
      }
      jsonWriter.name("delivery_type");
      if (object.deliveryType() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.deliveryType());
      }
      jsonWriter.endObject();
    }

    @Override
    public OrderDeliveryDataRequest read(JsonReader jsonReader) throws MalformedJsonException, MalformedURLException, UnknownHostException, IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // All five start null, so any key that is missing, JSON null or spelled differently reaches
      // the constructor as null.
      String deliveryDate = null;
      String deliveryDay = null;
      String startTime = null;
      String endTime = null;
      String deliveryType = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // The null check comes before the switch, so a null value never reaches
        // stringAdapter.read. For example, {"day":null,"start_time":"09:00"} leaves deliveryDay
        // null and sets startTime to "09:00".
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "delivery_date":
          {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            deliveryDate = stringAdapter.read(jsonReader);
            continue;
          }
          case "day":
          {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            deliveryDay = stringAdapter.read(jsonReader);
            continue;
          }
          case "start_time":
          {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            startTime = stringAdapter.read(jsonReader);
            continue;
          }
          case "end_time":
          {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            endTime = stringAdapter.read(jsonReader);
            continue;
          }
          case "delivery_type":
          {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            deliveryType = stringAdapter.read(jsonReader);
            continue;
          }
          default:
          {
            // Unrecognised keys such as "delivery_day" are skipped, so a misspelled key quietly
            // leaves that property null.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // endObject must succeed before the request is built, so a stream that does not close the
      // object throws rather than returning a request.
      return new AutoValue_OrderDeliveryDataRequest(deliveryDate, deliveryDay, startTime, endTime, deliveryType);
    }
  }

}
