/*
 * Converts UpdatedByEntity values to and from JSON objects through Gson, and defines the concrete
 * class that the reader constructs. write emits nine keys in a fixed order. read accepts them in
 * any order and collects them in local variables before one positional constructor call. A String
 * adapter and a Boolean adapter are fetched from the Gson instance on first use and shared by both
 * methods. Most keys are snake_case forms of the accessor names, id is stored as _id, and
 * createdAt and updatedAt keep camelCase.
 */
package com.welsaren.storesdk.model.common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Package access, like its constructor, so outside the package instances come from the adapter's
 * read method.
 */
final class AutoValue_UpdatedByEntity extends $AutoValue_UpdatedByEntity {

  /**
   * Eight of the nine parameters are Strings, so the compiler can't catch two swapped arguments;
   * this order must match the super call and the constructor call in read.
   */
  AutoValue_UpdatedByEntity(
      String id,
      Boolean isDeleted,
      String firstName,
      String lastName,
      String storeId,
      String email,
      String phoneNo,
      String createdAt,
      String updatedAt) {
    super(id, isDeleted, firstName, lastName, storeId, email, phoneNo, createdAt, updatedAt);
  }

  /**
   * One instance can be reused for any number of reads and writes; its only mutable state is the
   * two adapter caches.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<UpdatedByEntity> {
    /**
     * Both caches start null and are set the first time a non-null value of their type is handled;
     * in a race, each thread may fetch and store its own adapter and then uses the one it fetched.
     */
    private volatile TypeAdapter<String> string_adapter;
    private volatile TypeAdapter<Boolean> boolean__adapter;
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * Writes all nine keys every time in the order below, so the output shape doesn't depend on
     * which fields are set; a null entity becomes JSON null instead of an object.
     */
    @Override
    public void write(JsonWriter jsonWriter, UpdatedByEntity object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Naming the key first and then calling nullValue lets the writer's serializeNulls setting
      // decide whether a null field appears as an explicit null or is dropped along with its name.
      jsonWriter.name("_id");
      if (object.id() == null) {
        jsonWriter.nullValue();
      } else {
        // The volatile cache is read into a local once, so the check and the write use the same
        // adapter; every field below repeats this step.
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.id());
      }
      jsonWriter.name("is_deleted");
      if (object.isDeleted() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
        if (boolean__adapter == null) {
          boolean__adapter = gson.getAdapter(Boolean.class);
          this.boolean__adapter = boolean__adapter;
        }
        boolean__adapter.write(jsonWriter, object.isDeleted());
      }
      // From here the keys are snake_case: firstName is written as first_name, and likewise
      // last_name, store_id and phone_no.
      jsonWriter.name("first_name");
      if (object.firstName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.firstName());
      }
      jsonWriter.name("last_name");
      if (object.lastName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.lastName());
      }
      jsonWriter.name("store_id");
      if (object.storeId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.storeId());
      }
      jsonWriter.name("email");
      if (object.email() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.email());
      }
      jsonWriter.name("phone_no");
      if (object.phoneNo() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.phoneNo());
      }
      // createdAt and updatedAt keep camelCase keys, unlike the snake_case fields above, and read
      // expects exactly these spellings.
      jsonWriter.name("createdAt");
      if (object.createdAt() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.createdAt());
      }
      jsonWriter.name("updatedAt");
      if (object.updatedAt() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.updatedAt());
      }
      // Closes the object opened before the first key.
      jsonWriter.endObject();
    }

    /**
     * Returns null for a JSON null token; otherwise it returns an entity whose fields are null
     * unless the input gave a non-null value under the exact key.
     */
    @Override
    public UpdatedByEntity read(JsonReader jsonReader) throws IOException {
      // Consumes the null so that the caller's reader moves past it.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // Throws if the current token is neither null nor the start of an object, for example a bare
      // string.
      jsonReader.beginObject();
      String id = null;
      Boolean isDeleted = null;
      String firstName = null;
      String lastName = null;
      String storeId = null;
      String email = null;
      String phoneNo = null;
      String createdAt = null;
      String updatedAt = null;
      // Keys may arrive in any order; if a key repeats, the later value wins, because each case
      // simply assigns its variable.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed without a switch lookup and leaves the variable null, so
        // {"email":null} and an input with no email key give the same result.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // The String switch matches exactly and case-sensitively, so First_Name or firstName would
        // fall to the default case and be skipped.
        switch (_name) {
          case "_id": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            id = string_adapter.read(jsonReader);
            continue;
          }
          case "is_deleted": {
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
              boolean__adapter = gson.getAdapter(Boolean.class);
              this.boolean__adapter = boolean__adapter;
            }
            isDeleted = boolean__adapter.read(jsonReader);
            continue;
          }
          case "first_name": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            firstName = string_adapter.read(jsonReader);
            continue;
          }
          case "last_name": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            lastName = string_adapter.read(jsonReader);
            continue;
          }
          case "store_id": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            storeId = string_adapter.read(jsonReader);
            continue;
          }
          case "email": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            email = string_adapter.read(jsonReader);
            continue;
          }
          case "phone_no": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            phoneNo = string_adapter.read(jsonReader);
            continue;
          }
          case "createdAt": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            createdAt = string_adapter.read(jsonReader);
            continue;
          }
          case "updatedAt": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            updatedAt = string_adapter.read(jsonReader);
            continue;
          }
          // Skips the whole value of any unrecognized key, nested structures included, so parsing
          // resumes at the next name.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // Only reached after hasNext returns false, so the closing brace is the next token.
      jsonReader.endObject();
      // Arguments follow the constructor's order; for the input {"_id":"u1","is_deleted":false}
      // the result has id u1, isDeleted false and the other seven fields null.
      return new AutoValue_UpdatedByEntity(id, isDeleted, firstName, lastName, storeId, email, phoneNo, createdAt, updatedAt);
    }
  }
}
