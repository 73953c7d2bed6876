/*
 * Maps ChildStoreEntity to a two-key JSON object, with storeId under "_id" and storeName under
 * "name", and builds instances back from such objects. write emits both keys in that order. read
 * scans keys in any order and ignores the rest. Both share one String adapter, fetched lazily from
 * the Gson instance given to the constructor.
 */
package com.welsaren.storesdk.model.store;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Adds a Gson TypeAdapter for ChildStoreEntity. read() builds AutoValue_ChildStoreEntity; keys are
 * the @SerializedName keys of the accessors.
 */
final class AutoValue_ChildStoreEntity extends $AutoValue_ChildStoreEntity {

  AutoValue_ChildStoreEntity(
      String storeId,
      String storeName) {
    super(
        storeId,
        storeName);
  }

  /**
   * Holds only the Gson reference and the cached adapter, so one instance can handle any number of
   * calls.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<ChildStoreEntity> {
    /**
     * Filled on first use. volatile lets other threads see the cached adapter; a race only repeats
     * the lookup.
     */
    private volatile TypeAdapter<String> string_adapter;
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ChildStoreEntity object) throws IOException {
      // A null entity is written as a JSON null literal, which read turns back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // The JSON key differs from the accessor name: storeId travels as "_id", and read maps "_id"
      // back to storeId.
      jsonWriter.name("_id");
      if (object.storeId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.storeId());
      }
      jsonWriter.name("name");
      if (object.storeName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.storeName());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ChildStoreEntity read(JsonReader jsonReader) throws IOException {
      // A bare null value is consumed and yields null instead of an entity.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String storeId = null;
      String storeName = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null leaves the field null, exactly as a missing key does.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "_id": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            storeId = string_adapter.read(jsonReader);
            break;
          }
          case "name": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            storeName = string_adapter.read(jsonReader);
            break;
          }
          // Any other key has its value skipped, including nested arrays or objects, so extra keys
          // do not break parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Example: {"_id":"c1","name":"Outlet","x":1} gives storeId "c1" and storeName "Outlet", and
      // "x" is skipped.
      return new AutoValue_ChildStoreEntity(
          storeId,
          storeName);
    }
  }

}
