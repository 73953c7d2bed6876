/*
 * Converts ServingLocationsEntity to and from JSON, with pincode under "pincode" and id under
 * "_id". write puts both keys in that order and passes null to the writer when a value is missing.
 * read accepts the keys in any order, skips unrelated ones and builds
 * AutoValue_ServingLocationsEntity from what it found. One String adapter, obtained lazily from
 * the constructor's Gson, serves every field read and write.
 */
package com.welsaren.storesdk.model.store;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Adds a Gson TypeAdapter for ServingLocationsEntity. read() builds
 * AutoValue_ServingLocationsEntity; keys are the @SerializedName keys of the accessors.
 */
final class AutoValue_ServingLocationsEntity extends $AutoValue_ServingLocationsEntity {

  AutoValue_ServingLocationsEntity(
      String pincode,
      String id) {
    super(
        pincode,
        id);
  }

  /**
   * Holds only the Gson reference and the cached adapter, so one instance can be shared across
   * calls.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<ServingLocationsEntity> {
    /**
     * Null until the first string is written or read. volatile publishes the cached adapter to
     * other threads, and a race only repeats the lookup.
     */
    private volatile TypeAdapter<String> string_adapter;
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ServingLocationsEntity object) throws IOException {
      // A null entity becomes a JSON null literal, which read maps back to null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("pincode");
      if (object.pincode() == null) {
        jsonWriter.nullValue();
      } else {
        // Reads the volatile field once into a local and fetches from gson only while it is still
        // null.
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.pincode());
      }
      jsonWriter.name("_id");
      if (object.id() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.id());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ServingLocationsEntity read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null is consumed and returns null rather than an entity.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String pincode = null;
      String id = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value leaves the field at null. With Gson's built-in String adapter, a JSON
        // number such as 560001 is read as the string "560001".
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "pincode": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            pincode = string_adapter.read(jsonReader);
            break;
          }
          case "_id": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            id = string_adapter.read(jsonReader);
            break;
          }
          // Unrecognised keys are skipped with their whole value.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Example: {"_id":"z1","pincode":"560001"} gives pincode "560001" and id "z1"; key order in
      // the input does not matter.
      return new AutoValue_ServingLocationsEntity(
          pincode,
          id);
    }
  }

}
