/*
 * Adds JSON conversion for AddressEntity through a Gson TypeAdapter, while the abstract class
 * itself only forwards its sixteen constructor arguments to $$AutoValue_AddressEntity. write turns
 * an entity into one JSON object with all sixteen keys in a fixed order; read walks an object key
 * by key into local variables, then hands them to AutoValue_AddressEntity. Both directions share
 * two delegate adapters, one for String and one for Boolean, fetched lazily from the Gson instance
 * given to the constructor. A JSON null maps to a null entity and a null entity to a JSON null.
 */
package com.welsaren.storesdk.model.common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.MalformedJsonException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

/**
 * Adds no fields or methods beyond the nested adapter class.
 */
abstract class $AutoValue_AddressEntity extends $$AutoValue_AddressEntity {

  /**
   * Forwards the arguments unchanged and in the same order; since most parameters are Strings, a
   * reordering would compile yet move values between fields.
   */
  $AutoValue_AddressEntity(
      String id,
      String firstName,
      String lastName,
      String street,
      String locality,
      String landmark,
      String city,
      String zipCode,
      String country,
      String state,
      String latitude,
      String longitude,
      String phoneNo,
      Boolean isDefault,
      Boolean isDeleted,
      String addressId) {
    super(id, firstName, lastName, street, locality, landmark, city, zipCode, country, state, latitude,
        longitude, phoneNo, isDefault, isDeleted, addressId);
  }

  /**
   * Each adapter is bound to one Gson instance and resolves its delegates from it, so a custom
   * String or Boolean adapter registered on that Gson also governs these fields.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<AddressEntity> {
    private final Gson gson;
    /**
     * Null until first use; volatile makes a reference written by one thread visible to others. If
     * two threads race, each may call getAdapter and overwrite the field, which only repeats a
     * lookup for the same type.
     */
    private volatile TypeAdapter<String> string_adapter;
    private volatile TypeAdapter<Boolean> boolean__adapter;

