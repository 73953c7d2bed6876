/*
 * Models one entry of an order's status history and converts it to and from JSON with Gson. The
 * entry carries a creation time, an id under _id, a status name, a nested OrderStatusEntity under
 * status_id and an UpdatedByEntity under updated_by. Writing emits all five keys in a fixed order
 * and uses explicit nulls for missing values. Reading accepts the keys in any order, skips unknown
 * ones and treats a null value like an absent key. The nested status object holds a StatusEntity
 * under its own status_id key, so a full entry nests three objects deep.
 */
package com.welsaren.storesdk.model.order;

import com.welsaren.storesdk.model.common.UpdatedByEntity;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_OrderStatusHistoryEntity extends $AutoValue_OrderStatusHistoryEntity {

  AutoValue_OrderStatusHistoryEntity(
      String createdAt,
      String id,
      String statusName,
      OrderStatusEntity statusEntity,
      UpdatedByEntity updatedBy) {
    super(createdAt, id, statusName, statusEntity, updatedBy);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<OrderStatusHistoryEntity> {
    private final Gson gson;
    /**
     * One String adapter serves all three string fields. It is looked up from Gson the first time
     * any of them is written or read.
     */
    private volatile TypeAdapter<String> stringAdapter;
    /**
     * Nested adapters are looked up by class from the same Gson instance, so whatever adapter that
     * instance holds for OrderStatusEntity and UpdatedByEntity decides their JSON form.
     */
    private volatile TypeAdapter<OrderStatusEntity> orderStatusEntityAdapter;
    private volatile TypeAdapter<UpdatedByEntity> updatedByEntityAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * Fields are written in declaration order, each name followed by its value or null. A null
     * entry itself becomes a bare JSON null with no object around it.
     */
    @Override public void write(JsonWriter jsonWriter, OrderStatusHistoryEntity object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("createdAt");
      if (object.createdAt() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.createdAt());
      }
      jsonWriter.name("_id");
      if (object.id() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.id());
      }
      jsonWriter.name("status_name");
      if (object.statusName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.statusName());
      }
      // The status_id key carries a whole OrderStatusEntity object, not an id string, for example
      // {"status_id":{"status_id":{...},"createdAt":"t"}}.
      jsonWriter.name("status_id");
      if (object.statusEntity() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<OrderStatusEntity> orderStatusEntityAdapter = this.orderStatusEntityAdapter;
        if (orderStatusEntityAdapter == null) {
          this.orderStatusEntityAdapter = orderStatusEntityAdapter = gson.getAdapter(OrderStatusEntity.class);
        }
        orderStatusEntityAdapter.write(jsonWriter, object.statusEntity());
      }
      jsonWriter.name("updated_by");
      if (object.updatedBy() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<UpdatedByEntity> updatedByEntityAdapter = this.updatedByEntityAdapter;
        if (updatedByEntityAdapter == null) {
          this.updatedByEntityAdapter = updatedByEntityAdapter = gson.getAdapter(UpdatedByEntity.class);
        }
        updatedByEntityAdapter.write(jsonWriter, object.updatedBy());
      }
      jsonWriter.endObject();
    }

    /**
     * Returns null for a JSON null. Otherwise every local starts null and is set only when its key
     * appears with a non-null value, so missing keys leave the matching field null.
     */
    @Override public OrderStatusHistoryEntity read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String createdAt = null;
      String id = null;
      String statusName = null;
      OrderStatusEntity statusEntity = null;
      UpdatedByEntity updatedBy = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are consumed here so the switch below only sees real values. A null field
        // read back from the output of write therefore stays null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "createdAt": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            createdAt = stringAdapter.read(jsonReader);
            break;
          }
          case "_id": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            id = stringAdapter.read(jsonReader);
            break;
          }
          case "status_name": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            statusName = stringAdapter.read(jsonReader);
            break;
          }
          case "status_id": {
            TypeAdapter<OrderStatusEntity> orderStatusEntityAdapter = this.orderStatusEntityAdapter;
            if (orderStatusEntityAdapter == null) {
              this.orderStatusEntityAdapter = orderStatusEntityAdapter = gson.getAdapter(OrderStatusEntity.class);
            }
            statusEntity = orderStatusEntityAdapter.read(jsonReader);
            break;
          }
          case "updated_by": {
            TypeAdapter<UpdatedByEntity> updatedByEntityAdapter = this.updatedByEntityAdapter;
            if (updatedByEntityAdapter == null) {
              this.updatedByEntityAdapter = updatedByEntityAdapter = gson.getAdapter(UpdatedByEntity.class);
            }
            updatedBy = updatedByEntityAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped whole, including nested objects or arrays. A duplicate known
          // key overwrites the earlier value.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_OrderStatusHistoryEntity(
          createdAt,
          id,
          statusName,
          statusEntity,
          updatedBy);
    }
  }

}
