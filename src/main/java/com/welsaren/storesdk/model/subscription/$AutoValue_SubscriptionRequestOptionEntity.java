/*
 * Converts SubscriptionRequestOptionEntity to and from a JSON object with the keys "name", "type"
 * and "value" using Gson's streaming API. GsonTypeAdapter looks up the String and List<String>
 * adapters from its Gson instance on first use and keeps them in fields, so write and read share
 * them. Writing emits all three keys in a fixed order. Reading gathers the values in locals and
 * builds one AutoValue_SubscriptionRequestOptionEntity only at the end.
 */
package com.welsaren.storesdk.model.subscription;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_SubscriptionRequestOptionEntity extends $$AutoValue_SubscriptionRequestOptionEntity {

  /**
   * Adds no checks of its own and passes the three values unchanged to the superclass constructor.
   */
  $AutoValue_SubscriptionRequestOptionEntity(
      String name,
      String type,
      List<String> value) {
    super(name, type, value);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<SubscriptionRequestOptionEntity> {
    private final Gson gson;
    /**
     * One cached String adapter serves both name and type. It is volatile so that a value stored
     * by one thread is seen by others. Two racing threads may both look it up, and each then uses
     * the adapter it holds.
     */
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<List<String>> listStringAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, SubscriptionRequestOptionEntity object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("name");
      if (object.name() == null) {
        jsonWriter.nullValue();
      } else {
        // The field is copied into a local once, so the null check and the write use the same
        // reference even if another thread stores the field meanwhile.
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.name());
      }
      jsonWriter.name("type");
      if (object.type() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.type());
      }
      // The JSON key is "value" while the accessor is options(), and read maps the key back the
      // same way.
      jsonWriter.name("value");
      if (object.options() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<String>> listStringAdapter = this.listStringAdapter;
        if (listStringAdapter == null) {
          // TypeToken.getParameterized yields a wildcard-typed token, so a cast is needed. The
          // token keeps the String element type that a raw List.class would lose.
          listStringAdapter = (TypeAdapter<List<String>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
          this.listStringAdapter = listStringAdapter;
        }
        listStringAdapter.write(jsonWriter, object.options());
      }
      jsonWriter.endObject();
    }

    @Override
    public SubscriptionRequestOptionEntity read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String name = null;
      String type = null;
      List<String> options = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit JSON null is consumed and ignored, so the field keeps any earlier value. For
        // {"name":"a","name":null} the name is "a".
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "name": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            name = stringAdapter.read(jsonReader);
            break;
          }
          case "type": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            type = stringAdapter.read(jsonReader);
            break;
          }
          case "value": {
            TypeAdapter<List<String>> listStringAdapter = this.listStringAdapter;
            if (listStringAdapter == null) {
              listStringAdapter = (TypeAdapter<List<String>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
              this.listStringAdapter = listStringAdapter;
            }
            options = listStringAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped along with their whole value, nested objects and arrays
          // included.
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      // Keys that never appeared reach the constructor as null.
      return new AutoValue_SubscriptionRequestOptionEntity(
          name,
          type,
          options);
    }
  }

}
