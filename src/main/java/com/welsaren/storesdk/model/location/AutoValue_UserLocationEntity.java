/*
 * Converts a tracked position between a four-key JSON object and the value type, treating every
 * value as a string. The GsonTypeAdapter shares one lazily fetched string adapter across all keys
 * and both directions. write() emits latitude, longitude, created_at and track_time in that order.
 * read() accepts them in any order, skips unknown keys and builds the entity after the object
 * closes.
 */
package com.welsaren.storesdk.model.location;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Adds a Gson TypeAdapter for UserLocationEntity. read() builds AutoValue_UserLocationEntity; keys
 * are the @SerializedName keys of the accessors.
 */
final class AutoValue_UserLocationEntity extends $AutoValue_UserLocationEntity {

  /**
   * Forwards the four strings unchanged to the superclass; any key missing or null in the JSON
   * comes in as null.
   */
  AutoValue_UserLocationEntity(
      String latitude,
      String longitude,
      String createdAt,
      String trackTime) {
    super(
        latitude,
        longitude,
        createdAt,
        trackTime);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<UserLocationEntity> {
    /**
     * Filled on first use and shared by all four keys. Volatile so a stored adapter is seen across
     * threads; a simultaneous first use only repeats the lookup.
     */
    private volatile TypeAdapter<String> string_adapter;
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, UserLocationEntity object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("latitude");
      if (object.latitude() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.latitude());
      }
      jsonWriter.name("longitude");
      if (object.longitude() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.longitude());
      }
      // Timestamps pass through as text; nothing here parses or checks their format.
      jsonWriter.name("created_at");
      if (object.createdAt() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.createdAt());
      }
      jsonWriter.name("track_time");
      if (object.trackTime() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.trackTime());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public UserLocationEntity read(JsonReader jsonReader) throws IOException {
      // JSON null yields a null entity; a token that is not an object makes beginObject throw
      // IllegalStateException.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String latitude = null;
      String longitude = null;
      String createdAt = null;
      String trackTime = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Nulls are consumed here so the string adapter is called only for non-null values,
        // leaving the local null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // A repeated key keeps its last value.
        switch (_name) {
          case "latitude": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            // A bare JSON number is accepted and kept as its text, so {"latitude": 12.97} reads as
            // "12.97". write() emits it quoted, so the value returns as a string, not a number.
            latitude = string_adapter.read(jsonReader);
            break;
          }
          case "longitude": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            longitude = string_adapter.read(jsonReader);
            break;
          }
          case "created_at": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            createdAt = string_adapter.read(jsonReader);
            break;
          }
          case "track_time": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            trackTime = string_adapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped with their whole value.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // Consuming the closing brace leaves the reader positioned for the enclosing parser.
      jsonReader.endObject();
      return new AutoValue_UserLocationEntity(
          latitude,
          longitude,
          createdAt,
          trackTime);
    }
  }

}
