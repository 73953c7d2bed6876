/*
 * Completes CustomerLocationEntity with a final class and a Gson TypeAdapter that writes it as a
 * JSON object with "latitude" and "longitude" and reads it back. The adapter caches Gson's String
 * adapter on first use and shares it between write and read. While scanning keys, read collects
 * the fields into locals and then passes them to the constructor.
 */
package com.welsaren.storesdk.model.location;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.MalformedJsonException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

final class AutoValue_CustomerLocationEntity extends $AutoValue_CustomerLocationEntity {

  AutoValue_CustomerLocationEntity(
      String latitude,
      String longitude) {
    super(
        latitude,
        longitude);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CustomerLocationEntity> {
    private final Gson gson;
    /**
     * Filled lazily from gson.getAdapter; volatile makes the cached adapter visible across
     * threads, and a race only causes a second lookup.
     */
    private volatile TypeAdapter<String> stringAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, CustomerLocationEntity object) throws IOException {
      // A null entity is written as JSON null rather than as an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("latitude");
      if (object.latitude() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = this.stringAdapter;
        if (adapter == null) {
          this.stringAdapter = adapter = this.gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.latitude());
      }
      jsonWriter.name("longitude");
      if (object.longitude() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = this.stringAdapter;
        if (adapter == null) {
          this.stringAdapter = adapter = this.gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.longitude());
      }
      jsonWriter.endObject();
    }

    @Override
    public CustomerLocationEntity read(JsonReader jsonReader) throws MalformedJsonException, MalformedURLException, UnknownHostException, IOException {
      // A top-level JSON null returns null instead of an entity.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String latitude = null;
      String longitude = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null value is consumed and skipped, so the field keeps its prior value; for
        // {"latitude":"1.5","latitude":null}, latitude stays "1.5".
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "latitude": {
            TypeAdapter<String> adapter = this.stringAdapter;
            if (adapter == null) {
              this.stringAdapter = adapter = this.gson.getAdapter(String.class);
            }
            latitude = adapter.read(jsonReader);
            break;
          }
          case "longitude": {
            TypeAdapter<String> adapter = this.stringAdapter;
            if (adapter == null) {
              this.stringAdapter = adapter = this.gson.getAdapter(String.class);
            }
            longitude = adapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped, so extra keys in the payload do not break parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Keys that never appeared stay null, so {} yields an entity with both coordinates null.
      return new AutoValue_CustomerLocationEntity(
          latitude,
          longitude);
    }
  }

}
