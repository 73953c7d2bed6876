/*
 * Concrete customer-note request plus a Gson adapter that writes and reads a JSON object with two
 * string keys, "note" and "attachment". Both keys share one lazily cached String adapter. Reading
 * tolerates missing keys, JSON nulls and extra keys, leaving absent values null, then passes both
 * values to the constructor.
 */
package com.welsaren.storesdk.network.api.order;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.MalformedJsonException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

final class AutoValue_OrderCustomerNoteRequest extends $AutoValue_OrderCustomerNoteRequest {

  AutoValue_OrderCustomerNoteRequest(
      String note,
      String attachment) {
    super(note, attachment);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<OrderCustomerNoteRequest> {
    private final Gson gson;
    /**
     * One adapter serves both properties. It is fetched from gson the first time either write or
     * read needs it and then kept in this volatile field.
     */
    private volatile TypeAdapter<String> stringAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, OrderCustomerNoteRequest object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Both keys are always written, in the order note then attachment, each as JSON null when
      // its value is null. For example, note "hi" with no attachment gives
      // {"note":"hi","attachment":null} when the writer serializes nulls.
      jsonWriter.name("note");
      if (object.note() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.note());
      }
      jsonWriter.name("attachment");
      if (object.attachment() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.attachment());
      }
      jsonWriter.endObject();
    }

    @Override
    public OrderCustomerNoteRequest read(JsonReader jsonReader) throws MalformedJsonException, MalformedURLException, UnknownHostException, IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String note = null;
      String attachment = null;
      // Keys may arrive in any order. A repeated key overwrites the earlier value because each
      // case simply assigns. For example, {"attachment":"a","note":"x","note":"y"} yields note "y"
      // and attachment "a".
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "note":
          {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            note = stringAdapter.read(jsonReader);
            continue;
          }
          case "attachment":
          {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            attachment = stringAdapter.read(jsonReader);
            continue;
          }
          default:
          {
            // Unknown keys are skipped, and the loop goes on to the next name after the switch.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_OrderCustomerNoteRequest(note, attachment);
    }
  }

}
