/*
 * Converts ProductTagEntity to and from a JSON object with the keys is_deleted, _id and
 * store_tag_id, through the nested Gson TypeAdapter. write always puts out all three keys in that
 * order, writing null where a property is null. read takes the members in any order, drops unknown
 * keys and null values, and passes what it collected to the AutoValue_ProductTagEntity
 * constructor. Both methods share the Boolean and String adapters, which are fetched from the Gson
 * instance the first time each is used.
 */
package com.welsaren.storesdk.model.product;

import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

abstract class $AutoValue_ProductTagEntity extends $$AutoValue_ProductTagEntity {
  $AutoValue_ProductTagEntity(
      Boolean isDeleted,
      String id,
      String storeTagId) {
    super(isDeleted, id, storeTagId);
  }
  public static final class GsonTypeAdapter extends com.google.gson.TypeAdapter<ProductTagEntity> {
    private final com.google.gson.Gson gson;
    /**
     * Adapter for is_deleted, null until its first use, volatile so a reference published by one
     * thread is visible to the others.
     */
    private volatile com.google.gson.TypeAdapter<Boolean> booleanAdapter;
    /**
     * Shared by _id and store_tag_id, so whichever property is handled first fills it for both.
     */
    private volatile com.google.gson.TypeAdapter<String> stringAdapter;
    public GsonTypeAdapter(com.google.gson.Gson gson) {
      this.gson = gson;
    }
    @SuppressWarnings("unchecked")
    @Override public void write(com.google.gson.stream.JsonWriter jsonWriter, ProductTagEntity object) throws IOException {
      // A null entity is written as a JSON null rather than an object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("is_deleted");
      // Null properties still get their key with an explicit null; an entity with only id set
      // gives {"is_deleted":null,"_id":"t1","store_tag_id":null}.
      if (object.isDeleted() == null) {
        jsonWriter.nullValue();
      } else {
        com.google.gson.TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
        if (booleanAdapter == null) {
          this.booleanAdapter = booleanAdapter = this.gson.getAdapter(Boolean.class);
        }
        booleanAdapter.write(jsonWriter, object.isDeleted());
      }
      jsonWriter.name("_id");
      if (object.id() == null) {
        jsonWriter.nullValue();
      } else {
        // Reads the volatile field into a local once; a race between threads only causes a
        // repeated lookup, and the later store wins.
        com.google.gson.TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.id());
      }
      jsonWriter.name("store_tag_id");
      if (object.storeTagId() == null) {
        jsonWriter.nullValue();
      } else {
        com.google.gson.TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.storeTagId());
      }
      jsonWriter.endObject();
    }
    @Override
    @SuppressWarnings("unchecked")
    public ProductTagEntity read(com.google.gson.stream.JsonReader jsonReader) throws MalformedJsonException, MalformedURLException, UnknownHostException, IOException {
      // A JSON null where the tag object should be yields null.
      if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Boolean isDeleted = null;
      String id = null;
      String storeTagId = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are consumed without calling an adapter, leaving the property at its null
        // default, the same as an absent key.
        if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Names match exactly; if a key occurs twice, the second value overwrites the first.
        switch (_name) {
          case "is_deleted": {
            com.google.gson.TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              this.booleanAdapter = booleanAdapter = this.gson.getAdapter(Boolean.class);
            }
            isDeleted = booleanAdapter.read(jsonReader);
            break;
          }
          case "_id": {
            com.google.gson.TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            id = stringAdapter.read(jsonReader);
            break;
          }
          case "store_tag_id": {
            com.google.gson.TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            storeTagId = stringAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unrecognised keys have their value skipped in full, nested content included, so the
            // loop stays on member boundaries.
            jsonReader.skipValue();
          }
        }
      }
      // Consumes the closing brace so the enclosing reader resumes after this object.
      jsonReader.endObject();
      // Missing or null keys arrive as null; {"store_tag_id":"s9","is_deleted":true} gives
      // isDeleted true, storeTagId "s9" and id null.
      return new AutoValue_ProductTagEntity(
          isDeleted,
          id,
          storeTagId);
    }
  }
}
