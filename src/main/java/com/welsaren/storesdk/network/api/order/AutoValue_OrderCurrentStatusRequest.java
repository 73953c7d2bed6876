/*
 * Concrete order-status request plus its Gson adapter, which maps the single id property to a JSON
 * object keyed "status_id" and back. Writing emits only that key. Reading ignores other keys and
 * JSON nulls, then builds the request through the constructor.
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

final class AutoValue_OrderCurrentStatusRequest extends $AutoValue_OrderCurrentStatusRequest {

  AutoValue_OrderCurrentStatusRequest(
      String id) {
    super(id);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<OrderCurrentStatusRequest> {
    private final Gson gson;
    /**
     * Lookup of gson's String adapter happens on first use, and the result is reused. The field is
     * volatile so other threads see the stored adapter. Concurrent first calls may each look it
     * up, and each call uses its own local copy.
     */
    private volatile TypeAdapter<String> stringAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, OrderCurrentStatusRequest object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // The key is always written, and a null id becomes a JSON null. Whether that pair appears in
      // the output depends on the writer's serializeNulls setting.
      jsonWriter.name("status_id");
      if (object.id() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.id());
      }
      jsonWriter.endObject();
    }

    @Override
    public OrderCurrentStatusRequest read(JsonReader jsonReader) throws MalformedJsonException, MalformedURLException, UnknownHostException, IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String id = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null under any key is consumed and skipped, leaving id null. For example,
        // {"status_id":null} and {} both pass null to the constructor.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "status_id":
          {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            id = stringAdapter.read(jsonReader);
            continue;
          }
          default:
          {
            // Any other key is skipped whole, including nested objects or arrays, so extra keys do
            // not stop reading.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_OrderCurrentStatusRequest(id);
    }
  }

}
