/*
 * Concrete AutoValue class for a custom field, plus its Gson adapter, which turns the three string
 * properties into a JSON object with keys _id, name and value and back. write emits all three keys
 * in a fixed order; read accepts them in any order, ignores unknown keys and leaves absent or null
 * ones as null. Both directions share one String adapter, which is taken from Gson on first use.
 */
package com.welsaren.storesdk.model.common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.MalformedJsonException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

final class AutoValue_CustomFieldEntity extends $AutoValue_CustomFieldEntity {
  /**
   * Passes the values straight to the generated superclass in the order id, name, value; read
   * calls this with its parsed locals in that same order.
   */
  AutoValue_CustomFieldEntity(
      String id,
      String name,
      String value) {
    super(id, name, value);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CustomFieldEntity> {

    private final Gson gson;
    /**
     * Set from gson.getAdapter the first time a non-null string is read or written; volatile so
     * other threads see the stored adapter, and a race only causes a second lookup whose result
     * works just as well.
     */
    private volatile TypeAdapter<String> stringAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, CustomFieldEntity object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("_id");
      // A null property goes through nullValue(), so whether the key is kept with a null or
      // dropped depends on the writer's serializeNulls setting.
      if (object.id() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
        if (stringTypeAdapter == null) {
          this.stringAdapter = stringTypeAdapter = gson.getAdapter(String.class);
        }
        stringTypeAdapter.write(jsonWriter, object.id());
      }
      jsonWriter.name("name");
      if (object.name() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
        if (stringTypeAdapter == null) {
          this.stringAdapter = stringTypeAdapter = gson.getAdapter(String.class);
        }
        stringTypeAdapter.write(jsonWriter, object.name());
      }
      jsonWriter.name("value");
      if (object.value() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
        if (stringTypeAdapter == null) {
          this.stringAdapter = stringTypeAdapter = gson.getAdapter(String.class);
        }
        stringTypeAdapter.write(jsonWriter, object.value());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public CustomFieldEntity read(JsonReader jsonReader) throws MalformedJsonException, MalformedURLException, UnknownHostException, IOException {
      // A JSON null for the whole entity is consumed and mapped to a null result; any other
      // non-object token then makes beginObject throw.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String id = null;
      String name = null;
      String value = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are consumed and skipped, so the matching local keeps its null default; a
        // repeated key overwrites the earlier value, and unknown keys fall to skipValue. For
        // example {"_id":"a","name":null,"x":[1],"value":"v"} yields id a, name null and value v.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "_id": {
            TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
            if (stringTypeAdapter == null) {
              this.stringAdapter = stringTypeAdapter = gson.getAdapter(String.class);
            }
            id = stringTypeAdapter.read(jsonReader);
            break;
          }
          case "name": {
            TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
            if (stringTypeAdapter == null) {
              this.stringAdapter = stringTypeAdapter = gson.getAdapter(String.class);
            }
            name = stringTypeAdapter.read(jsonReader);
            break;
          }
          case "value": {
            TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
            if (stringTypeAdapter == null) {
              this.stringAdapter = stringTypeAdapter = gson.getAdapter(String.class);
            }
            value = stringTypeAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_CustomFieldEntity(
          id,
          name,
          value);
    }
  }
}
