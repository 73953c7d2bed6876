/*
 * Streams an employee location record to and from a JSON object holding three nested objects under
 * user, user_location and customer_location. The GsonTypeAdapter parses no fields itself. For each
 * key it hands the nested value to the adapter Gson supplies for that entity type, caching each of
 * the three adapters on first use. write() and read() use the same keys, and read() builds the
 * record only after the closing brace, leaving any absent part null.
 */
package com.welsaren.storesdk.model.location;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Adds a Gson TypeAdapter for EmployeeCurrentLocationEntity. read() builds
 * AutoValue_EmployeeCurrentLocationEntity; keys are the @SerializedName keys of the accessors.
 */
final class AutoValue_EmployeeCurrentLocationEntity extends $AutoValue_EmployeeCurrentLocationEntity {

  /**
   * Forwards the three parts unchanged to the superclass; read() passes null for each part that
   * was missing or null in the JSON.
   */
  AutoValue_EmployeeCurrentLocationEntity(
      UserEntity user,
      UserLocationEntity userLocation,
      CustomerLocationEntity customerLocation) {
    super(
        user,
        userLocation,
        customerLocation);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<EmployeeCurrentLocationEntity> {
    /**
     * Each nested type gets its own volatile cache, filled by whichever of write() or read() needs
     * it first.
     */
    private volatile TypeAdapter<UserEntity> userEntity_adapter;
    private volatile TypeAdapter<UserLocationEntity> userLocationEntity_adapter;
    private volatile TypeAdapter<CustomerLocationEntity> customerLocationEntity_adapter;
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, EmployeeCurrentLocationEntity object) throws IOException {
      // A null record is written as JSON null, and read() maps JSON null back to null, so the pair
      // round-trips.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Keys are written in the order user, user_location, customer_location; read() does not
      // depend on that order.
      jsonWriter.name("user");
      if (object.user() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<UserEntity> userEntity_adapter = this.userEntity_adapter;
        if (userEntity_adapter == null) {
          this.userEntity_adapter = userEntity_adapter = gson.getAdapter(UserEntity.class);
        }
        userEntity_adapter.write(jsonWriter, object.user());
      }
      jsonWriter.name("user_location");
      if (object.userLocation() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<UserLocationEntity> userLocationEntity_adapter = this.userLocationEntity_adapter;
        if (userLocationEntity_adapter == null) {
          this.userLocationEntity_adapter = userLocationEntity_adapter = gson.getAdapter(UserLocationEntity.class);
        }
        userLocationEntity_adapter.write(jsonWriter, object.userLocation());
      }
      jsonWriter.name("customer_location");
      if (object.customerLocation() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<CustomerLocationEntity> customerLocationEntity_adapter = this.customerLocationEntity_adapter;
        if (customerLocationEntity_adapter == null) {
          this.customerLocationEntity_adapter = customerLocationEntity_adapter = gson.getAdapter(CustomerLocationEntity.class);
        }
        customerLocationEntity_adapter.write(jsonWriter, object.customerLocation());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public EmployeeCurrentLocationEntity read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      UserEntity user = null;
      UserLocationEntity userLocation = null;
      CustomerLocationEntity customerLocation = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Consuming an explicit null here keeps the nested adapters from being asked to read a
        // NULL token and leaves that part null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // A repeated key replaces the part read earlier; with two user objects, the second one is
        // kept.
        switch (_name) {
          case "user": {
            TypeAdapter<UserEntity> userEntity_adapter = this.userEntity_adapter;
            if (userEntity_adapter == null) {
              this.userEntity_adapter = userEntity_adapter = gson.getAdapter(UserEntity.class);
            }
            user = userEntity_adapter.read(jsonReader);
            break;
          }
          case "user_location": {
            TypeAdapter<UserLocationEntity> userLocationEntity_adapter = this.userLocationEntity_adapter;
            if (userLocationEntity_adapter == null) {
              this.userLocationEntity_adapter = userLocationEntity_adapter = gson.getAdapter(UserLocationEntity.class);
            }
            userLocation = userLocationEntity_adapter.read(jsonReader);
            break;
          }
          case "customer_location": {
            TypeAdapter<CustomerLocationEntity> customerLocationEntity_adapter = this.customerLocationEntity_adapter;
            if (customerLocationEntity_adapter == null) {
              this.customerLocationEntity_adapter = customerLocationEntity_adapter = gson.getAdapter(CustomerLocationEntity.class);
            }
            customerLocation = customerLocationEntity_adapter.read(jsonReader);
            break;
          }
          // Any other key is skipped along with its whole value.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // The closing brace must be consumed before returning so that an enclosing array or object
      // can continue parsing.
      jsonReader.endObject();
      return new AutoValue_EmployeeCurrentLocationEntity(
          user,
          userLocation,
          customerLocation);
    }
  }

}
