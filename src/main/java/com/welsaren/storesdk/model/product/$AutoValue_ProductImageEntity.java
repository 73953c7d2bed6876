/*
 * Converts ProductImageEntity values to and from a JSON object with the keys image, _id and
 * is_default, through the nested Gson TypeAdapter. write emits all three keys in that fixed order.
 * read accepts them in any order, ignores unknown keys and builds an AutoValue_ProductImageEntity
 * from whatever it found. Both directions share two adapter caches that are filled from the Gson
 * instance the first time they are needed.
 */
package com.welsaren.storesdk.model.product;

import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

abstract class $AutoValue_ProductImageEntity extends $$AutoValue_ProductImageEntity {
  $AutoValue_ProductImageEntity(
      String image,
      String id,
      Boolean isDefault) {
    super(image, id, isDefault);
  }
  public static final class GsonTypeAdapter extends com.google.gson.TypeAdapter<ProductImageEntity> {
    private final com.google.gson.Gson gson;
    /**
     * Cached String adapter shared by the image and _id properties; it starts null and is volatile
     * so a reference stored by one thread is visible to the others.
     */
    private volatile com.google.gson.TypeAdapter<String> stringAdapter;
    private volatile com.google.gson.TypeAdapter<Boolean> booleanAdapter;
    public GsonTypeAdapter(com.google.gson.Gson gson) {
      this.gson = gson;
    }
    @SuppressWarnings("unchecked")
    @Override public void write(com.google.gson.stream.JsonWriter jsonWriter, ProductImageEntity object) throws IOException {
      // A null entity becomes a JSON null rather than an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("image");
      // Null properties are written as an explicit null, so every key is always present; an entity
      // with only image set gives {"image":"x","_id":null,"is_default":null}.
      if (object.image() == null) {
        jsonWriter.nullValue();
      } else {
        // The volatile field is read once into a local; if two threads both find it empty, each
        // fetches an adapter from gson and the later store wins, which only repeats the lookup.
        com.google.gson.TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.image());
      }
      jsonWriter.name("_id");
      if (object.id() == null) {
        jsonWriter.nullValue();
      } else {
        com.google.gson.TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.id());
      }
      jsonWriter.name("is_default");
      if (object.isDefault() == null) {
        jsonWriter.nullValue();
      } else {
        com.google.gson.TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
        if (booleanAdapter == null) {
          this.booleanAdapter = booleanAdapter = this.gson.getAdapter(Boolean.class);
        }
        booleanAdapter.write(jsonWriter, object.isDefault());
      }
      jsonWriter.endObject();
    }
    @Override
    @SuppressWarnings("unchecked")
    public ProductImageEntity read(com.google.gson.stream.JsonReader jsonReader) throws MalformedJsonException, MalformedURLException, UnknownHostException, IOException {
      // A JSON null in place of the object yields null instead of an entity.
      if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String image = null;
      String id = null;
      Boolean isDefault = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null member is consumed and skipped, so its property keeps its null default exactly as
        // if the key were absent.
        if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys match properties exactly and case-sensitively; a repeated key overwrites the
        // earlier value, so the last occurrence wins.
        switch (_name) {
          case "image": {
            com.google.gson.TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            image = stringAdapter.read(jsonReader);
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
          case "is_default": {
            com.google.gson.TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              this.booleanAdapter = booleanAdapter = this.gson.getAdapter(Boolean.class);
            }
            isDefault = booleanAdapter.read(jsonReader);
            break;
          }
          default: {
            // The whole value of an unknown key is skipped, including any nested object or array,
            // so extra fields do not stop parsing.
            jsonReader.skipValue();
          }
        }
      }
      // Consumes the closing brace so the reader is left just after this object for any enclosing
      // parse.
      jsonReader.endObject();
      // Properties missing from the input reach the constructor as null; for example
      // {"_id":"7","extra":[1]} gives id "7" with image and isDefault null.
      return new AutoValue_ProductImageEntity(
          image,
          id,
          isDefault);
    }
  }
}
