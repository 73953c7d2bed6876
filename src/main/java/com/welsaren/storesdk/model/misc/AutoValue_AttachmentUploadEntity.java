/*
 * Provides the concrete attachment record class and a Gson TypeAdapter that streams it to and from
 * a JSON object keyed "_id", "type" and "url". write emits all three keys and writes JSON null for
 * any missing value. read collects whichever known keys appear, ignoring null values and unknown
 * keys, and builds a new instance from the collected strings. Both directions share one String
 * adapter, fetched lazily from the Gson instance passed to the constructor.
 */
package com.welsaren.storesdk.model.misc;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.MalformedJsonException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

final class AutoValue_AttachmentUploadEntity extends $AutoValue_AttachmentUploadEntity {

  AutoValue_AttachmentUploadEntity(
      String id,
      String type,
      String url) {
    super(id, type, url);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<AttachmentUploadEntity> {

    private final Gson gson;
    /**
     * Fetched from gson on first use and then cached. It is volatile so other threads see the
     * assigned reference, and a race between threads at worst repeats the getAdapter call.
     */
    private volatile TypeAdapter<String> string_adapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void write(JsonWriter jsonWriter, AttachmentUploadEntity object) throws IOException {
      // A null record becomes JSON null rather than an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Keys are always written in this order, with nulls written explicitly, so a record with no
      // id comes out as {"_id":null,"type":"pdf","url":"u"}.
      jsonWriter.name("_id");
      if (object.id() == null) {
        jsonWriter.nullValue();
      } else {
        // Copying the volatile field into a local means one volatile read, and this call keeps the
        // same adapter even if another thread assigns the field meanwhile.
        TypeAdapter<String> local_string_adapter = string_adapter;
        if (local_string_adapter == null) {
          string_adapter = local_string_adapter = gson.getAdapter(String.class);
        }
        local_string_adapter.write(jsonWriter, object.id());
      }
      jsonWriter.name("type");
      if (object.type() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> local_string_adapter = string_adapter;
        if (local_string_adapter == null) {
          string_adapter = local_string_adapter = gson.getAdapter(String.class);
        }
        local_string_adapter.write(jsonWriter, object.type());
      }
      jsonWriter.name("url");
      if (object.url() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> local_string_adapter = string_adapter;
        if (local_string_adapter == null) {
          string_adapter = local_string_adapter = gson.getAdapter(String.class);
        }
        local_string_adapter.write(jsonWriter, object.url());
      }
      jsonWriter.endObject();
    }

    @SuppressWarnings("unchecked")
    @Override
    public AttachmentUploadEntity read(JsonReader jsonReader) throws MalformedJsonException, MalformedURLException, UnknownHostException, IOException {
      // A top-level JSON null is consumed and returns null instead of an instance.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String id = null;
      String type = null;
      String url = null;
      while (jsonReader.hasNext()) {
        String name = jsonReader.nextName();
        // A null value is skipped and its local stays null, which is the same as the key being
        // absent. If a key repeats, the later value overwrites the earlier one.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (name) {
          case "_id":
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            id = (String) string_adapter.read(jsonReader);
            break;
          case "type":
            TypeAdapter<String> string_adapter1 = this.string_adapter;
            if (string_adapter1 == null) {
              this.string_adapter = string_adapter1 = gson.getAdapter(String.class);
            }
            type = (String) string_adapter1.read(jsonReader);
            break;
          case "url":
            TypeAdapter<String> string_adapter2 = this.string_adapter;
            if (string_adapter2 == null) {
              this.string_adapter = string_adapter2 = gson.getAdapter(String.class);
            }
            url = (String) string_adapter2.read(jsonReader);
            break;
          default:
            // An unknown key's whole value is skipped, nested objects included, so extra fields do
            // not stop parsing.
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      // No field is required, so {} yields an instance whose three accessors all return null.
      return new AutoValue_AttachmentUploadEntity(
          id,
          type,
          url);
    }

  }

}
