/*
 * Converts SlideEntity, four strings named image, text, type and redirectId, to and from a JSON
 * object with the keys "image", "text", "type" and "redirect_id". write emits the four keys in
 * that fixed order, passing null to the writer for absent values. read takes them in any order,
 * ignores others and builds AutoValue_SlideEntity. All reads and writes share a single String
 * adapter cached lazily from the Gson given to the constructor.
 */
package com.welsaren.storesdk.model.store;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Adds a Gson TypeAdapter for SlideEntity. read() builds AutoValue_SlideEntity; keys are the
 * @SerializedName keys of the accessors.
 */
final class AutoValue_SlideEntity extends $AutoValue_SlideEntity {

  /**
   * All four parameters are Strings, so their order must match the super constructor exactly; a
   * swap would compile and silently mix fields.
   */
  AutoValue_SlideEntity(
      String image,
      String text,
      String type,
      String redirectId) {
    super(
        image,
        text,
        type,
        redirectId);
  }

  /**
   * Keeps only the Gson reference and the cached adapter between calls, so one instance can be
   * reused.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<SlideEntity> {
    /**
     * Null until first use. volatile makes the cached adapter visible across threads, and a race
     * only repeats the lookup.
     */
    private volatile TypeAdapter<String> string_adapter;
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, SlideEntity object) throws IOException {
      // A null slide is written as a JSON null literal, which read maps back to null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("image");
      if (object.image() == null) {
        jsonWriter.nullValue();
      } else {
        // Reads the volatile field once into a local and fetches from gson only while it is still
        // null, so the later fields reuse the same adapter.
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.image());
      }
      jsonWriter.name("text");
      if (object.text() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.text());
      }
      jsonWriter.name("type");
      if (object.type() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.type());
      }
      // The key is snake case while the accessor is redirectId, and read matches "redirect_id" to
      // fill the same value.
      jsonWriter.name("redirect_id");
      if (object.redirectId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.redirectId());
      }
      // Whether a key passed nullValue appears in the output depends on the writer's
      // null-serialization setting.
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public SlideEntity read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null is consumed and returns null rather than a slide.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String image = null;
      String text = null;
      String type = null;
      // Every field defaults to null, which is also what a missing key or a JSON null leaves in
      // place.
      String redirectId = null;
      // Each pass reads one key and must consume exactly one value, through the null skip, an
      // adapter read or skipValue, or the next nextName would fail.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null is consumed and the field keeps its default null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys are matched exactly and case-sensitively, so "Image" falls to the default branch.
        // If a key repeats, the last non-null value wins.
        switch (_name) {
          case "image": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            image = string_adapter.read(jsonReader);
            break;
          }
          case "text": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            text = string_adapter.read(jsonReader);
            break;
          }
          case "type": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            type = string_adapter.read(jsonReader);
            break;
          }
          case "redirect_id": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            redirectId = string_adapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped along with their whole value, nested objects and arrays
          // included.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Example: {"type":"t","image":"i.png","extra":{}} gives image "i.png" and type "t", leaves
      // text and redirectId null, and skips "extra".
      return new AutoValue_SlideEntity(
          image,
          text,
          type,
          redirectId);
    }
  }

}
