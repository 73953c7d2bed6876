/*
 * Converts SliderEntity values to and from JSON objects with Gson's streaming API.
 * GsonTypeAdapter.write walks the seven properties in a fixed order and hands each non-null value
 * to a Gson adapter for its type. read gathers the same keys in any order and passes the values to
 * the AutoValue_SliderEntity constructor. Between calls the only state kept is two cached
 * adapters, one for String and one for List<SlideEntity>, each fetched from the Gson instance the
 * first time its type is met.
 */
package com.welsaren.storesdk.model.store;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * Adds a Gson TypeAdapter for SliderEntity. read() builds AutoValue_SliderEntity; keys are the
 * @SerializedName keys of the accessors.
 */
final class AutoValue_SliderEntity extends $AutoValue_SliderEntity {

  /**
   * Parameter order must match the arguments passed in read; several are String, so swapping two
   * would still compile but would move values between fields.
   */
  AutoValue_SliderEntity(
      String storeId,
      String createdAt,
      List<SlideEntity> slides,
      String channel,
      String id,
      String createdBy,
      String updatedAt) {
    super(
        storeId,
        createdAt,
        slides,
        channel,
        id,
        createdBy,
        updatedAt);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<SliderEntity> {
    /**
     * Shared by the six String properties and volatile, so one thread's lookup is seen by others;
     * two threads can both find it null and each fetch one, and the last assignment stays.
     */
    private volatile TypeAdapter<String> string_adapter;
    /**
     * Built from a parameterized TypeToken because a raw List type would leave the element type
     * unknown, and the elements would not come back as SlideEntity.
     */
    private volatile TypeAdapter<List<SlideEntity>> list__slideEntity_adapter;
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, SliderEntity object) throws IOException {
      // A null entity becomes a JSON null rather than an empty object, matching the null that read
      // returns for it.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // A null property still gets its name written; whether it then appears as null or is dropped
      // depends on the writer's serializeNulls setting.
      jsonWriter.name("store_id");
      if (object.storeId() == null) {
        jsonWriter.nullValue();
      } else {
        // The volatile field is read once into a local so the null test and the write use the same
        // adapter; each property below repeats this.
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.storeId());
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
      jsonWriter.name("slides");
      if (object.slides() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<SlideEntity>> list__slideEntity_adapter = this.list__slideEntity_adapter;
        if (list__slideEntity_adapter == null) {
          // getAdapter on a TypeToken<?> returns TypeAdapter<?>, so an unchecked cast is needed;
          // the token names List of SlideEntity, so the cast matches.
          this.list__slideEntity_adapter = list__slideEntity_adapter = (TypeAdapter<List<SlideEntity>>) gson.getAdapter(TypeToken.getParameterized(List.class, SlideEntity.class));
        }
        list__slideEntity_adapter.write(jsonWriter, object.slides());
      }
      jsonWriter.name("channel");
      if (object.channel() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.channel());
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
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public SliderEntity read(JsonReader jsonReader) throws IOException {
      // nextNull consumes the null, so the caller's reader moves past it.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // Anything other than an object here, such as an array or a string, makes beginObject throw
      // IllegalStateException.
      jsonReader.beginObject();
      // Each field starts null, so a key absent from the input leaves that property null.
      String storeId = null;
      String createdAt = null;
      List<SlideEntity> slides = null;
      String channel = null;
      String id = null;
      String createdBy = null;
      String updatedAt = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and ignored, so {"channel":null,"_id":"a"} gives channel null
        // and id a.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys match exactly and case-sensitively; a repeated key overwrites the earlier value.
        switch (_name) {
          case "store_id": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            storeId = string_adapter.read(jsonReader);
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
          case "slides": {
            TypeAdapter<List<SlideEntity>> list__slideEntity_adapter = this.list__slideEntity_adapter;
            if (list__slideEntity_adapter == null) {
              this.list__slideEntity_adapter = list__slideEntity_adapter = (TypeAdapter<List<SlideEntity>>) gson.getAdapter(TypeToken.getParameterized(List.class, SlideEntity.class));
            }
            slides = list__slideEntity_adapter.read(jsonReader);
            break;
          }
          case "channel": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            channel = string_adapter.read(jsonReader);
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
          default: {
            // An unknown key is skipped along with its whole value, nested objects and arrays
            // included, so the loop lands on the next name.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Construction waits until endObject has consumed the closing brace, which leaves the reader
      // just past this object.
      return new AutoValue_SliderEntity(
          storeId,
          createdAt,
          slides,
          channel,
          id,
          createdBy,
          updatedAt);
    }
  }

}
