/*
 * Reads and writes a payment flag as a JSON object with one key, "is_paid". The flag is a
 * primitive boolean, so write() always emits true or false, and read() starts from false and keeps
 * it unless the input supplies a non-null value.
 */
package com.welsaren.storesdk.network.api.cart;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Adds a Gson TypeAdapter for CartPaymentRequest. read() builds AutoValue_CartPaymentRequest; keys
 * are the @SerializedName keys of the accessors.
 */
final class AutoValue_CartPaymentRequest extends $AutoValue_CartPaymentRequest {

  AutoValue_CartPaymentRequest(
      boolean paid) {
    super(
        paid);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CartPaymentRequest> {
    private volatile TypeAdapter<Boolean> boolean__adapter;
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, CartPaymentRequest object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // No null check is needed, because the primitive paid() boxes to a non-null Boolean.
      jsonWriter.name("is_paid");
      {
        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
        if (boolean__adapter == null) {
          this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
        }
        boolean__adapter.write(jsonWriter, object.paid());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public CartPaymentRequest read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // The default whenever "is_paid" is missing or null: both {} and {"is_paid":null} read as
      // paid == false.
      boolean paid = false;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "is_paid": {
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
              this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
            }
            // Unboxed into the primitive. This runs only for a non-null value, since null entries
            // were skipped above.
            paid = boolean__adapter.read(jsonReader);
            break;
          }
          default: {
            // Other keys are skipped with their whole value and have no effect on paid.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The result always has a definite true or false; it is never left unset.
      return new AutoValue_CartPaymentRequest(
          paid);
    }
  }

}
