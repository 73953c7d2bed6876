/*
 * Converts StoreLocationEntity values to and from JSON objects using Gson's streaming reader and
 * writer. The nested GsonTypeAdapter writes five properties under fixed snake_case keys in a set
 * order. It reads them back in any order, skipping nulls and unknown keys. String, Boolean and
 * serving-location list adapters come from the supplied Gson instance on first use and are cached
 * in fields that write and read share. Unlike the other properties, isDeleted is a primitive
 * boolean, so it is always written and defaults to false when read.
 */
package com.welsaren.storesdk.model.store;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_StoreLocationEntity extends $AutoValue_StoreLocationEntity {

  /**
   * isDeleted is a primitive here, so the constructor cannot receive null for it; read supplies
   * false when the key is missing or null.
   */
  AutoValue_StoreLocationEntity(
      String storeId,
      boolean isDeleted,
      String name,
      String id,
      List<ServingLocationsEntity> servingLocations) {
    super(storeId, isDeleted, name, id, servingLocations);
  }

  /**
   * Build it with the Gson instance whose registered adapters should handle the nested String,
   * Boolean and ServingLocationsEntity values.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<StoreLocationEntity> {
    private final Gson gson;
    private volatile TypeAdapter<String> stringAdapter;
    /**
     * Adapter for the boxed Boolean; isDeleted is boxed when written and unboxed when read.
     */
    private volatile TypeAdapter<Boolean> booleanAdapter;
    private volatile TypeAdapter<List<ServingLocationsEntity>> servingLocationsAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, StoreLocationEntity object) throws IOException {
      // A null entity becomes JSON null, mirroring read.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("store_id");
      if (object.storeId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
        if (stringTypeAdapter == null) {
          this.stringAdapter = gson.getAdapter(String.class);
          stringTypeAdapter = this.stringAdapter;
        }
        stringTypeAdapter.write(jsonWriter, object.storeId());
      }
      // There is no null check here because isDeleted() returns a primitive. The value is
      // autoboxed, so "is_deleted" always carries true or false.
      jsonWriter.name("is_deleted");
      TypeAdapter<Boolean> boolean__adapter = this.booleanAdapter;
      if (boolean__adapter == null) {
        this.booleanAdapter = gson.getAdapter(Boolean.class);
        boolean__adapter = this.booleanAdapter;
      }
      boolean__adapter.write(jsonWriter, object.isDeleted());
      jsonWriter.name("name");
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
      jsonWriter.name("_id");
      if (object.id() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
        if (stringTypeAdapter == null) {
          this.stringAdapter = gson.getAdapter(String.class);
          stringTypeAdapter = this.stringAdapter;
        }
        stringTypeAdapter.write(jsonWriter, object.id());
      }
      // A null list is written as null and an empty list as []. When read back, the first gives a
      // null property and the second an empty list from Gson's list adapter.
      jsonWriter.name("serving_locations");
      if (object.servingLocations() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<ServingLocationsEntity>> list__servingLocationsEntity_adapter = this.servingLocationsAdapter;
        if (list__servingLocationsEntity_adapter == null) {
          this.servingLocationsAdapter = (TypeAdapter<List<ServingLocationsEntity>>) gson.getAdapter(TypeToken.getParameterized(List.class, ServingLocationsEntity.class));
          list__servingLocationsEntity_adapter = this.servingLocationsAdapter;
        }
        list__servingLocationsEntity_adapter.write(jsonWriter, object.servingLocations());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public StoreLocationEntity read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String storeId = null;
      // false is the result whenever "is_deleted" is absent or null, so after reading, a missing
      // flag cannot be told apart from an explicit false.
      boolean isDeleted = false;
      String name = null;
      String id = null;
      List<ServingLocationsEntity> servingLocations = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are consumed and skipped, which also keeps a JSON null from reaching the
        // unboxing assignment to isDeleted below.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "store_id": {
            TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
            if (stringTypeAdapter == null) {
              this.stringAdapter = gson.getAdapter(String.class);
              stringTypeAdapter = this.stringAdapter;
            }
            storeId = stringTypeAdapter.read(jsonReader);
            break;
          }
          case "is_deleted": {
            TypeAdapter<Boolean> boolean__adapter = this.booleanAdapter;
            if (boolean__adapter == null) {
              this.booleanAdapter = gson.getAdapter(Boolean.class);
              boolean__adapter = this.booleanAdapter;
            }
            // The Boolean result is unboxed here; it cannot be null because null tokens were
            // skipped before the switch.
            isDeleted = boolean__adapter.read(jsonReader);
            break;
          }
          case "name": {
            TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
            if (stringTypeAdapter == null) {
              this.stringAdapter = gson.getAdapter(String.class);
              stringTypeAdapter = this.stringAdapter;
            }
            name = stringTypeAdapter.read(jsonReader);
            break;
          }
          case "_id": {
            TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
            if (stringTypeAdapter == null) {
              this.stringAdapter = gson.getAdapter(String.class);
              stringTypeAdapter = this.stringAdapter;
            }
            id = stringTypeAdapter.read(jsonReader);
            break;
          }
          case "serving_locations": {
            TypeAdapter<List<ServingLocationsEntity>> list__servingLocationsEntity_adapter = this.servingLocationsAdapter;
            if (list__servingLocationsEntity_adapter == null) {
              this.servingLocationsAdapter = (TypeAdapter<List<ServingLocationsEntity>>) gson.getAdapter(TypeToken.getParameterized(List.class, ServingLocationsEntity.class));
              list__servingLocationsEntity_adapter = this.servingLocationsAdapter;
            }
            servingLocations = list__servingLocationsEntity_adapter.read(jsonReader);
            break;
          }
          // An unrecognised key is skipped with its full value so parsing continues at the next
          // key.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The argument order must match the constructor. storeId, name and id are all Strings, so a
      // swap would compile unnoticed.
      return new AutoValue_StoreLocationEntity(storeId, isDeleted, name, id, servingLocations);
    }
  }
}
