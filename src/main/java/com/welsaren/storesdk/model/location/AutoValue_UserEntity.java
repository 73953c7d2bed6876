/*
 * Maps a person's profile between a flat JSON object of seven snake_case keys and the camelCase
 * accessors of the value type. Because every property is a String, the GsonTypeAdapter needs only
 * one nested adapter, fetched once from Gson and reused for all seven keys in both directions.
 * write() walks the accessors in a fixed order. read() loops over whatever keys arrive, fills the
 * matching locals and passes them to the constructor after the object closes.
 */
package com.welsaren.storesdk.model.location;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Adds a Gson TypeAdapter for UserEntity. read() builds AutoValue_UserEntity; keys are the
 * @SerializedName keys of the accessors.
 */
final class AutoValue_UserEntity extends $AutoValue_UserEntity {

  /**
   * Hands all seven strings to the superclass in declaration order; a key that was absent or null
   * in the JSON arrives here as null.
   */
  AutoValue_UserEntity(
      String userId,
      String firstName,
      String lastName,
      String profilePicture,
      String homePhoneNumber,
      String workPhoneNumber,
      String designation) {
    super(
        userId,
        firstName,
        lastName,
        profilePicture,
        homePhoneNumber,
        workPhoneNumber,
        designation);
  }

  /**
   * Holds no per-object state, so a single instance can encode and decode any number of profiles.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<UserEntity> {
    /**
     * The only cache, used by every key. Volatile so one thread's store is visible to others. A
     * race where two threads see null only fetches the adapter twice, and either result serves.
     */
    private volatile TypeAdapter<String> string_adapter;
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, UserEntity object) throws IOException {
      // A null profile becomes JSON null rather than an object with seven null keys.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Each JSON key differs from its accessor name (user_id for userId, and so on), so renaming
      // a key here also changes what read() must match.
      jsonWriter.name("user_id");
      if (object.userId() == null) {
        jsonWriter.nullValue();
      } else {
        // Copying the volatile field to a local reads it once, so the check and the write use the
        // same adapter.
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.userId());
      }
      jsonWriter.name("first_name");
      if (object.firstName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.firstName());
      }
      jsonWriter.name("last_name");
      if (object.lastName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.lastName());
      }
      jsonWriter.name("profile_picture");
      if (object.profilePicture() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.profilePicture());
      }
      jsonWriter.name("home_phone_number");
      if (object.homePhoneNumber() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.homePhoneNumber());
      }
      jsonWriter.name("work_phone_number");
      if (object.workPhoneNumber() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.workPhoneNumber());
      }
      jsonWriter.name("designation");
      if (object.designation() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.designation());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public UserEntity read(JsonReader jsonReader) throws IOException {
      // JSON null yields a null profile; any other token that is not an object makes beginObject
      // throw IllegalStateException.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String userId = null;
      String firstName = null;
      String lastName = null;
      String profilePicture = null;
      String homePhoneNumber = null;
      String workPhoneNumber = null;
      String designation = null;
      // Fields may arrive in any order and any subset; {} produces a profile with all seven values
      // null.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Explicit nulls are consumed before the switch, so a key sent as null and a missing key
        // both leave the local null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Matching is exact and case-sensitive: "User_Id" falls to the default branch and is
        // skipped.
        switch (_name) {
          case "user_id": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            // Gson's string adapter also accepts a bare number or boolean and keeps its text, so
            // {"user_id": 42} reads as "42", and write() later emits it quoted.
            userId = string_adapter.read(jsonReader);
            break;
          }
          case "first_name": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            firstName = string_adapter.read(jsonReader);
            break;
          }
          case "last_name": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            lastName = string_adapter.read(jsonReader);
            break;
          }
          case "profile_picture": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            profilePicture = string_adapter.read(jsonReader);
            break;
          }
          case "home_phone_number": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            homePhoneNumber = string_adapter.read(jsonReader);
            break;
          }
          case "work_phone_number": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            workPhoneNumber = string_adapter.read(jsonReader);
            break;
          }
          case "designation": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            designation = string_adapter.read(jsonReader);
            break;
          }
          // Keys outside the seven are skipped with their whole value, so new keys in the payload
          // do not break parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // Consumes the closing brace so the reader is left just past this object.
      jsonReader.endObject();
      return new AutoValue_UserEntity(
          userId,
          firstName,
          lastName,
          profilePicture,
          homePhoneNumber,
          workPhoneNumber,
          designation);
    }
  }

}
