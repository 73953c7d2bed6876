/*
 * Models one order status entry as a nested status object plus a creation time string, and
 * converts it to and from JSON with Gson. The adapter's write and read mirror each other: the
 * status goes under the key status_id as a full object handled by Gson's StatusEntity adapter, and
 * the time goes under createdAt as a string. Both sub-adapters are fetched from the shared Gson
 * instance on first use and kept in fields for later calls.
 */
package com.welsaren.storesdk.model.order;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_OrderStatusEntity extends $AutoValue_OrderStatusEntity {

  AutoValue_OrderStatusEntity(
      StatusEntity status,
      String createdAt) {
    super(status, createdAt);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<OrderStatusEntity> {
    private final Gson gson;
    /**
     * Filled on first use. Each method copies the field into a local, so the volatile field is
     * read once, and a concurrent first use at worst repeats the lookup.
     */
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<StatusEntity> statusEntityAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override public void write(JsonWriter jsonWriter, OrderStatusEntity object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("status_id");
      // The key is always written, so a null status becomes an explicit JSON null rather than a
      // missing key.
      if (object.status() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<StatusEntity> statusEntityAdapter = this.statusEntityAdapter;
        if (statusEntityAdapter == null) {
          this.statusEntityAdapter = statusEntityAdapter = gson.getAdapter(StatusEntity.class);
        }
        statusEntityAdapter.write(jsonWriter, object.status());
      }
      jsonWriter.name("createdAt");
      if (object.createdAt() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.createdAt());
      }
      jsonWriter.endObject();
    }

    @Override public OrderStatusEntity read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      StatusEntity status = null;
      String createdAt = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null value is consumed and ignored, so {"status_id":null,"createdAt":"t"} yields
        // a null status, the same as leaving the key out.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "status_id": {
            TypeAdapter<StatusEntity> statusEntityAdapter = this.statusEntityAdapter;
            if (statusEntityAdapter == null) {
              this.statusEntityAdapter = statusEntityAdapter = gson.getAdapter(StatusEntity.class);
            }
            status = statusEntityAdapter.read(jsonReader);
            break;
          }
          case "createdAt": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            createdAt = stringAdapter.read(jsonReader);
            break;
          }
          // Keys other than the two known ones are skipped, so extra fields do not fail the read.
          // A repeated key overwrites the earlier value.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_OrderStatusEntity(
          status,
          createdAt);
    }
  }

}
