/*
 * Reads and writes a cart discount as a JSON object with "discount_code" (a String) and
 * "is_current" (a Boolean). write() always emits both keys and writes null where a value is
 * absent. read() fills the two values from the known keys, skips all other keys, and leaves a
 * value null when its key is missing or null. Each value type has its own Gson adapter, fetched on
 * first use and then cached.
 */
package com.welsaren.storesdk.network.api.cart;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Adds a Gson TypeAdapter for CartDiscountUpdateRequest. read() builds
 * AutoValue_CartDiscountUpdateRequest; keys are the @SerializedName keys of the accessors.
 */
final class AutoValue_CartDiscountUpdateRequest extends $AutoValue_CartDiscountUpdateRequest {

  AutoValue_CartDiscountUpdateRequest(
      String discountCode,
      Boolean isCurrent) {
    super(
        discountCode,
        isCurrent);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CartDiscountUpdateRequest> {
    private volatile TypeAdapter<String> string_adapter;
    /**
     * The type is boxed Boolean, so isCurrent can be absent; a null is written as JSON null, not
     * as false.
     */
    private volatile TypeAdapter<Boolean> boolean__adapter;
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, CartDiscountUpdateRequest object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("discount_code");
      // Null is handled here, before any adapter is touched, and is written directly as JSON null.
      if (object.discountCode() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.discountCode());
      }
      jsonWriter.name("is_current");
      if (object.isCurrent() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
        if (boolean__adapter == null) {
          this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
        }
        boolean__adapter.write(jsonWriter, object.isCurrent());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public CartDiscountUpdateRequest read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null yields null rather than a discount.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String discountCode = null;
      Boolean isCurrent = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are dropped, so {"discount_code":"X","is_current":null} reads with isCurrent
        // left null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "discount_code": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            discountCode = string_adapter.read(jsonReader);
            break;
          }
          case "is_current": {
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
              this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
            }
            isCurrent = boolean__adapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are skipped with their whole value, which keeps the reader positioned
            // at the next name.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Built even when neither key was present, which gives a discount with both values null.
      return new AutoValue_CartDiscountUpdateRequest(
          discountCode,
          isCurrent);
    }
  }

}
