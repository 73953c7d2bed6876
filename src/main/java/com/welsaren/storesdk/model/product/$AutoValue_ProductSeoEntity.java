/*
 * Reads and writes ProductSeoEntity as a JSON object with one key, meta_keyword, holding an array
 * of strings, through the nested Gson TypeAdapter. The list is delegated to a Gson adapter for
 * List<String>, which is built from a parameterized type on first use and then kept in a volatile
 * field shared by write and read.
 */
package com.welsaren.storesdk.model.product;

import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.util.List;

abstract class $AutoValue_ProductSeoEntity extends $$AutoValue_ProductSeoEntity {
  $AutoValue_ProductSeoEntity(
      List<String> metaKeyword) {
    super(metaKeyword);
  }
  public static final class GsonTypeAdapter extends com.google.gson.TypeAdapter<ProductSeoEntity> {
    private final com.google.gson.Gson gson;
    /**
     * Cached list adapter; null until first needed, volatile so a reference stored by one thread
     * is seen by others.
     */
    private volatile com.google.gson.TypeAdapter<List<String>> listStringAdapter;
    public GsonTypeAdapter(com.google.gson.Gson gson) {
      this.gson = gson;
    }
    @SuppressWarnings("unchecked")
    @Override public void write(com.google.gson.stream.JsonWriter jsonWriter, ProductSeoEntity object) throws IOException {
      // A null entity becomes a JSON null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("meta_keyword");
      // A null keyword list is written as "meta_keyword":null, so the key is always present.
      if (object.metaKeyword() == null) {
        jsonWriter.nullValue();
      } else {
        com.google.gson.TypeAdapter<List<String>> listStringAdapter = this.listStringAdapter;
        if (listStringAdapter == null) {
          // A class literal cannot carry the String element type, so TypeToken.getParameterized
          // builds the List<String> type; getAdapter then returns a wildcard-typed adapter, hence
          // the unchecked cast.
          this.listStringAdapter = listStringAdapter = (com.google.gson.TypeAdapter<List<String>>) this.gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(List.class, String.class));
        }
        listStringAdapter.write(jsonWriter, object.metaKeyword());
      }
      jsonWriter.endObject();
    }
    @Override
    @SuppressWarnings("unchecked")
    public ProductSeoEntity read(com.google.gson.stream.JsonReader jsonReader) throws MalformedJsonException, MalformedURLException, UnknownHostException, IOException {
      if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      List<String> metaKeyword = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null member is consumed and ignored, leaving metaKeyword null just as when the key is
        // missing.
        if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "meta_keyword": {
            com.google.gson.TypeAdapter<List<String>> listStringAdapter = this.listStringAdapter;
            if (listStringAdapter == null) {
              this.listStringAdapter = listStringAdapter = (com.google.gson.TypeAdapter<List<String>>) this.gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(List.class, String.class));
            }
            metaKeyword = listStringAdapter.read(jsonReader);
            break;
          }
          default: {
            // Any other key has its whole value skipped, so {"meta_keyword":["a"],"x":{}} still
            // reads a one-element list.
            jsonReader.skipValue();
          }
        }
      }
      // Consumes the closing brace so an enclosing reader continues after this object.
      jsonReader.endObject();
      return new AutoValue_ProductSeoEntity(
          metaKeyword);
    }
  }
}
