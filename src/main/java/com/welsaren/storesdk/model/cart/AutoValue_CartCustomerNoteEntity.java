/*
 * Converts `CartCustomerNoteEntity` to and from a JSON object holding a `note` string and an
 * `attachments` string. `write` emits both keys, and `read` collects them and builds a new
 * `AutoValue_CartCustomerNoteEntity`. Both directions share one lazily fetched Gson `String`
 * adapter.
 */
package com.welsaren.storesdk.model.cart;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_CartCustomerNoteEntity extends $AutoValue_CartCustomerNoteEntity {

  AutoValue_CartCustomerNoteEntity(
      String note,
      String attachment) {
    super(note, attachment);
  }

  /**
   * Needs the `Gson` instance only to look up the `String` adapter on first use.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<CartCustomerNoteEntity> {
    private final Gson gson;
    /**
     * This is a lazy cache. Each use copies it to a local, and if it is null, fetches it from
     * `gson` and stores it. Two threads may both fetch it, which only repeats the lookup.
     */
    private volatile TypeAdapter<String> string_adapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, CartCustomerNoteEntity object) throws IOException {
      // A null entity becomes JSON `null` rather than an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("note");
      if (object.note() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.note());
      }
      // The `attachment` value goes out under the plural key `attachments`, and `read` expects the
      // same key.
      jsonWriter.name("attachments");
      if (object.attachment() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.attachment());
      }
      jsonWriter.endObject();
    }

    @Override
    public CartCustomerNoteEntity read(JsonReader jsonReader) throws IOException {
      // A JSON `null` in place of the object yields a null entity.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String note = null;
      String attachment = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A member whose value is null is consumed and skipped, so its field stays null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "note": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            note = (String) string_adapter.read(jsonReader);
            break;
          }
          case "attachments": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            attachment = (String) string_adapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are skipped whole, so extra server fields do not break parsing.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Keys that were absent or null leave their argument null. For example, `{"note":"hi"}`
      // gives note "hi" and attachment null.
      return new AutoValue_CartCustomerNoteEntity(
          note,
          attachment);
    }
  }

}
