/*
 * Converts ProductCategoryIdEntity to and from a JSON object field by field through
 * GsonTypeAdapter, while the inherited value class holds the ten values. write emits every key in
 * a fixed order and passes null to the writer for absent strings. read accepts keys in any order,
 * fills local defaults, and then passes them to the AutoValue_ProductCategoryIdEntity constructor.
 * Both methods share two lazily filled adapters taken from the Gson instance given at
 * construction. The keys mix snake case (store_id, is_deleted, is_parent, created_by) with camel
 * case (createdAt, updatedAt), and write and read use identical spellings so output reads back.
 */
package com.welsaren.storesdk.model.product;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Adds a Gson TypeAdapter for ProductCategoryIdEntity. read() builds
 * AutoValue_ProductCategoryIdEntity; keys are the @SerializedName keys of the accessors.
 */
abstract class $AutoValue_ProductCategoryIdEntity extends $$AutoValue_ProductCategoryIdEntity {

  /**
   * Only passes the ten values up unchanged. Argument order must match the super constructor:
   * neighbouring parameters share the String type, so a swap would still compile.
   */
  $AutoValue_ProductCategoryIdEntity(
      String storeId,
      String image,
      String createdAt,
      boolean isDeleted,
      String name,
      String description,
      String id,
      boolean isParent,
      String createdBy,
      String updatedAt) {
    super(
        storeId,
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

  /**
   * Keeps no per-object state beyond the cached adapters, so one instance can serve many write and
   * read calls.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<ProductCategoryIdEntity> {
    /**
     * Null until first needed, then filled from gson.getAdapter. volatile lets a value set by one
     * thread be seen by others; a race only makes the lookup run more than once.
     */
    private volatile TypeAdapter<String> string_adapter;
    private volatile TypeAdapter<Boolean> boolean__adapter;
    /**
     * Source of both the String and the Boolean adapter, fixed at construction.
     */
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ProductCategoryIdEntity object) throws IOException {
      // A null entity becomes a JSON null literal rather than an empty object, and read maps that
      // literal back to null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("store_id");
      if (object.storeId() == null) {
        jsonWriter.nullValue();
      } else {
        // Reads the volatile field once into a local and fetches the adapter only while it is
        // still null, so every later field reuses it.
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.storeId());
      }
      jsonWriter.name("image");
      if (object.image() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.image());
      }
      jsonWriter.name("createdAt");
      if (object.createdAt() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.createdAt());
      }
      // is_deleted and is_parent are primitives, so they have no null branch and are always
      // written; false is written as false, not omitted.
      jsonWriter.name("is_deleted");
      {
        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
        if (boolean__adapter == null) {
          this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
        }
        // The primitive boolean is boxed for the Boolean adapter.
        boolean__adapter.write(jsonWriter, object.isDeleted());
      }
      jsonWriter.name("name");
      if (object.name() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.name());
      }
      jsonWriter.name("description");
      if (object.description() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.description());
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
      jsonWriter.name("is_parent");
      {
        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
        if (boolean__adapter == null) {
          this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
        }
        boolean__adapter.write(jsonWriter, object.isParent());
      }
      jsonWriter.name("created_by");
      if (object.createdBy() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.createdBy());
      }
      jsonWriter.name("updatedAt");
      if (object.updatedAt() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.updatedAt());
      }
      // For a null string, nullValue was called after the name; whether that key then appears in
      // the output depends on the writer's null-serialization setting.
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ProductCategoryIdEntity read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null yields a null entity, and consuming the token keeps the reader in
      // step for whatever follows.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String storeId = null;
      String image = null;
      String createdAt = null;
      // Defaults for keys that are missing or null in the input: null for strings and false for
      // the two flags.
      boolean isDeleted = false;
      String name = null;
      String description = null;
      String id = null;
      boolean isParent = false;
      String createdBy = null;
      String updatedAt = null;
      // Each pass reads one key and must then consume exactly one value, through the null skip, an
      // adapter read or skipValue. Otherwise the next nextName would fail.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null is consumed and the field keeps its default, so "is_deleted": null gives
        // false rather than reaching the unboxing below.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys are matched exactly and case-sensitively. If a key repeats, the last non-null value
        // wins.
        switch (_name) {
          case "store_id": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            storeId = string_adapter.read(jsonReader);
            break;
          }
          case "image": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            image = string_adapter.read(jsonReader);
            break;
          }
          case "createdAt": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            createdAt = string_adapter.read(jsonReader);
            break;
          }
          case "is_deleted": {
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
              this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
            }
            // The result is unboxed without a null check because null tokens were already skipped
            // above.
            isDeleted = boolean__adapter.read(jsonReader);
            break;
          }
          case "name": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            name = string_adapter.read(jsonReader);
            break;
          }
          case "description": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            description = string_adapter.read(jsonReader);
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
          case "is_parent": {
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
              this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
            }
            isParent = boolean__adapter.read(jsonReader);
            break;
          }
          case "created_by": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            createdBy = string_adapter.read(jsonReader);
            break;
          }
          case "updatedAt": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            updatedAt = string_adapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped together with their whole value, nested objects and arrays
          // included.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // Needs the reader at the closing brace, which holds once hasNext returns false.
      jsonReader.endObject();
      // Builds the Parcelable subclass, so an entity read from JSON can also be written to a
      // Parcel.
      return new AutoValue_ProductCategoryIdEntity(
          storeId,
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