    /**
     * Stores the Gson instance without fetching any delegate; the lookups happen on the first
     * write or read that needs them.
     */
    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * A null entity is written as a JSON null and nothing else. Otherwise each of the sixteen keys
     * is named and then given either the value through a delegate or an explicit null; Gson's
     * JsonWriter drops a name together with its null value when serializeNulls is off, so whether
     * null keys appear depends on how the writer was configured.
     */
    @Override
    public void write(JsonWriter jsonWriter, AddressEntity object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();

      jsonWriter.name("_id");
      if (object.id() == null) {
        jsonWriter.nullValue();
      }
      else { 
        // Reads the volatile field once into a local, so the null check and the write use the same
        // reference; every field below repeats this pattern.
        TypeAdapter<String> local_adapter = string_adapter;
        if (local_adapter == null) {
          string_adapter = local_adapter = gson.getAdapter(String.class);
        }
        local_adapter.write(jsonWriter, object.id());
      }

      jsonWriter.name("first_name");
      if (object.firstName() == null) {
        jsonWriter.nullValue();
      }
      else { 
        TypeAdapter<String> local_adapter = string_adapter;
        if (local_adapter == null) {
          string_adapter = local_adapter = gson.getAdapter(String.class);
        }
        local_adapter.write(jsonWriter, object.firstName());
      }

      jsonWriter.name("last_name");
      if (object.lastName() == null) {
        jsonWriter.nullValue();
      }
      else { 
        TypeAdapter<String> local_adapter = string_adapter;
        if (local_adapter == null) {
          string_adapter = local_adapter = gson.getAdapter(String.class);
        }
        local_adapter.write(jsonWriter, object.lastName());
      }

      jsonWriter.name("street");
      if (object.street() == null) {
        jsonWriter.nullValue();
      }
      else { 
        TypeAdapter<String> local_adapter = string_adapter;
        if (local_adapter == null) {
          string_adapter = local_adapter = gson.getAdapter(String.class);
        }
        local_adapter.write(jsonWriter, object.street());
      }

      jsonWriter.name("locality");
      if (object.locality() == null) {
        jsonWriter.nullValue();
      }
      else { 
        TypeAdapter<String> local_adapter = string_adapter;
        if (local_adapter == null) {
          string_adapter = local_adapter = gson.getAdapter(String.class);
        }
        local_adapter.write(jsonWriter, object.locality());
      }

      jsonWriter.name("landmark");
      if (object.landmark() == null) {
        jsonWriter.nullValue();
      }
      else { 
        TypeAdapter<String> local_adapter = string_adapter;
        if (local_adapter == null) {
          string_adapter = local_adapter = gson.getAdapter(String.class);
        }
        local_adapter.write(jsonWriter, object.landmark());
      }

      jsonWriter.name("city");
      if (object.city() == null) {
        jsonWriter.nullValue();
      }
      else { 
        TypeAdapter<String> local_adapter = string_adapter;
        if (local_adapter == null) {
          string_adapter = local_adapter = gson.getAdapter(String.class);
        }
        local_adapter.write(jsonWriter, object.city());
      }

      jsonWriter.name("zip_code");
      if (object.zipCode() == null) {
        jsonWriter.nullValue();
      }
      else { 
        TypeAdapter<String> local_adapter = string_adapter;
        if (local_adapter == null) {
          string_adapter = local_adapter = gson.getAdapter(String.class);
        }
        local_adapter.write(jsonWriter, object.zipCode());
      }

      jsonWriter.name("country");
      if (object.country() == null) {
        jsonWriter.nullValue();
      }
      else { 
        TypeAdapter<String> local_adapter = string_adapter;
        if (local_adapter == null) {
          string_adapter = local_adapter = gson.getAdapter(String.class);
        }
        local_adapter.write(jsonWriter, object.country());
      }

      jsonWriter.name("state");
      if (object.state() == null) {
        jsonWriter.nullValue();
      }
      else { 
        TypeAdapter<String> local_adapter = string_adapter;
        if (local_adapter == null) {
          string_adapter = local_adapter = gson.getAdapter(String.class);
        }
        local_adapter.write(jsonWriter, object.state());
      }

      jsonWriter.name("latitude");
      if (object.latitude() == null) {
        jsonWriter.nullValue();
      }
      else { 
        TypeAdapter<String> local_adapter = string_adapter;
        if (local_adapter == null) {
          string_adapter = local_adapter = gson.getAdapter(String.class);
        }
        local_adapter.write(jsonWriter, object.latitude());
      }

      jsonWriter.name("longitude");
      if (object.longitude() == null) {
        jsonWriter.nullValue();
      }
      else { 
        TypeAdapter<String> local_adapter = string_adapter;
        if (local_adapter == null) {
          string_adapter = local_adapter = gson.getAdapter(String.class);
        }
        local_adapter.write(jsonWriter, object.longitude());
      }

      jsonWriter.name("phone_no");
      if (object.phoneNo() == null) {
        jsonWriter.nullValue();
      }
      else { 
        TypeAdapter<String> local_adapter = string_adapter;
        if (local_adapter == null) {
          string_adapter = local_adapter = gson.getAdapter(String.class);
        }
        local_adapter.write(jsonWriter, object.phoneNo());
      }

      // Both flags share the Boolean delegate.
      jsonWriter.name("is_default");
      if (object.isDefault() == null) {
        jsonWriter.nullValue();
      }
      else { 
        TypeAdapter<Boolean> local_adapter = boolean__adapter;
        if (local_adapter == null) {
          boolean__adapter = local_adapter = gson.getAdapter(Boolean.class);
        }
        local_adapter.write(jsonWriter, object.isDefault());
      }

      jsonWriter.name("is_deleted");
      if (object.isDeleted() == null) {
        jsonWriter.nullValue();
      }
      else { 
        TypeAdapter<Boolean> local_adapter = boolean__adapter;
        if (local_adapter == null) {
          boolean__adapter = local_adapter = gson.getAdapter(Boolean.class);
        }
        local_adapter.write(jsonWriter, object.isDeleted());
      }

      jsonWriter.name("address_id");
      if (object.addressId() == null) {
        jsonWriter.nullValue();
      }
      else { 
        TypeAdapter<String> local_adapter = string_adapter;
        if (local_adapter == null) {
          string_adapter = local_adapter = gson.getAdapter(String.class);
        }
        local_adapter.write(jsonWriter, object.addressId());
      }

      // Closes the object opened by beginObject; the two calls must stay paired for the output to
      // be one complete object.
      jsonWriter.endObject();
    }

