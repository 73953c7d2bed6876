/*
 * Converts a child category record to and from a JSON object with nine keys. These use the same
 * spelling as the parent category format but omit child_categories and products_count, so this
 * format contains no nested objects. The GsonTypeAdapter writes the keys in a fixed order, accepts
 * them in any order when reading, and constructs the result with AutoValue_ChildCategoryEntity.
 * String and Boolean adapters are fetched from the Gson instance on first use by either method and
 * reused afterwards.
 */
package com.welsaren.storesdk.model.category;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Holds no state of its own; it passes its nine values to $$AutoValue_ChildCategoryEntity and
 * contains the nested adapter.
 */
abstract class $AutoValue_ChildCategoryEntity extends $$AutoValue_ChildCategoryEntity {

  $AutoValue_ChildCategoryEntity(
      String image,
      String createdAt,
      boolean isDeleted,
      String name,
      String description,
      String id,
      boolean isParent,
      String createdBy,
      String updatedAt) {
    // Seven of the nine parameters are Strings, so reordering this argument list would compile but
    // would swap field values.
    super(image, createdAt, isDeleted, name, description, id, isParent, createdBy, updatedAt);
  }

  /**
   * One instance may serve several threads; the two cached adapters are its only mutable state.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<ChildCategoryEntity> {

    private final Gson gson;
    /**
     * Null until first use. volatile lets a reference stored by one thread be seen by others, and
     * a race only means getAdapter is called more than once.
     */
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Boolean> booleanAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ChildCategoryEntity object)
        throws IOException {
      // A null child category is written as the JSON null literal, which read turns back into
      // null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("image");
      // A null string is written as an explicit JSON null, so every output object contains all
      // nine keys.
      if (object.image() == null) {
        jsonWriter.nullValue();
      } else {
        // Reading the volatile cache once into a local keeps the check and the use on the same
        // reference.
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.image());
      }
      jsonWriter.name("createdAt");
      if (object.createdAt() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter1 = this.stringAdapter;
        if (stringAdapter1 == null) {
          this.stringAdapter = stringAdapter1 = gson.getAdapter(String.class);
        }
        stringAdapter1.write(jsonWriter, object.createdAt());
      }
      // isDeleted is a primitive, so this key is always written as true or false, with no null
      // branch.
      jsonWriter.name("is_deleted");
      TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
      if (booleanAdapter == null) {
        this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
      }
      booleanAdapter.write(jsonWriter, object.isDeleted());
      jsonWriter.name("name");
      if (object.name() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter2 = this.stringAdapter;
        if (stringAdapter2 == null) {
          this.stringAdapter = stringAdapter2 = gson.getAdapter(String.class);
        }
        stringAdapter2.write(jsonWriter, object.name());
      }
      jsonWriter.name("description");
      if (object.description() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter3 = this.stringAdapter;
        if (stringAdapter3 == null) {
          this.stringAdapter = stringAdapter3 = gson.getAdapter(String.class);
        }
        stringAdapter3.write(jsonWriter, object.description());
      }
      // The key is "_id" although the accessor is id(); read depends on this exact string.
      jsonWriter.name("_id");
      if (object.id() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter4 = this.stringAdapter;
        if (stringAdapter4 == null) {
          this.stringAdapter = stringAdapter4 = gson.getAdapter(String.class);
        }
        stringAdapter4.write(jsonWriter, object.id());
      }
      jsonWriter.name("is_parent");
      TypeAdapter<Boolean> booleanAdapter1 = this.booleanAdapter;
      if (booleanAdapter1 == null) {
        this.booleanAdapter = booleanAdapter1 = gson.getAdapter(Boolean.class);
      }
      booleanAdapter1.write(jsonWriter, object.isParent());
      jsonWriter.name("created_by");
      if (object.createdBy() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter5 = this.stringAdapter;
        if (stringAdapter5 == null) {
          this.stringAdapter = stringAdapter5 = gson.getAdapter(String.class);
        }
        stringAdapter5.write(jsonWriter, object.createdBy());
      }
      // updatedAt stays camelCase next to the snake_case created_by; both sides must keep these
      // spellings to round-trip.
      jsonWriter.name("updatedAt");
      if (object.updatedAt() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter6 = this.stringAdapter;
        if (stringAdapter6 == null) {
          this.stringAdapter = stringAdapter6 = gson.getAdapter(String.class);
        }
        stringAdapter6.write(jsonWriter, object.updatedAt());
      }
      jsonWriter.endObject();
    }

    @Override
    public ChildCategoryEntity read(JsonReader jsonReader)
        throws IOException {
      // A top-level JSON null is consumed and yields null instead of an object.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // These defaults survive for any key the input lacks: null for strings, false for the two
      // flags.
      String image = null;
      String createdAt = null;
      boolean isDeleted = false;
      String name = null;
      String description = null;
      String id = null;
      boolean isParent = false;
      String createdBy = null;
      String updatedAt = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null value is skipped, so for example "is_deleted": null gives false and cannot
        // be told apart from an explicit false. This also keeps the boolean unboxing below from
        // seeing null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Key order in the input does not matter; a repeated key keeps its last value.
        switch (_name) {
          case "image": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            image = stringAdapter.read(jsonReader);
            break;
          }
          case "createdAt": {
            TypeAdapter<String> stringAdapter1 = this.stringAdapter;
            if (stringAdapter1 == null) {
              this.stringAdapter = stringAdapter1 = gson.getAdapter(String.class);
            }
            createdAt = stringAdapter1.read(jsonReader);
            break;
          }
          case "is_deleted": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
            }
            isDeleted = booleanAdapter.read(jsonReader);
            break;
          }
          case "name": {
            TypeAdapter<String> stringAdapter2 = this.stringAdapter;
            if (stringAdapter2 == null) {
              this.stringAdapter = stringAdapter2 = gson.getAdapter(String.class);
            }
            name = stringAdapter2.read(jsonReader);
            break;
          }
          case "description": {
            TypeAdapter<String> stringAdapter3 = this.stringAdapter;
            if (stringAdapter3 == null) {
              this.stringAdapter = stringAdapter3 = gson.getAdapter(String.class);
            }
            description = stringAdapter3.read(jsonReader);
            break;
          }
          case "_id": {
            TypeAdapter<String> stringAdapter4 = this.stringAdapter;
            if (stringAdapter4 == null) {
              this.stringAdapter = stringAdapter4 = gson.getAdapter(String.class);
            }
            id = stringAdapter4.read(jsonReader);
            break;
          }
          case "is_parent": {
            TypeAdapter<Boolean> booleanAdapter1 = this.booleanAdapter;
            if (booleanAdapter1 == null) {
              this.booleanAdapter = booleanAdapter1 = gson.getAdapter(Boolean.class);
            }
            isParent = booleanAdapter1.read(jsonReader);
            break;
          }
          case "created_by": {
            TypeAdapter<String> stringAdapter5 = this.stringAdapter;
            if (stringAdapter5 == null) {
              this.stringAdapter = stringAdapter5 = gson.getAdapter(String.class);
            }
            createdBy = stringAdapter5.read(jsonReader);
            break;
          }
          case "updatedAt": {
            TypeAdapter<String> stringAdapter6 = this.stringAdapter;
            if (stringAdapter6 == null) {
              this.stringAdapter = stringAdapter6 = gson.getAdapter(String.class);
            }
            updatedAt = stringAdapter6.read(jsonReader);
            break;
          }
          // Unrecognised keys are skipped together with their whole value. For example,
          // {"name":"Shoes","extra":{"a":1}} gives name "Shoes" and discards extra.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // No field is required, so an empty object {} is accepted and produces a record with all
      // defaults.
      return new AutoValue_ChildCategoryEntity(
          image,
          createdAt,
          isDeleted,
          name,
          description,
          id,
          isParent,
          createdBy,
          updatedAt);
    }

  }

}
