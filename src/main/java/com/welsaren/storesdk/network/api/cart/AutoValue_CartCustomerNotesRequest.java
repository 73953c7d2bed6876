/*
 * Reads and writes a customer note as a JSON object with the keys "note" and "attachments", where
 * the latter carries the attachment property. write() always emits both keys and writes null for
 * an absent value. read() walks the object's entries, takes the two known keys, skips unknown
 * ones, and treats an explicit null like a missing key. One String adapter, fetched from the Gson
 * instance and then cached, serves both fields.
 */
package com.welsaren.storesdk.network.api.cart;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Adds a Gson TypeAdapter for CartCustomerNotesRequest. read() builds
 * AutoValue_CartCustomerNotesRequest; keys are the @SerializedName keys of the accessors.
 */
final class AutoValue_CartCustomerNotesRequest extends $AutoValue_CartCustomerNotesRequest {

  AutoValue_CartCustomerNotesRequest(
      String note,
      String attachment) {
    super(
        note,
        attachment);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CartCustomerNotesRequest> {
    /**
     * Fetched from gson on first need and kept for later calls. It is volatile so that a value set
     * on one thread is seen by others; two threads racing here just both fetch it.
     */
    private volatile TypeAdapter<String> string_adapter;
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, CartCustomerNotesRequest object) throws IOException {
      // A null request is written as JSON null, not as an empty object.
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
      // The key is plural even though it carries one string, and read() looks for this same key.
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
    @SuppressWarnings("unchecked")
    public CartCustomerNotesRequest read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null yields null, not a request with null fields.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String note = null;
      String attachment = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and ignored, so {"note":null} leaves note null, just as a
        // missing key would. If a key appears twice, the later value wins.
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
            note = string_adapter.read(jsonReader);
            break;
          }
          case "attachments": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            attachment = string_adapter.read(jsonReader);
            break;
          }
          default: {
            // Skips an unknown key's whole value, nested objects included, so extra fields do not
            // break parsing.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_CartCustomerNotesRequest(
          note,
          attachment);
    }
  }

}
