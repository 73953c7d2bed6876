/*
 * Maps ProductMetaDataEntity to and from a JSON object keyed is_deleted, _id, product_meta_name
 * and product_meta_value, through the nested Gson TypeAdapter. write always emits the four keys in
 * that order, using null for absent values. read walks the object's members in whatever order they
 * come, fills local variables and hands them to the AutoValue_ProductMetaDataEntity constructor.
 * The Boolean and String adapters are looked up from the Gson instance once and kept in volatile
 * fields that both directions reuse.
 */
package com.welsaren.storesdk.model.product;

import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

abstract class $AutoValue_ProductMetaDataEntity extends $$AutoValue_ProductMetaDataEntity {
  $AutoValue_ProductMetaDataEntity(
      Boolean isDeleted,
      String id,
      String productMetaName,
      String productMetaValue) {
    super(isDeleted, id, productMetaName, productMetaValue);
  }
  public static final class GsonTypeAdapter extends com.google.gson.TypeAdapter<ProductMetaDataEntity> {
    private final com.google.gson.Gson gson;
    /**
     * Adapter for the single Boolean property, cached after its first lookup.
     */
    private volatile com.google.gson.TypeAdapter<Boolean> booleanAdapter;
    /**
     * One String adapter serves all three text properties, so it is fetched at most once per
     * thread race rather than once per property.
     */
    private volatile com.google.gson.TypeAdapter<String> stringAdapter;
    public GsonTypeAdapter(com.google.gson.Gson gson) {
      this.gson = gson;
    }
    @SuppressWarnings("unchecked")
    @Override public void write(com.google.gson.stream.JsonWriter jsonWriter, ProductMetaDataEntity object) throws IOException {
      // A null entity is written as a JSON null, not as an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("is_deleted");
      // An unset flag is written as "is_deleted":null rather than left out, so readers always see
      // the key.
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
        // Copies the field to a local before testing it, so the null check and the write use the
        // same reference even if another thread stores into the field in between.
        com.google.gson.TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.id());
      }
      jsonWriter.name("product_meta_name");
      if (object.productMetaName() == null) {
        jsonWriter.nullValue();
      } else {
        com.google.gson.TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.productMetaName());
      }
      jsonWriter.name("product_meta_value");
      if (object.productMetaValue() == null) {
        jsonWriter.nullValue();
      } else {
        com.google.gson.TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.productMetaValue());
      }
      jsonWriter.endObject();
    }
    @Override
    @SuppressWarnings("unchecked")
    public ProductMetaDataEntity read(com.google.gson.stream.JsonReader jsonReader) throws MalformedJsonException, MalformedURLException, UnknownHostException, IOException {
      // A JSON null where the object should be yields null rather than an entity with all
      // properties null.
      if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Boolean isDeleted = null;
      String id = null;
      String productMetaName = null;
      String productMetaValue = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Explicit nulls are consumed here; the property stays null, the same result as a missing
        // key, and no adapter is asked to read a null token.
        if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Matching is exact; a key such as "Is_Deleted" falls to the default branch. If a key
        // repeats, the later value replaces the earlier one.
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
          case "product_meta_name": {
            com.google.gson.TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            productMetaName = stringAdapter.read(jsonReader);
            break;
          }
          case "product_meta_value": {
            com.google.gson.TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            productMetaValue = stringAdapter.read(jsonReader);
            break;
          }
          default: {
            // Skips the entire value of an unrecognised key, nested structures included, keeping
            // the reader aligned on the next member name.
            jsonReader.skipValue();
          }
        }
      }
      // Consumes the closing brace so the enclosing reader resumes after this object.
      jsonReader.endObject();
      // Each property is null unless its key appeared with a non-null value;
      // {"product_meta_name":"color","is_deleted":false} gives isDeleted false, productMetaName
      // "color", and id and productMetaValue null.
      return new AutoValue_ProductMetaDataEntity(
          isDeleted,
          id,
          productMetaName,
          productMetaValue);
    }
  }
}
