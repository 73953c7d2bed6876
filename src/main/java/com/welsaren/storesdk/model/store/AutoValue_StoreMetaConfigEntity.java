/*
 * Converts StoreMetaConfigEntity name/value pairs to and from JSON objects with Gson's streaming
 * API. The nested GsonTypeAdapter writes name, value and isDeleted under "meta_config_name",
 * "meta_config_value" and "is_deleted", and reads them back in any key order. String and Boolean
 * adapters are fetched lazily from the supplied Gson instance and cached for both directions.
 */
package com.welsaren.storesdk.model.store;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_StoreMetaConfigEntity extends $AutoValue_StoreMetaConfigEntity {

  /**
   * isDeleted is a boxed Boolean, so it may be null as well as true or false.
   */
  AutoValue_StoreMetaConfigEntity(
      String name,
      String value,
      Boolean isDeleted) {
    super(name, value, isDeleted);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<StoreMetaConfigEntity> {
    private final Gson gson;
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Boolean> booleanAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, StoreMetaConfigEntity object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // The JSON keys carry a meta_config_ prefix while the properties are name and value. read
      // uses the same keys, so renaming one side alone breaks the round trip.
      jsonWriter.name("meta_config_name");
      if (object.name() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
        if (stringTypeAdapter == null) {
          this.stringAdapter = gson.getAdapter(String.class);
          stringTypeAdapter = this.stringAdapter;
        }
        stringTypeAdapter.write(jsonWriter, object.name());
      }
      jsonWriter.name("meta_config_value");
      if (object.value() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
        if (stringTypeAdapter == null) {
          this.stringAdapter = gson.getAdapter(String.class);
          stringTypeAdapter = this.stringAdapter;
        }
        stringTypeAdapter.write(jsonWriter, object.value());
      }
      // This flag is null-checked because it is a Boolean object, and a null is written as JSON
      // null.
      jsonWriter.name("is_deleted");
      if (object.isDeleted() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> boolean__adapter = this.booleanAdapter;
        if (boolean__adapter == null) {
          this.booleanAdapter = gson.getAdapter(Boolean.class);
          boolean__adapter = this.booleanAdapter;
        }
        boolean__adapter.write(jsonWriter, object.isDeleted());
      }
      jsonWriter.endObject();
    }

    @Override
    public StoreMetaConfigEntity read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String name = null;
      String value = null;
      // isDeleted starts null rather than false, so an absent or null "is_deleted" stays distinct
      // from false. For example, {"meta_config_name":"k"} reads as name "k", value null and
      // isDeleted null.
      Boolean isDeleted = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are consumed and skipped, so each property keeps its initial null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "meta_config_name": {
            TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
            if (stringTypeAdapter == null) {
              this.stringAdapter = gson.getAdapter(String.class);
              stringTypeAdapter = this.stringAdapter;
            }
            name = stringTypeAdapter.read(jsonReader);
            break;
          }
          case "meta_config_value": {
            TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
            if (stringTypeAdapter == null) {
              this.stringAdapter = gson.getAdapter(String.class);
              stringTypeAdapter = this.stringAdapter;
            }
            value = stringTypeAdapter.read(jsonReader);
            break;
          }
          case "is_deleted": {
            TypeAdapter<Boolean> boolean__adapter = this.booleanAdapter;
            if (boolean__adapter == null) {
              this.booleanAdapter = gson.getAdapter(Boolean.class);
              boolean__adapter = this.booleanAdapter;
            }
            isDeleted = boolean__adapter.read(jsonReader);
            break;
          }
          // An unknown key is skipped together with its whole value.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // name and value are both Strings, so their order here must match the constructor or they
      // would be silently swapped.
      return new AutoValue_StoreMetaConfigEntity(name, value, isDeleted);
    }
  }
}
