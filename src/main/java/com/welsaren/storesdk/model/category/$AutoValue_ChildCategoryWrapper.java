/*
 * Maps a wrapper with two keys to and from JSON: _id as a string and category_id as a nested child
 * category object. Its GsonTypeAdapter hands the nested value to whatever adapter the Gson
 * instance returns for ChildCategoryEntity, caches both field adapters lazily, and builds results
 * through AutoValue_ChildCategoryWrapper.
 */
package com.welsaren.storesdk.model.category;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_ChildCategoryWrapper extends $$AutoValue_ChildCategoryWrapper {

  $AutoValue_ChildCategoryWrapper(
      String id,
      ChildCategoryEntity categoryId) {
    // Forwards id then categoryId in this order to $$AutoValue_ChildCategoryWrapper.
    super(id, categoryId);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ChildCategoryWrapper> {

    private final Gson gson;
    private volatile TypeAdapter<String> stringAdapter;
    /**
     * Resolved from gson on first use, so the JSON form of category_id depends on how that Gson
     * instance was configured for ChildCategoryEntity.
     */
    private volatile TypeAdapter<ChildCategoryEntity> childCategoryEntityAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ChildCategoryWrapper object)
        throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("_id");
      if (object.id() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.id());
      }
      // Despite its name, category_id carries a whole nested object, written by the
      // ChildCategoryEntity adapter, not a plain id string.
      jsonWriter.name("category_id");
      if (object.categoryId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<ChildCategoryEntity> childCategoryEntityAdapter = this.childCategoryEntityAdapter;
        if (childCategoryEntityAdapter == null) {
          this.childCategoryEntityAdapter = childCategoryEntityAdapter = gson.getAdapter(ChildCategoryEntity.class);
        }
        childCategoryEntityAdapter.write(jsonWriter, object.categoryId());
      }
      jsonWriter.endObject();
    }

    @Override
    public ChildCategoryWrapper read(JsonReader jsonReader)
        throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String id = null;
      ChildCategoryEntity categoryId = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // "category_id": null is skipped, leaving categoryId null, exactly as if the key were
        // absent.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "_id": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            id = stringAdapter.read(jsonReader);
            break;
          }
          case "category_id": {
            TypeAdapter<ChildCategoryEntity> childCategoryEntityAdapter = this.childCategoryEntityAdapter;
            if (childCategoryEntityAdapter == null) {
              this.childCategoryEntityAdapter = childCategoryEntityAdapter = gson.getAdapter(ChildCategoryEntity.class);
            }
            categoryId = childCategoryEntityAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are dropped with their values. For example,
          // {"_id":"w1","category_id":{"name":"Hats"},"v":2} yields id "w1" and a categoryId
          // parsed from the nested object, and discards v.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_ChildCategoryWrapper(
          id,
          categoryId);
    }

  }

}
