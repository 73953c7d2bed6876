/*
 * Serializes and parses CustomerSubscriptionFilterRequest, a value with one nullable Boolean,
 * through a Gson TypeAdapter, and provides the concrete subclass that read() creates. Its one
 * delegate Boolean adapter is fetched from Gson on first use and cached in a volatile field shared
 * by write() and read().
 */
package com.welsaren.storesdk.network.api.subscription;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_CustomerSubscriptionFilterRequest extends $AutoValue_CustomerSubscriptionFilterRequest {

  AutoValue_CustomerSubscriptionFilterRequest(
      Boolean sendAllSubscriptions) {
    super(sendAllSubscriptions);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CustomerSubscriptionFilterRequest> {

    private final Gson gson;
    private volatile TypeAdapter<Boolean> booleanAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, CustomerSubscriptionFilterRequest object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // The key is the literal string filter.send_all with a dot in it, written as one flat key
      // and not as a nested filter object.
      jsonWriter.name("filter.send_all");
      // Because the property is a Boolean object and not a primitive, a null sendAllSubscriptions
      // stays distinct from false and is written as JSON null.
      if (object.sendAllSubscriptions() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> BooleanAdapter = this.booleanAdapter;
        if (BooleanAdapter == null) {
          this.booleanAdapter = BooleanAdapter = this.gson.getAdapter(Boolean.class);
        }
        BooleanAdapter.write(jsonWriter, object.sendAllSubscriptions());
      }
      jsonWriter.endObject();
    }

    @Override
    public CustomerSubscriptionFilterRequest read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Boolean sendAllSubscriptions = null;
      while (jsonReader.hasNext()) {
        String jsonName = jsonReader.nextName();
        // A null value and a missing key both leave sendAllSubscriptions null, and any other key
        // is skipped, so {} and {"filter.send_all":null} parse to the same request.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (jsonName) {
          case "filter.send_all":
            TypeAdapter<Boolean> BooleanAdapter = this.booleanAdapter;
            if (BooleanAdapter == null) {
              this.booleanAdapter = BooleanAdapter = this.gson.getAdapter(Boolean.class);
            }
            sendAllSubscriptions = BooleanAdapter.read(jsonReader);
            break;
          default:
            jsonReader.skipValue();
            break;
        }
      }
      jsonReader.endObject();
      return new AutoValue_CustomerSubscriptionFilterRequest(
          sendAllSubscriptions);
    }
  }

}
