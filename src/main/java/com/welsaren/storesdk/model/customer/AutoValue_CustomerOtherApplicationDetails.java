/*
 * Converts customer other-application details to and from JSON with Gson, using the single key
 * one_signal_id. write emits JSON null for a null object, or otherwise an object holding that one
 * key. read walks the object's keys, keeps only one_signal_id, skips everything else and builds a
 * new instance. Both directions share one String adapter, fetched from Gson on first use and
 * cached in a volatile field.
 */
package com.welsaren.storesdk.model.customer;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_CustomerOtherApplicationDetails extends $AutoValue_CustomerOtherApplicationDetails {

  AutoValue_CustomerOtherApplicationDetails(String oneSignalId) {
    super(oneSignalId);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CustomerOtherApplicationDetails> {

    private final Gson gson;
    /**
     * Copied to a local before the null test, so the check and the call use the same reference;
     * two threads racing here only repeat the lookup.
     */
    private volatile TypeAdapter<String> stringAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override public void write(JsonWriter out, CustomerOtherApplicationDetails object) throws IOException {
      if (object == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("one_signal_id");
      if (object.oneSignalId() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(out, object.oneSignalId());
      }
      out.endObject();
    }

    @Override public CustomerOtherApplicationDetails read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      String one_signal_id = null;
      while (in.hasNext()) {
        String _name = in.nextName();
        // A JSON null under any key is consumed and ignored, so {"one_signal_id": null} reads the
        // same as an empty object and leaves one_signal_id null.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (_name) {
          case "one_signal_id": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            one_signal_id = stringAdapter.read(in);
            break;
          }
          default: {
            in.skipValue();
            break;
          }
        }
      }
      in.endObject();
      return new AutoValue_CustomerOtherApplicationDetails(one_signal_id);
    }
  }

}
