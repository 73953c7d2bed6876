/*
 * Converts CustomerFacebookEntity values, two string properties, to and from JSON objects. The
 * nested adapter writes both keys every time and reads them back in any order before passing the
 * results to the constructor. One lazily cached String adapter serves both properties in both
 * directions.
 */
package com.welsaren.storesdk.model.customer;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_CustomerFacebookEntity extends $AutoValue_CustomerFacebookEntity {

  AutoValue_CustomerFacebookEntity(
      final String token,
      final String facebookId) {
    super(token, facebookId);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CustomerFacebookEntity> {
    private final Gson gson;
    private volatile TypeAdapter<String> stringAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter writer, CustomerFacebookEntity object) throws IOException {
      if (object == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      // The token property is written under the key email, and read() maps email back to token, so
      // the two spellings must change together.
      writer.name("email");
      if (object.token() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(writer, object.token());
      }
      writer.name("facebook_id");
      if (object.facebookId() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> stringAdapter__1 = this.stringAdapter;
        if (stringAdapter__1 == null) {
          this.stringAdapter = stringAdapter__1 = gson.getAdapter(String.class);
        }
        stringAdapter__1.write(writer, object.facebookId());
      }
      writer.endObject();
    }

    /**
     * Returns null for a JSON null. Missing or null keys leave token or facebookId null and
     * unknown keys are skipped, so {} yields an instance with both values null rather than an
     * error.
     */
    @Override
    public CustomerFacebookEntity read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      String token = null;
      String facebookId = null;
      while (reader.hasNext()) {
        String _name = reader.nextName();
        if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
          continue;
        }
        switch (_name) {
          case "email": {
            // Copying the volatile field into a local keeps the null test and the read on one
            // reference; facebook_id below reuses the same cache.
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            token = stringAdapter.read(reader);
            continue;
          }
          case "facebook_id": {
            TypeAdapter<String> stringAdapter__1 = this.stringAdapter;
            if (stringAdapter__1 == null) {
              this.stringAdapter = stringAdapter__1 = gson.getAdapter(String.class);
            }
            facebookId = stringAdapter__1.read(reader);
            continue;
          }
          default: {
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      // A repeated key keeps its last value, since each match simply overwrites the local.
      return new AutoValue_CustomerFacebookEntity (
          token,
          facebookId);
    }
  }

}
