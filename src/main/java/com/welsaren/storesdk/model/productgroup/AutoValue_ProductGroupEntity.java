/*
 * Converts product group records to and from JSON objects through a Gson TypeAdapter nested in a
 * concrete value class. write emits the ten keys in a fixed order and writes JSON null for any
 * null reference field. read walks the keys in whatever order they arrive, fills local variables
 * and builds one AutoValue_ProductGroupEntity at the end. Both directions fetch the String,
 * Boolean and list adapters from the supplied Gson on first use and keep them in shared volatile
 * fields, so later calls reuse the same adapter instances.
 */
package com.welsaren.storesdk.model.productgroup;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_ProductGroupEntity extends $AutoValue_ProductGroupEntity {
  /**
   * Argument order must match the order read passes its locals, because several neighbouring
   * parameters are Strings and a swap would still compile.
   */
  AutoValue_ProductGroupEntity(String urlSlug, String storeId, String createdAt, boolean isDeleted, List<ProductGroupProductItemEntity> productItems, String name, String description, String id1, String createdBy, String updatedAt) {

    super(urlSlug, storeId, createdAt, isDeleted, productItems, name, description, id1, createdBy, updatedAt);
  }

  /**
   * Created by ProductGroupEntity.typeAdapter; a new instance starts with no cached delegate
   * adapters.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<ProductGroupEntity> {
    /**
     * Source of every delegate adapter; this class only asks it for adapters and never configures
     * it.
     */
    private final Gson gson;
    /**
     * Filled lazily. Each use copies the field to a local, checks it, and stores a fetched adapter
     * if it is null, so concurrent first calls may each fetch one and the last store remains.
     */
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Boolean> booleanAdapter;
    private volatile TypeAdapter<List<ProductGroupProductItemEntity>> list__productGroupProductItemEntityAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * These suppressions cover the raw TypeAdapter cast used to obtain the parameterised list
     * adapter.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void write(JsonWriter jsonWriter, ProductGroupEntity object) throws IOException {
      // A null entity becomes a JSON null literal rather than an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Keys are emitted in this fixed order, whatever order they were read in.
      jsonWriter.name("url_slug");
      if (object.urlSlug() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.urlSlug());
      }
      jsonWriter.name("store_id");
      if (object.storeId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.storeId());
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
      // isDeleted is a primitive, so there is no null branch; the value is boxed and always
      // written as true or false.
      jsonWriter.name("is_deleted");
      TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
      if (booleanAdapter == null) {
        this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
      }
      booleanAdapter.write(jsonWriter, object.isDeleted());
      // The key is product_ids, but the value is the full list of item objects, each written by
      // the list adapter Gson resolves for ProductGroupProductItemEntity elements.
      jsonWriter.name("product_ids");
      if (object.productItems() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<ProductGroupProductItemEntity>> list__productGroupProductItemEntityAdapter = this.list__productGroupProductItemEntityAdapter;
        if (list__productGroupProductItemEntityAdapter == null) {
          // TypeToken.getParameterized builds the List<ProductGroupProductItemEntity> type so Gson
          // can choose the element adapter, and the raw cast bridges the wildcard result to the
          // field's type.
          this.list__productGroupProductItemEntityAdapter = list__productGroupProductItemEntityAdapter = (TypeAdapter) gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(List.class, ProductGroupProductItemEntity.class));
        }
        list__productGroupProductItemEntityAdapter.write(jsonWriter, object.productItems());
      }
      jsonWriter.name("name");
      if (object.name() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.name());
      }
      jsonWriter.name("description");
      if (object.description() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.description());
      }
      // The id accessor's value is stored under the key _id.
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
      jsonWriter.name("created_by");
      if (object.createdBy() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.createdBy());
      }
      jsonWriter.name("updatedAt");
      if (object.updatedAt() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.updatedAt());
      }
      jsonWriter.endObject();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public ProductGroupEntity read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the object yields a null entity, and the token is consumed first
      // so the reader stays in step.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String urlSlug = null;
      String storeId = null;
      String createdAt = null;
      // Fields absent from the input keep these defaults: null for every reference and false for
      // isDeleted.
      boolean isDeleted = false;
      List<ProductGroupProductItemEntity> productItems = null;
      String name = null;
      String description = null;
      String id1 = null;
      String createdBy = null;
      String updatedAt = null;
      // Example: {"name":"A","is_deleted":null,"extra":1} gives name A, isDeleted false from the
      // default, the extra value skipped, and every other field null.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and treated like a missing key, so the default survives; for
        // isDeleted this also keeps null away from the unboxing below.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // If a key appears twice, the later value overwrites the earlier one.
        switch (_name) {
          case "url_slug": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            urlSlug = stringAdapter.read(jsonReader);
            continue;
          }
          case "store_id": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            storeId = stringAdapter.read(jsonReader);
            continue;
          }
          case "createdAt": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            createdAt = stringAdapter.read(jsonReader);
            continue;
          }
          case "is_deleted": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
            }
            // Unboxes the Boolean adapter's result, which cannot come from a null token because
            // nulls were filtered out above.
            isDeleted = booleanAdapter.read(jsonReader);
            continue;
          }
          // The list is stored as productItems even though the key reads as a list of ids.
          case "product_ids": {
            TypeAdapter<List<ProductGroupProductItemEntity>> list__productGroupProductItemEntityAdapter = this.list__productGroupProductItemEntityAdapter;
            if (list__productGroupProductItemEntityAdapter == null) {
              this.list__productGroupProductItemEntityAdapter = list__productGroupProductItemEntityAdapter = (TypeAdapter) gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(List.class, ProductGroupProductItemEntity.class));
            }
            productItems = list__productGroupProductItemEntityAdapter.read(jsonReader);
            continue;
          }
          case "name": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            name = stringAdapter.read(jsonReader);
            continue;
          }
          case "description": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            description = stringAdapter.read(jsonReader);
            continue;
          }
          case "_id": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            id1 = stringAdapter.read(jsonReader);
            continue;
          }
          case "created_by": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            createdBy = stringAdapter.read(jsonReader);
            continue;
          }
          case "updatedAt": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            updatedAt = stringAdapter.read(jsonReader);
            continue;
          }
          // Any other key has its whole value skipped, nested objects included, so extra keys do
          // not break parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // Consumes the closing brace before the value is built, leaving the reader positioned after
      // this object.
      jsonReader.endObject();
      // Every result is a fresh instance, even when no known key was present.
      return new AutoValue_ProductGroupEntity(urlSlug, storeId, createdAt, isDeleted, productItems, name, description, id1, createdBy, updatedAt);
    }
  }
}