    /**
     * Returns null for a JSON null after consuming it, so the reader moves past that value.
     * Otherwise it expects an object; every value starts null, so a missing key leaves its value
     * null in the result.
     */
    @Override
    public AddressEntity read(JsonReader jsonReader)
        throws IOException, MalformedJsonException, MalformedURLException, UnknownHostException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String id = null;
      String firstName = null;
      String lastName = null;
      String street = null;
      String locality = null;
      String landmark = null;
      String city = null;
      String zipCode = null;
      String country = null;
      String state = null;
      String latitude = null;
      String longitude = null;
      String phoneNo = null;
      Boolean isDefault = null;
      Boolean isDeleted = null;
      String addressId = null;
      // Reads name and value pairs until the object ends. A key whose value is JSON null is
      // consumed and skipped, so it never clears a value set earlier: {"city":"A","city":null}
      // gives city A, while {"city":"A","city":"B"} gives B, the later value.
      while (jsonReader.hasNext()) {
        String name_ = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys are matched exactly and case-sensitively against the names write emits, so a
        // camel-case key such as firstName falls to default and is ignored.
        switch (name_) {
          case "_id":
            TypeAdapter<String> local__id_adapter = string_adapter;
            if (local__id_adapter == null) {
              string_adapter = local__id_adapter = gson.getAdapter(String.class);
            }
            // The shared String delegate reads the value at the current position; the same cached
            // field serves every String key.
            id = local__id_adapter.read(jsonReader);
            break;
          case "first_name":
            TypeAdapter<String> local_first_name_adapter = string_adapter;
            if (local_first_name_adapter == null) {
              string_adapter = local_first_name_adapter = gson.getAdapter(String.class);
            }
            firstName = local_first_name_adapter.read(jsonReader);
            break;
          case "last_name":
            TypeAdapter<String> local_last_name_adapter = string_adapter;
            if (local_last_name_adapter == null) {
              string_adapter = local_last_name_adapter = gson.getAdapter(String.class);
            }
            lastName = local_last_name_adapter.read(jsonReader);
            break;
          case "street":
            TypeAdapter<String> local_street_adapter = string_adapter;
            if (local_street_adapter == null) {
              string_adapter = local_street_adapter = gson.getAdapter(String.class);
            }
            street = local_street_adapter.read(jsonReader);
            break;
          case "locality":
            TypeAdapter<String> local_locality_adapter = string_adapter;
            if (local_locality_adapter == null) {
              string_adapter = local_locality_adapter = gson.getAdapter(String.class);
            }
            locality = local_locality_adapter.read(jsonReader);
            break;
          case "landmark":
            TypeAdapter<String> local_landmark_adapter = string_adapter;
            if (local_landmark_adapter == null) {
              string_adapter = local_landmark_adapter = gson.getAdapter(String.class);
            }
            landmark = local_landmark_adapter.read(jsonReader);
            break;
          case "city":
            TypeAdapter<String> local_city_adapter = string_adapter;
            if (local_city_adapter == null) {
              string_adapter = local_city_adapter = gson.getAdapter(String.class);
            }
            city = local_city_adapter.read(jsonReader);
            break;
          case "zip_code":
            TypeAdapter<String> local_zip_code_adapter = string_adapter;
            if (local_zip_code_adapter == null) {
              string_adapter = local_zip_code_adapter = gson.getAdapter(String.class);
            }
            zipCode = local_zip_code_adapter.read(jsonReader);
            break;
          case "country":
            TypeAdapter<String> local_country_adapter = string_adapter;
            if (local_country_adapter == null) {
              string_adapter = local_country_adapter = gson.getAdapter(String.class);
            }
            country = local_country_adapter.read(jsonReader);
            break;
          case "state":
            TypeAdapter<String> local_state_adapter = string_adapter;
            if (local_state_adapter == null) {
              string_adapter = local_state_adapter = gson.getAdapter(String.class);
            }
            state = local_state_adapter.read(jsonReader);
            break;
          case "latitude":
            TypeAdapter<String> local_latitude_adapter = string_adapter;
            if (local_latitude_adapter == null) {
              string_adapter = local_latitude_adapter = gson.getAdapter(String.class);
            }
            latitude = local_latitude_adapter.read(jsonReader);
            break;
          case "longitude":
            TypeAdapter<String> local_longitude_adapter = string_adapter;
            if (local_longitude_adapter == null) {
              string_adapter = local_longitude_adapter = gson.getAdapter(String.class);
            }
            longitude = local_longitude_adapter.read(jsonReader);
            break;
          case "phone_no":
            TypeAdapter<String> local_phone_no_adapter = string_adapter;
            if (local_phone_no_adapter == null) {
              string_adapter = local_phone_no_adapter = gson.getAdapter(String.class);
            }
            phoneNo = local_phone_no_adapter.read(jsonReader);
            break;
          case "is_default":
            TypeAdapter<Boolean> local_is_default_adapter = boolean__adapter;
            if (local_is_default_adapter == null) {
              boolean__adapter = local_is_default_adapter = gson.getAdapter(Boolean.class);
            }
            isDefault = local_is_default_adapter.read(jsonReader);
            break;
          case "is_deleted":
            TypeAdapter<Boolean> local_is_deleted_adapter = boolean__adapter;
            if (local_is_deleted_adapter == null) {
              boolean__adapter = local_is_deleted_adapter = gson.getAdapter(Boolean.class);
            }
            isDeleted = local_is_deleted_adapter.read(jsonReader);
            break;
          case "address_id":
            TypeAdapter<String> local_address_id_adapter = string_adapter;
            if (local_address_id_adapter == null) {
              string_adapter = local_address_id_adapter = gson.getAdapter(String.class);
            }
            addressId = local_address_id_adapter.read(jsonReader);
            break;
          // Skips an unknown key's whole value, nested objects included, so extra keys do not stop
          // parsing: {"_id":"a1","extra":{"k":1}} yields id a1 and fifteen null values.
          default:
            jsonReader.skipValue();
        }
      }
      // Consumes the closing brace, leaving the reader just past this object for the caller.
      jsonReader.endObject();
      // Passes the values in the constructor's order; read does no checks, so an empty object {}
      // produces an address with all sixteen values null.
      return new AutoValue_AddressEntity(
          id,
          firstName,
          lastName,
          street,
          locality,
          landmark,
          city,
          zipCode,
          country,
          state,
          latitude,
          longitude,
          phoneNo,
          isDefault,
          isDeleted,
          addressId);
    }
  }
}
