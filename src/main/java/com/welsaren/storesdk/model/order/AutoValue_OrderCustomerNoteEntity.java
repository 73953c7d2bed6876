/*
 * Holds a customer note on an order, made of an id and the note text, plus a Gson TypeAdapter for
 * it. The JSON key for the id is "_id"; the note uses "note". Both values share one string
 * adapter, taken from the given Gson instance on first use and kept in a volatile field. Reading
 * accepts the keys in any order, skips unknown keys and JSON nulls, and builds the instance once
 * the object closes.
 */
package com.welsaren.storesdk.model.order;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_OrderCustomerNoteEntity extends $AutoValue_OrderCustomerNoteEntity {

  AutoValue_OrderCustomerNoteEntity(
      String id,
      String note) {
    super(id, note);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<OrderCustomerNoteEntity> {
    private final Gson gson;
    private volatile TypeAdapter<String> stringAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, OrderCustomerNoteEntity object) throws IOException {
      // A null note becomes a bare JSON null, not an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // The key is "_id", not "id", and read matches that exact spelling, so data written here can
      // be read back.
      jsonWriter.name("_id");
      if (object.id() == null) {
        jsonWriter.nullValue();
      } else {
        // Reading the field into a local keeps the check and the use on one reference, so a
        // concurrent first store can't leave it null here.
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.id());
      }
      jsonWriter.name("note");
      if (object.note() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.note());
      }
      jsonWriter.endObject();
    }

    @Override
    public OrderCustomerNoteEntity read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String id = null;
      String note = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit null is consumed and skipped, so the value stays null, or keeps an earlier
        // value from a duplicate key.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "_id": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            id = stringAdapter.read(jsonReader);
            continue;
          }
          case "note": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            note = stringAdapter.read(jsonReader);
            continue;
          }
          // skipValue consumes an unknown key's whole value, including nested arrays or objects,
          // so the reader stays in step.
          default: {
            jsonReader.skipValue();
            continue;
          }
        }
      }
      jsonReader.endObject();
      // A missing "_id" or "note" reaches the constructor as null.
      return new AutoValue_OrderCustomerNoteEntity(id, note);
    }
  }

}
