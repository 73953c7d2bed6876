/*
 * Reads and writes ProductVariantOptionsEntity as a JSON object with keys _id, option and values,
 * using a nested Gson TypeAdapter; the enclosing abstract class's constructor just forwards the
 * three properties to its superclass. One String adapter serves both string keys, and a separate
 * List<String> adapter serves values. Each is looked up from Gson on first use and cached in a
 * volatile field. read accepts any key order, skips nulls and unknown keys, and returns an
 * AutoValue_ProductVariantOptionsEntity.
 */
package com.welsaren.storesdk.model.product;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_ProductVariantOptionsEntity extends $$AutoValue_ProductVariantOptionsEntity {

  $AutoValue_ProductVariantOptionsEntity(
      String id,
      String option,
      List<String> values) {
    super(
        id,
        option,
        values);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ProductVariantOptionsEntity> {
    private final Gson gson;
    private volatile TypeAdapter<String> stringAdapter;
    /**
     * Built from a parameterized TypeToken so that Gson returns an adapter for List<String> rather
     * than a raw List. The unchecked cast is what the SuppressWarnings on both methods covers.
     */
    private volatile TypeAdapter<List<String>> stringListAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ProductVariantOptionsEntity object) throws IOException {
      // A null entity writes JSON null. A non-null one writes all three keys, each with a null or
      // a delegated value.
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
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.id());
      }
      jsonWriter.name("option");
      if (object.option() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.option());
      }
      // An empty list is written as [], which stays distinct from a null values field.
      jsonWriter.name("values");
      if (object.values() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<String>> stringListAdapter = this.stringListAdapter;
        if (stringListAdapter == null) {
          stringListAdapter = (TypeAdapter<List<String>>) gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(List.class, String.class));
          this.stringListAdapter = stringListAdapter;
        }
        stringListAdapter.write(jsonWriter, object.values());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ProductVariantOptionsEntity read(JsonReader jsonReader) throws IOException {
      // A JSON null is consumed and turned into a null entity, mirroring write.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String id = null;
      String option = null;
      List<String> values = null;
      // Example: {"option":"Size","values":["S","M"],"extra":1} sets option and values, skips
      // extra, and leaves id null. A repeated key lets its later value win.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit null keeps the field's null default, the same result as a missing key.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "_id": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            id = stringAdapter.read(jsonReader);
            continue;
          }
          case "option": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            option = stringAdapter.read(jsonReader);
            continue;
          }
          case "values": {
            TypeAdapter<List<String>> stringListAdapter = this.stringListAdapter;
            if (stringListAdapter == null) {
              stringListAdapter = (TypeAdapter<List<String>>) gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(List.class, String.class));
              this.stringListAdapter = stringListAdapter;
            }
            values = stringListAdapter.read(jsonReader);
            continue;
          }
          // skipValue discards the unknown key's entire value, nested structures included.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The values are passed by position in the order id, option, values.
      return new AutoValue_ProductVariantOptionsEntity(
          id, option, values);
    }
  }
}
