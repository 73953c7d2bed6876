/*
 * Concrete final SocialLoginRequest type plus a Gson TypeAdapter that maps its ten fields to and
 * from one flat JSON object. The constructor only forwards to the parent, which keeps the null
 * checks on the required fields. write names all ten keys in a fixed order and calls nullValue for
 * any null field. read accepts keys in any order, skips unknown keys and explicit nulls, then
 * calls the constructor. The adapter fetches its String and SocialLoginTokenRequest delegates from
 * Gson the first time each is needed and caches them in volatile fields for later calls.
 */
package com.welsaren.storesdk.network.api.login;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_SocialLoginRequest extends $AutoValue_SocialLoginRequest {

  /**
   * Package-private; in the shown code, Builder.build() and the adapter's read call it, and both
   * pass the values straight through.
   */
  AutoValue_SocialLoginRequest(
      String email,
      String storeId,
      String firstName,
      String lastName,
      String gender,
      String pictureUrl,
      String dob,
      String notes,
      SocialLoginTokenRequest googleToken,
      SocialLoginTokenRequest facebookToken) {
    super(email, storeId, firstName, lastName, gender, pictureUrl, dob, notes, googleToken, facebookToken);
  }

  /**
   * Converts SocialLoginRequest to and from JSON by hand, field by field, and asks the supplied
   * Gson for the adapters of the nested String and token values.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<SocialLoginRequest> {
    private final Gson gson;
    /**
     * Cached delegates that stay null until first use. Being volatile, a value stored by one
     * thread is seen by others; if two threads race, both simply fetch and store the adapter.
     */
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<SocialLoginTokenRequest> socialLoginTokenRequestAdapter;

    /**
     * The Gson passed in is the only source of the delegate adapters, so its configuration decides
     * how strings and tokens are written.
     */
    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, SocialLoginRequest object) throws IOException {
      // A null request is written as JSON null, not as an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("email");
      // Required fields are null-checked here as well because write accepts any SocialLoginRequest
      // implementation, not only ones built through the Builder.
      if (object.email() == null) {
        jsonWriter.nullValue();
      } else {
        // Reads the volatile field once into a local, fetches from Gson if it is absent and stores
        // the result back; every field below repeats this pattern.
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.email());
      }
      jsonWriter.name("store_id");
      if (object.storeId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.storeId());
      }
      jsonWriter.name("first_name");
      if (object.firstName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.firstName());
      }
      jsonWriter.name("last_name");
      if (object.lastName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.lastName());
      }
      jsonWriter.name("gender");
      if (object.gender() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.gender());
      }
      jsonWriter.name("picture_url");
      if (object.pictureUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.pictureUrl());
      }
      jsonWriter.name("dob");
      if (object.dob() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.dob());
      }
      jsonWriter.name("notes");
      if (object.notes() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.notes());
      }
      // Both tokens share one SocialLoginTokenRequest adapter and are written under "google" and
      // "facebook"; a null token is written as a null value.
      jsonWriter.name("google");
      if (object.googleToken() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<SocialLoginTokenRequest> socialLoginTokenRequestAdapter = this.socialLoginTokenRequestAdapter;
        if (socialLoginTokenRequestAdapter == null) {
          socialLoginTokenRequestAdapter = gson.getAdapter(SocialLoginTokenRequest.class);
          this.socialLoginTokenRequestAdapter = socialLoginTokenRequestAdapter;
        }
        socialLoginTokenRequestAdapter.write(jsonWriter, object.googleToken());
      }
      jsonWriter.name("facebook");
      if (object.facebookToken() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<SocialLoginTokenRequest> socialLoginTokenRequestAdapter = this.socialLoginTokenRequestAdapter;
        if (socialLoginTokenRequestAdapter == null) {
          socialLoginTokenRequestAdapter = gson.getAdapter(SocialLoginTokenRequest.class);
          this.socialLoginTokenRequestAdapter = socialLoginTokenRequestAdapter;
        }
        socialLoginTokenRequestAdapter.write(jsonWriter, object.facebookToken());
      }
      // Closes the object after the tenth key; the key order is fixed by the order of the calls
      // above.
      jsonWriter.endObject();
    }

    @Override
    public SocialLoginRequest read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null yields a null request without building anything.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Every local starts null, so an absent key stays null. The constructor then throws
      // NullPointerException if email, store_id, first_name or gender never arrived: for example,
      // {"email":"a","store_id":"s"} fails with "Null firstName".
      String email = null;
      String storeId = null;
      String firstName = null;
      String lastName = null;
      String gender = null;
      String pictureUrl = null;
      String dob = null;
      String notes = null;
      SocialLoginTokenRequest googleToken = null;
      SocialLoginTokenRequest facebookToken = null;
      // Loops until the object has no more names; a key may appear anywhere in the object.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit null is consumed and skipped, leaving the local null, so {"last_name": null}
        // gives the same result as omitting last_name.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys must match exactly and with the same case; a repeated key overwrites the earlier
        // value because each case simply assigns.
        switch (_name) {
          case "email": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            // Read through the cached String adapter, so an empty string stays "" and is not
            // treated as missing.
            email = stringAdapter.read(jsonReader);
            break;
          }
          case "store_id": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            storeId = stringAdapter.read(jsonReader);
            break;
          }
          case "first_name": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            firstName = stringAdapter.read(jsonReader);
            break;
          }
          case "last_name": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            lastName = stringAdapter.read(jsonReader);
            break;
          }
          case "gender": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            gender = stringAdapter.read(jsonReader);
            break;
          }
          case "picture_url": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            pictureUrl = stringAdapter.read(jsonReader);
            break;
          }
          case "dob": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            dob = stringAdapter.read(jsonReader);
            break;
          }
          case "notes": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            notes = stringAdapter.read(jsonReader);
            break;
          }
          case "google": {
            TypeAdapter<SocialLoginTokenRequest> socialLoginTokenRequestAdapter = this.socialLoginTokenRequestAdapter;
            if (socialLoginTokenRequestAdapter == null) {
              socialLoginTokenRequestAdapter = gson.getAdapter(SocialLoginTokenRequest.class);
              this.socialLoginTokenRequestAdapter = socialLoginTokenRequestAdapter;
            }
            googleToken = socialLoginTokenRequestAdapter.read(jsonReader);
            break;
          }
          case "facebook": {
            TypeAdapter<SocialLoginTokenRequest> socialLoginTokenRequestAdapter = this.socialLoginTokenRequestAdapter;
            if (socialLoginTokenRequestAdapter == null) {
              socialLoginTokenRequestAdapter = gson.getAdapter(SocialLoginTokenRequest.class);
              this.socialLoginTokenRequestAdapter = socialLoginTokenRequestAdapter;
            }
            facebookToken = socialLoginTokenRequestAdapter.read(jsonReader);
            break;
          }
          // An unknown key has its whole value skipped, nested or not, so extra fields do not
          // break parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // Consumes the closing brace before building, so the reader ends just past this object.
      jsonReader.endObject();
      // Builds through the constructor and not through Builder.build(), so a missing required key
      // raises NullPointerException with a message such as "Null gender", not
      // IllegalStateException.
      return new AutoValue_SocialLoginRequest(
          email,
          storeId,
          firstName,
          lastName,
          gender,
          pictureUrl,
          dob,
          notes,
          googleToken,
          facebookToken);
    }
  }
}
