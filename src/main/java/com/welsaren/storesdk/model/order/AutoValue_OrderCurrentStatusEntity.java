/*
 * Holds an order's current status (a creation time string, a status name, a nested status object
 * and an updater string), plus a Gson TypeAdapter for it. The adapter writes the four values under
 * snake_case keys in constructor order. It reads them back by key in any order and ignores unknown
 * keys. A string adapter and an OrderStatusEntity adapter are fetched from the given Gson instance
 * on first use and cached in volatile fields.
 */
package com.welsaren.storesdk.model.order;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_OrderCurrentStatusEntity extends $AutoValue_OrderCurrentStatusEntity {

  AutoValue_OrderCurrentStatusEntity(
      String createdAt,
      String statusName,
      OrderStatusEntity statusId,
      String updatedBy) {
    super(createdAt, statusName, statusId, updatedBy);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<OrderCurrentStatusEntity> {
    private final Gson gson;
    private volatile TypeAdapter<String> stringAdapter;
    /**
     * The "status_id" key holds a nested JSON object, not a string, so it has its own adapter for
     * OrderStatusEntity, fetched from the same Gson instance.
     */
    private volatile TypeAdapter<OrderStatusEntity> orderStatusEntityAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, OrderCurrentStatusEntity object) throws IOException {
      // A null value becomes a JSON null; otherwise an object with all four keys is written.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("created_at");
      if (object.createdAt() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.createdAt());
      }
      jsonWriter.name("status_name");
      if (object.statusName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.statusName());
      }
      jsonWriter.name("status_id");
      if (object.statusId() == null) {
        jsonWriter.nullValue();
      } else {
        // The field is read once into a local, so the null check and the write use the same
        // adapter even if another thread stores one meanwhile.
        TypeAdapter<OrderStatusEntity> orderStatusEntityAdapter = this.orderStatusEntityAdapter;
        if (orderStatusEntityAdapter == null) {
          this.orderStatusEntityAdapter = orderStatusEntityAdapter = this.gson.getAdapter(OrderStatusEntity.class);
        }
        orderStatusEntityAdapter.write(jsonWriter, object.statusId());
      }
      jsonWriter.name("updated_by");
      if (object.updatedBy() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.updatedBy());
      }
      jsonWriter.endObject();
    }

    @Override
    public OrderCurrentStatusEntity read(JsonReader jsonReader) throws IOException {
      // A JSON null is consumed and read as a null status rather than as an object.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String createdAt = null;
      String statusName = null;
      OrderStatusEntity statusId = null;
      String updatedBy = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null member is consumed and skipped, so that value stays null, or keeps an
        // earlier value if the key appeared twice.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "created_at": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            createdAt = stringAdapter.read(jsonReader);
            continue;
          }
          case "status_name": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            statusName = stringAdapter.read(jsonReader);
            continue;
          }
          case "status_id": {
            TypeAdapter<OrderStatusEntity> orderStatusEntityAdapter = this.orderStatusEntityAdapter;
            if (orderStatusEntityAdapter == null) {
              this.orderStatusEntityAdapter = orderStatusEntityAdapter = this.gson.getAdapter(OrderStatusEntity.class);
            }
            // Reads the whole nested object, consuming every token up to its closing brace, before
            // the loop moves to the next key.
            statusId = orderStatusEntityAdapter.read(jsonReader);
            continue;
          }
          case "updated_by": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            updatedBy = stringAdapter.read(jsonReader);
            continue;
          }
          // Unknown keys and their nested contents are skipped, so extra fields from the server
          // don't break reading.
          default: {
            jsonReader.skipValue();
            continue;
          }
        }
      }
      jsonReader.endObject();
      // Any of the four keys missing from the input reaches the constructor as null.
      return new AutoValue_OrderCurrentStatusEntity(createdAt, statusName, statusId, updatedBy);
    }
  }

}
