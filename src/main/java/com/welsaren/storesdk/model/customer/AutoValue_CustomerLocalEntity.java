/*
 * Converts CustomerLocalEntity values, two strings and a Boolean, to and from JSON objects. write
 * emits all three keys on every call, with JSON null for absent values. read accepts them in any
 * order and builds a new instance from whatever it found. The String and Boolean adapters are
 * fetched from Gson on first use and kept in volatile fields shared by both directions.
 */
package com.welsaren.storesdk.model.customer;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_CustomerLocalEntity extends $AutoValue_CustomerLocalEntity {

  AutoValue_CustomerLocalEntity(
      final String email,
      final String phoneNumber,
      final Boolean isPasswordAvailable) {
    super(email, phoneNumber, isPasswordAvailable);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CustomerLocalEntity> {
    private final Gson gson;
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Boolean> booleanAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter writer, CustomerLocalEntity object) throws IOException {
      if (object == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writer.name("email");
      if (object.email() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(writer, object.email());
      }
      // phoneNumber travels under the key phone_no, the same key CustomerEntity uses for its list
      // of phone numbers; here it holds a single string, so a JSON array under this key makes the
      // String adapter throw.
      writer.name("phone_no");
      if (object.phoneNumber() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> stringAdapter__1 = this.stringAdapter;
        if (stringAdapter__1 == null) {
          this.stringAdapter = stringAdapter__1 = gson.getAdapter(String.class);
        }
        stringAdapter__1.write(writer, object.phoneNumber());
      }
      // isPasswordAvailable is a boxed Boolean, so its null branch writes JSON null and read()
      // maps that back to null, keeping true, false and absent distinct.
      writer.name("is_password_available");
      if (object.isPasswordAvailable() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
        if (booleanAdapter == null) {
          this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
        }
        booleanAdapter.write(writer, object.isPasswordAvailable());
      }
      writer.endObject();
    }

    /**
     * Returns null for a JSON null; for an object, keys left out or set to null leave their value
     * null, and a repeated key keeps its last value.
     */
    @Override
    public CustomerLocalEntity read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      String email = null;
      String phoneNumber = null;
      Boolean isPasswordAvailable = null;
      while (reader.hasNext()) {
        String _name = reader.nextName();
        // Nulls are consumed before the switch, so neither cached adapter ever reads a null token.
        if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
          continue;
        }
        switch (_name) {
          case "email": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            email = stringAdapter.read(reader);
            continue;
          }
          case "phone_no": {
            TypeAdapter<String> stringAdapter__1 = this.stringAdapter;
            if (stringAdapter__1 == null) {
              this.stringAdapter = stringAdapter__1 = gson.getAdapter(String.class);
            }
            phoneNumber = stringAdapter__1.read(reader);
            continue;
          }
          case "is_password_available": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
            }
            isPasswordAvailable = booleanAdapter.read(reader);
            continue;
          }
          // skipValue discards any other key's value whole, nested content included, and the loop
          // moves on to the next key.
          default: {
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      return new AutoValue_CustomerLocalEntity (
          email,
          phoneNumber,
          isPasswordAvailable);
    }
  }

}
