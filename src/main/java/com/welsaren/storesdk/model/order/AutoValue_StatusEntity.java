/*
 * Models an order status definition and converts it to and from JSON with Gson. It holds an id, a
 * deleted flag, a name, a store id, a master status id and a creator id. The adapter's write emits
 * all six keys in a fixed order with explicit nulls, and read accepts them in any order, ignoring
 * unknown keys and null values. This is the innermost object of the status nesting, since
 * OrderStatusEntity keeps it under its status_id key.
 */
package com.welsaren.storesdk.model.order;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_StatusEntity extends $AutoValue_StatusEntity {

  AutoValue_StatusEntity(
      String id,
      Boolean isDeleted,
      String name,
      String storeId,
      String masterOrderStatusId,
      String createdBy) {
    super(id, isDeleted, name, storeId, masterOrderStatusId, createdBy);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<StatusEntity> {
    private final Gson gson;
    /**
     * Shared by the five string fields and fetched from Gson on the first string field written or
     * read. The local copy in each branch means a concurrent first use can only repeat the lookup.
     */
    private volatile TypeAdapter<String> stringAdapter;
    /**
     * Used only for is_deleted. It is kept apart from the string adapter because Gson resolves
     * adapters per type.
     */
    private volatile TypeAdapter<Boolean> booleanAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * A null entry becomes a JSON null. Otherwise the output always has all six keys, for example
     * {"_id":"a","is_deleted":null,"name":"n",...} when isDeleted is unset.
     */
    @Override public void write(JsonWriter jsonWriter, StatusEntity object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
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
      // isDeleted is a Boolean object, so an unset flag is written as null rather than false, and
      // callers must handle three states.
      jsonWriter.name("is_deleted");
      if (object.isDeleted() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
        if (booleanAdapter == null) {
          this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
        }
        booleanAdapter.write(jsonWriter, object.isDeleted());
      }
      jsonWriter.name("name");
      if (object.name() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.name());
      }
      jsonWriter.name("store_id");
      if (object.storeId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.storeId());
      }
      jsonWriter.name("master_order_status_id");
      if (object.masterOrderStatusId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.masterOrderStatusId());
      }
      jsonWriter.name("created_by");
      if (object.createdBy() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.createdBy());
      }
      jsonWriter.endObject();
    }

    /**
     * Returns null for a JSON null input. Each local stays null unless its key appears with a
     * non-null value, so a missing is_deleted reads back as null, not false.
     */
    @Override public StatusEntity read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String id = null;
      Boolean isDeleted = null;
      String name = null;
      String storeId = null;
      String masterOrderStatusId = null;
      String createdBy = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Consuming the null here keeps the adapters below from being handed a null token, and
        // makes an explicit null equal to an absent key.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "_id": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            id = stringAdapter.read(jsonReader);
            break;
          }
          case "is_deleted": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
            }
            isDeleted = booleanAdapter.read(jsonReader);
            break;
          }
          case "name": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            name = stringAdapter.read(jsonReader);
            break;
          }
          case "store_id": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            storeId = stringAdapter.read(jsonReader);
            break;
          }
          case "master_order_status_id": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            masterOrderStatusId = stringAdapter.read(jsonReader);
            break;
          }
          case "created_by": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            createdBy = stringAdapter.read(jsonReader);
            break;
          }
          // Keys not listed above are skipped along with their whole value. When a key repeats,
          // the last value wins.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // endObject needs the closing brace next, which holds because hasNext returned false after
      // the last member.
      jsonReader.endObject();
      return new AutoValue_StatusEntity(
          id,
          isDeleted,
          name,
          storeId,
          masterOrderStatusId,
          createdBy);
    }
  }

}
